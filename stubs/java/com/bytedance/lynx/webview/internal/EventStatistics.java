// Stands in for the TT webview SDK's event reporting: logs each event with its fields.
package com.bytedance.lynx.webview.internal;

import com.bytedance.lynx.webview.util.TTLog;

import java.util.Map;

public class EventStatistics {
    public static void sendEvent(String event, Map<String, Object> metrics, Map<String, Object> categories) {
        TTLog.i("EventStatistics", event + " " + metrics + " " + categories);
    }
}
