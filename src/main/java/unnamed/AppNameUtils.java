/*
 * Returns the app's display label from PackageManager and caches it in a static field, falling
 * back to the fixed name "dpdemo" when no label could be loaded.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class AppNameUtils {

    private static String appName;

    /**
     * While the cache is empty, each call tries the lookup again, so a failed load is retried on
     * the next call.
     */
    public static String getAppName(Context context) {
        if (TextUtils.isEmpty(appName)) {
            loadAppName(context);
        }
        return TextUtils.isEmpty(appName) ? "dpdemo" : appName;
    }

    private static void loadAppName(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            appName = packageInfo.applicationInfo.loadLabel(pm).toString();
        } catch (Throwable e) {

        }
    }
}
