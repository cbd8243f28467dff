// Stands in for the APM monitor SDK: logs each monitor event with its tags and values.
package com.bytedance.framwork.core.apm;

import android.util.Log;

import java.util.Map;

public class SDKMonitorUtils {
    private final String aid;

    private SDKMonitorUtils(String aid) {
        this.aid = aid;
    }

    public static SDKMonitorUtils getInstance(String aid) {
        return new SDKMonitorUtils(aid);
    }

    public void monitorEvent(String event, Map tags, Map values) {
        Log.i("SDKMonitor", aid + " " + event + " " + tags + " " + values);
    }
}
