package unnamed;

import android.util.Log;

public class ErrorLogger {
    public static void log(Throwable e) {
        Log.w("ErrorLogger", e);
    }

    public static void log(String tag, String msg) {
        Log.w(tag, msg);
    }
}
