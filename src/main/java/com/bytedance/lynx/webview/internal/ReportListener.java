package com.bytedance.lynx.webview.internal;

public interface ReportListener {
   void recordStatus(String msg, String url);

   void recordError(String msg, String url);

   void recordEvent(String eventTag, String content);
}
