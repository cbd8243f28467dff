// Stands in for the TT webview SDK's log sink.
package com.bytedance.lynx.webview.internal;

public interface LogSink {
    void onLog(String msg);
}
