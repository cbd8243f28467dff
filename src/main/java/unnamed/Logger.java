package unnamed;

import android.util.Log;

/**
 * 日志输出
 */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) { d(tag, msg); }

    public static void log(String tag, String msg) { d(tag, msg); }

    public static void info(String tag, String msg) { i(tag, msg); }

    public static void error(String tag, String msg) { e(tag, msg); }

    public static void log(Throwable e) {
        Log.e("Logger", Log.getStackTraceString(e));
    }
}
