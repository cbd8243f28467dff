/*
 * True on Android 9 (API level 28) or newer.
 */
package unnamed;

import android.os.Build;

public class BuildVersionUtil {

    public static boolean isAndroidPieOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
