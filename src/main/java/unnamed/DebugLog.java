/*
 * Prints stack traces and verbose logs only while the static enabled flag is set; it starts true
 * and nothing here changes it.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    private static boolean enabled = true;

    public static void printException(java.lang.Throwable th) {
        if (enabled && th != null) {
            th.printStackTrace();
        }
    }

    public static void logVerbose(java.lang.String str, java.lang.String str2) {
        if (enabled) {
            Log.v(str, str2);
        }
    }

}
