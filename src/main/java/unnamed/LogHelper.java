package unnamed;

import android.util.Log;

public class LogHelper {
    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }
}
