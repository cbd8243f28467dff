// Stands in for the TT webview SDK's logger.
package com.bytedance.lynx.webview.util;

import android.util.Log;

public class TTLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String msg) {
        Log.i("TTWebView", msg);
    }
}
