/*
 * Builds a plain-text memory report for diagnostics. getMemoryInfoText collects system memory from
 * ActivityManager, this process's PSS and dirty-page counts from Debug, native heap and Java
 * runtime sizes, and per-category stats on Android M and later. It also adds selected lines from
 * /proc/self/status and /proc/self/limits, read through readProcLines. formatSizeCompact takes
 * kilobytes, as the Debug values are, and formatByteSize takes bytes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MemoryUtil {

    /**
     * Input is in kilobytes. Example: 3,145,728 KB exceeds 1,048,576, so mb becomes 3072 and the
     * result is "3.00 GB"; 2048 gives "2.00 MB" and 900 gives "900 KB".
     */
    public static String formatSizeCompact(double size) {
        if (size > (1024d * 1024)) {
            // Truncating to whole megabytes drops any fraction below 1 MB before the gigabyte
            // value is formatted.
            int mb = (int) (size / 1024d);
            // String.format uses the default locale, so the decimal separator can differ between
            // devices.
            return String.format("%.2f GB", ((float) mb / 1024));
        } else if (size > 1024) {
            return String.format("%.2f MB", (size / 1024d));
        } else {
            return String.format("%d KB", (int) size);
        }
    }

    /**
     * Input is in bytes, and each tier uses a strict greater-than, so exactly 1024 bytes prints
     * "1024 bytes". Example: 1,610,612,736 bytes gives mb = 1536 and "1.50 GB".
     */
    public static String formatByteSize(double size) {
        if (size > (1024d * 1024 * 1024)) {
            int mb = (int) (size / 1024d / 1024);
            return String.format("%.2f GB", ((float) mb / 1024));
        } else if (size > (1024d * 1024)) {
            // Here mb holds kilobytes: 5,242,880 bytes gives 5120, and 5120 / 1024 prints "5.00
            // MB".
            int mb = (int) (size / 1024d);
            return String.format("%.2f MB", ((float) mb / 1024));
        } else if (size > 1024) {
            return String.format("%.2f KB", (size / 1024d));
        } else {
            return String.format("%d bytes", (int) size);
        }
    }

    @NonNull
    public static List<String> readProcLines(@NonNull String path, @NonNull String[] filters) {
        List<String> lines = new ArrayList<>();
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(path), 2048);
            String line;
            while ((line = br.readLine()) != null) {
                if (TextUtils.isEmpty(line)) {
                    continue;
                }

                line = line.trim();
                for (String filter : filters) {
                    if (line.startsWith(filter)) {
                        lines.add(line);
                        // The break keeps a line that matches several prefixes from being added
                        // more than once.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    // Close failures are ignored so the collected lines are still returned.
                    br.close();
                } catch (Exception ex) {
                }
            }
        }
        return lines;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static String getMemoryInfoText(Context context) {
        // MemoryInfo.totalMem needs API 16, so older systems get an empty report.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            return "";
        }

        StringBuilder builder = new StringBuilder(512);
        // Any Throwable, such as an unparsable memory stat, is logged and ends the report early;
        // the text built so far is still returned.
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            builder.append("\ntotalMem：").append(formatByteSize(mi.totalMem));
            builder.append("\navailMem：").append(formatByteSize(mi.availMem));
            builder.append("\nthreshold：").append(formatByteSize(mi.threshold));
            builder.append("\nlowMemory：").append(mi.lowMemory ? "yes" : "no");

            Debug.MemoryInfo pidMemoryInfo = new Debug.MemoryInfo();
            Debug.getMemoryInfo(pidMemoryInfo);

            builder.append("\nDebug MemoryInfo:");
            builder.append("\nTotalPss：")
                    .append(formatSizeCompact(pidMemoryInfo.getTotalPss()));
            builder.append("\nPss：")
                    .append(formatSizeCompact(Debug.getPss()));

            builder.append("\ndalvikPss：")
                    .append(formatSizeCompact(pidMemoryInfo.dalvikPss));
            builder.append("\nnativePss：")
                    .append(formatSizeCompact(pidMemoryInfo.nativePss));
            builder.append("\notherPss：")
                    .append(formatSizeCompact(pidMemoryInfo.otherPss));
            builder.append("\ndalvikPrivateDirty：")
                    .append(formatSizeCompact(pidMemoryInfo.dalvikPrivateDirty));
            builder.append("\ndalvikSharedDirty：")
                    .append(formatSizeCompact(pidMemoryInfo.dalvikSharedDirty));

            builder.append("\nnativePrivateDirty：")
                    .append(formatSizeCompact(pidMemoryInfo.nativePrivateDirty));
            builder.append("\nnativeSharedDirty：")
                    .append(formatSizeCompact(pidMemoryInfo.nativeSharedDirty));

            builder.append("\notherPrivateDirty：")
                    .append(formatSizeCompact(pidMemoryInfo.otherPrivateDirty));
            builder.append("\notherSharedDirty：")
                    .append(formatSizeCompact(pidMemoryInfo.otherSharedDirty));

            long nAlloc = Debug.getNativeHeapAllocatedSize();
            long max = Debug.getNativeHeapSize();

            builder.append("\nNativeHeapAllocatedSize：")
                    .append(formatByteSize(nAlloc));
            builder.append("\nNativeHeapSize：")
                    .append(formatByteSize(max));
            builder.append("\nNativeHeapFreeSize：")
                    .append(formatByteSize(Debug.getNativeHeapFreeSize()));

            builder.append("\nRuntime.maxMemory：")
                    .append(formatByteSize(Runtime.getRuntime().maxMemory()));
            builder.append("\nRuntime.totalMemory：")
                    .append(formatByteSize(Runtime.getRuntime().totalMemory()));
            builder.append("\nRuntime.freeMemory：")
                    .append(formatByteSize(Runtime.getRuntime().freeMemory()));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // getMemoryStats exists from API 23; its values are strings in kilobytes, parsed
                // and formatted like the Debug fields.
                Map<String, String> map = pidMemoryInfo.getMemoryStats();
                if (map != null && !map.isEmpty()) {
                    Set<String> keys = map.keySet();
                    for (String key : keys) {
                        builder.append("\n").append(key).append("：");
                        builder.append(formatSizeCompact(Double.parseDouble(map.get(key))));
                    }
                }
            }

            // Only status lines with these four prefixes and the open-files limit line are copied
            // into the report, one per line.
            String[] statusFilters = new String[]{"VmSize", "VmPeak", "FDSize", "Threads"};
            List<String> line = readProcLines("/proc/self/status", statusFilters);
            for (String l : line) {
                builder.append("\n").append(l);
            }
            String[] limitFilters = new String[]{"Max open files"};
            line = readProcLines("/proc/self/limits", limitFilters);
            for (String l : line) {
                builder.append("\n").append(l);
            }
            builder.append("\n");
        } catch (Throwable e) {
            PapmLog.error("Papm.MemoryUtil", Log.getStackTraceString(e));
        }
        return builder.toString();
    }
}
