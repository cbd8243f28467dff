// Stands in for the ad TNC SDK's logger.
package unnamed;

import android.util.Log;

import java.util.Arrays;

public class TncLogger {
    private static String join(String where, Object... parts) {
        return where + " " + Arrays.toString(parts);
    }

    public static void i(String tag, String where, Object... parts) {
        Log.i(tag, join(where, parts));
    }

    public static void d(String tag, String where, Object... parts) {
        Log.d(tag, join(where, parts));
    }

    public static void e(String tag, String where, String msg, Throwable t) {
        Log.e(tag, where + " " + msg, t);
    }

    public static void log(String tag, String where, Object... parts) {
        i(tag, where, parts);
    }

    public static void debug(String tag, String where, Object... parts) {
        d(tag, where, parts);
    }

    public static void info(String tag, String where, Object... parts) {
        i(tag, where, parts);
    }
}
