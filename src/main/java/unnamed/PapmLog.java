package unnamed;

import android.util.Log;

/**
 * 崩溃模块的日志
 */
public class PapmLog {
    public static void i(String tag, String msg) { Log.i(tag, msg); }

    public static void w(String tag, String msg) { Log.w(tag, msg); }

    public static void e(String tag, String msg, Throwable t) { Log.e(tag, msg, t); }

    public static void d(String tag, String msg, Throwable t) { Log.d(tag, msg, t); }

    public static void info(String tag, String msg) { Log.i(tag, msg); }

    public static void error(String tag, String msg) { Log.e(tag, msg); }
}
