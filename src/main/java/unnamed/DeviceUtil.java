/*
 * Static helpers that read device identity, connectivity, memory, root indicators and free
 * storage. Identity, total memory and root status are kept in static fields after the first
 * successful lookup, so later calls skip the system queries. Network state, available memory and
 * storage are read fresh on each call. Failures are swallowed and come back as empty strings,
 * false or 0 instead of exceptions.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.UUID;

/**
 * 设备相关操作工具类
 */
public class DeviceUtil {

    /**
     * An empty value means no id has been found yet, so lookups repeat until one succeeds.
     */
    private static String cachedAndroidId;
    /**
     * Zero means not yet measured; getTotalMemory fills this field and the two below it together.
     */
    private static long cachedTotalMemory;
    private static int  cachedMemoryClass;
    private static long cachedLowMemoryThreshold;
    /**
     * Null until isRooted runs its checks; after that it holds the result for the life of the
     * process.
     */
    private static Boolean cachedIsRooted;


    /**
     * Returns the cached id, or reads Settings.Secure ANDROID_ID and retries that read once. An
     * empty result is never cached, and after two empty reads the method returns "".
     */
    public static String getAndroidId(Context context){
        if(!TextUtils.isEmpty(cachedAndroidId))
            return cachedAndroidId;

        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(androidId))
        {
            cachedAndroidId = androidId;
            return cachedAndroidId;
        }
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(),Settings.Secure.ANDROID_ID);
        } catch (Exception e){
        }
        if (!TextUtils.isEmpty(androidId)) {
            cachedAndroidId = androidId;
            return cachedAndroidId;
        }
        return "";
    }


    /**
     * When no ANDROID_ID is available it falls back to a random UUID with its hyphens removed,
     * which is 32 hex characters. That fallback is not stored, so each such call yields a
     * different id.
     */
    public static String getUniqueId(Context context){
        String udid = getAndroidId(context);
        if(TextUtils.isEmpty(udid)){
            udid = UUID.randomUUID().toString().replaceAll("-", "");
        }
        return udid;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * On API 16 and above, queries ActivityManager once and caches total memory, the low-memory
     * threshold and the app memory class. Below API 16 it returns 0, which counts as uncached, so
     * each later call tries again.
     */
    public static long getTotalMemory(Context context) {
        if (0 != cachedTotalMemory) {
            return cachedTotalMemory;
        }
        long start = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memoryInfo);

            // System total memory
            cachedTotalMemory = memoryInfo.totalMem;
            cachedLowMemoryThreshold = memoryInfo.threshold;

            // Application max memory
            long appMemory = Runtime.getRuntime().maxMemory();
            // Runtime reports Long.MAX_VALUE when the heap has no limit, so the system memory
            // class is used instead.
            if (appMemory == Long.MAX_VALUE) {
                cachedMemoryClass = activityManager.getMemoryClass();
            } else {
                // Converts bytes to whole megabytes: a maxMemory of 268435456 gives 268435456 /
                // 1048576 = 256.
                cachedMemoryClass = (int) (appMemory / (1024 * 1024));
            }

            Logger.d("Papm.DeviceUtil", "getTotalMemory cost:" + (System.currentTimeMillis() - start) + ", total_mem:" + cachedTotalMemory + ", LowMemoryThresold:" + cachedLowMemoryThreshold + ", Memory Class:" + cachedMemoryClass);
        }
        return cachedTotalMemory;
    }

    /**
     * Not cached because free memory changes; returns 0 below API 16.
     */
    public static long getAvailMemory(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo.availMem;
        } else {
            return 0;
        }
    }

    public static boolean isRooted() {
        if (cachedIsRooted == null) {
            // The checks stop at the first positive one, so hasSuBinary spawns its process only
            // when both earlier checks fail.
            cachedIsRooted = isTestKeysBuild() || hasSuperuserApk() || hasSuBinary();
        }
        return cachedIsRooted;
    }

    public static boolean isTestKeysBuild() {
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    public static boolean hasSuperuserApk() {
        final String[] checkRootPathList = {
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su",
                "/system/sd/xbin/su",
                "/system/bin/failsafe/su",
                "/data/local/su",
                "/su/bin/su"
        };
        for (String aCheckRootPathList : checkRootPathList) {
            //return true if any of these paths exists
            if (new File(aCheckRootPathList).exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasSuBinary() {
        boolean result = false;
        java.lang.Process process = null;

        try {
            // Runs which su; any line of output counts as finding su. Any failure leaves the
            // result false, and the process is destroyed in finally either way.
            process = java.lang.Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null) {
                result = true;
            }
        } catch (Throwable t) {
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return result;
    }

    /**
     * Free external storage in bytes, computed as available blocks times block size: 1000 blocks
     * of 4096 bytes give 4096000. Any exception yields 0.
     */
    public static long getAvailableSdcardSize() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same computation for the data partition, except that any Throwable, not just an Exception,
     * yields 0.
     */
    public static long getAvailableDataSize() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } catch (Throwable e) {
            return 0;
        }
    }
}
