/*
 * Static helpers for hashing, process and foreground checks, the debug flag, short dates and
 * logcat capture. getProcessName gives the current process's name, first from ProcessNameCache and
 * then by matching this pid among the running processes. isMainProcess and getProcessSuffix both
 * build on that name. dumpLog runs loadLogcat once for each of three log buffers and joins the
 * output.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CommonUtil {

    /**
     * Returns the MD5 of the UTF-8 bytes as 32 lowercase hex characters, or "unknown" if any
     * exception is thrown, for example a NullPointerException on a null input.
     */
    public static String md5(String str) {
        String md5Result;
        try {
            // 原始字符串转 byte 数组
            byte[] bytes = str.getBytes("UTF-8");
            // MD5 加密
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(bytes);
            byte[] messageDigest = md5.digest();
            // byte 数组转 16 进制
            BigInteger number = new BigInteger(1, messageDigest);
            md5Result = number.toString(16);
            // toString(16) drops leading zero digits. A digest that starts with byte 0x0a gives
            // only 31 characters, so the string is right-padded to width 32 with spaces, and the
            // spaces become '0'.
            md5Result = String.format("%32s", md5Result).replace(' ', '0');
        } catch (Exception exception) {
            md5Result = "unknown";
        }
        return md5Result;
    }

    /**
     * True only when the process whose name equals the package name has FOREGROUND or VISIBLE
     * importance. The first matching entry decides, and any missing data gives false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }

        List<ActivityManager.RunningAppProcessInfo> appProcesses = null;
        try {
            appProcesses = manager.getRunningAppProcesses();
        } catch (Throwable e) {
            // A failure here is logged and then treated like an empty list, so the method returns
            // false.
            LogHelper.e("Papm.CommonUtil", "", e);
        }

        if (appProcesses == null) {
            return false;
        }

        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess == null) {
                continue;
            }
            if (appProcess.processName != null && appProcess.processName.equals(packageName)) {
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
            }
        }
        return false;
    }

    /**
     * Reads the FLAG_DEBUGGABLE bit of the application flags. A missing ApplicationInfo or any
     * exception leaves the result false.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            if (context.getApplicationInfo() != null) {
                debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
            }
        } catch (Exception e) {
            // ignore
        }
        return debuggable;
    }

    public static String getCurrentDateShort() {
        // Two-digit year, month and day joined by slashes, in the default locale. A new formatter
        // is built on each call.
        return new SimpleDateFormat("yy/MM/dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
    }

    public static java.lang.String getProcessName(android.content.Context context) {
        String cachedProcessName = ProcessNameCache.getInstance().getProcessName();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        // Starts from the cached value, which may be null or empty, and that value is returned
        // when no running process has this pid. A name found here is not stored back in the cache.
        String processName = cachedProcessName;
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = mActivityManager.getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
                    if (appProcess.pid == pid) {
                        processName = appProcess.processName;
                        break;
                    }
                }
            }
        }
        return processName;
    }

    /**
     * A secondary process named like "pkg:remote" differs from the package name "pkg", so it gets
     * false.
     */
    public static boolean isMainProcess(Context context) {
        String mainProcess = context.getPackageName();
        if (TextUtils.isEmpty(mainProcess)) {
            return false;
        }
        String processName = getProcessName(context);
        if (mainProcess.equals(processName)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Takes up to 200 main lines at Debug level and above, and up to 50 lines each from system at
     * Warn and events at Info.
     */
    public static String dumpLog(int pid) {
        int lines = 200;
        int lines2 = 50;
        StringBuilder builder = new StringBuilder();
        builder.append(loadLogcat(pid, "main", lines, 'D'));
        builder.append(loadLogcat(pid, "system", lines2, 'W'));
        builder.append(loadLogcat(pid, "events", lines2, 'I'));
        builder.append("\n");
        return builder.toString();
    }

    public static String getProcessSuffix(Context ctx) {
        String processName = CommonUtil.getProcessName(ctx);
        if (TextUtils.isEmpty(processName)) {
            return "main";
        }

        // Only the text after the last colon is kept, so "pkg:push" gives "push". A name without a
        // colon, or no name, counts as "main".
        if (processName.contains(":")) {
            int index = processName.lastIndexOf(":");
            String processSuffix = processName.substring(index + 1);
            return processSuffix;
        }

        return "main";
    }

    /**
     * Starts the output with a header that holds the exact command line. An error is printed and
     * whatever was read so far is still returned.
     */
    private static String loadLogcat(int pid, String logType, int maxLineLimit, char logLevel) {
        StringBuilder builder = new StringBuilder();
        builder.append("--------- tail end of log ").append(logType);
        Process process = null;
        BufferedReader reader = null;
        boolean isBeforeApi24 = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
        String pidStr = Integer.toString(pid);
        // Spaces on both sides stop pid 12 from matching inside 123 in threadtime lines.
        String pidMatch = " " + pidStr + " ";
        try {
            List<String> commandParam = new ArrayList();
            commandParam.add("/system/bin/logcat");
            commandParam.add("-b");
            commandParam.add(logType);
            // -d dumps the buffer and exits, so readLine reaches end of stream instead of
            // blocking.
            commandParam.add("-d");
            commandParam.add("-v");
            commandParam.add("threadtime");
            commandParam.add("-t");
            // Without --pid, lines from other processes take up part of the tail, so 20% more are
            // asked for: 200 becomes 240.
            commandParam.add(Integer.toString(isBeforeApi24 ? (int) (maxLineLimit * 1.2) : maxLineLimit));
            if (!isBeforeApi24) {
                commandParam.add("--pid");
                commandParam.add(pidStr);
            }
            commandParam.add("*:" + logLevel);
            Object[] commands = commandParam.toArray();
            builder.append(" (").append(TextUtils.join(" ", commands)).append(")\n");

            ProcessBuilder processBuilder = new ProcessBuilder();
            processBuilder.command(commandParam);
            process = processBuilder.start();
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                // Before API 24 logcat has no --pid filter, so lines are matched by pid here
                if (!isBeforeApi24 || line.contains(pidMatch)) {
                    builder.append(line).append("\n");
                }
            }
        } catch (Exception cause) {
            cause.printStackTrace();
        } finally {
            // The reader is closed and the logcat process destroyed even after a failure, so no
            // child process is left running.
            try {
                if (reader != null) reader.close();
            } catch (IOException e) {
            }
            if (process != null) {
                process.destroy();
            }
        }
        return builder.toString();
    }
}
