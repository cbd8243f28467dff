package com.bytedance.lynx.webview.internal;

public interface SdkCallback {
   void notifyCode(final int code);

   void notifyRange(final long a, final long b, final int code);
}
