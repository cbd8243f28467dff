package com.bytedance.lynx.webview.internal;

import android.text.TextUtils;

import com.bytedance.lynx.webview.util.TTLog;

public class WebViewLogger {
   private static LogSink logSink;

   public static void log(String msg) {
      if (logSink != null && !TextUtils.isEmpty(msg)) {
         TTLog.log(msg);
         logSink.onLog("TT_WEBVIEW" + msg);
      }

   }
}
