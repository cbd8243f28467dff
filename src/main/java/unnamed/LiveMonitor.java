/*
 * Reports plugin-load and initialization outcomes of the live feature to a monitoring SDK as named
 * events with string tags and, for plugin loads, numeric values. One shared instance is exposed.
 * Every method builds fresh maps and sends a single event at once, keeping no state between calls.
 * Success and failure share an event name and differ by the status tag: live_plugin_load and
 * live_init use "1" for success and "0" otherwise.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.framwork.core.apm.SDKMonitorUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveMonitor {
    @NonNull
    public static final LiveMonitor INSTANCE = new LiveMonitor();

    private LiveMonitor() {
    }

    public final void reportPluginLoadSuccess(@NonNull String scene, int tryCount, long duration, @NonNull String version) {
        Map<String, String> tagMap = new LinkedHashMap<>();
        tagMap.put("status", "1");
        tagMap.put("scene", scene);
        tagMap.put("version", version);
        Map<String, Double> valueMap = new LinkedHashMap<>();
        // Values go out as doubles, so a duration of 350 and a try count of 2 arrive as 350.0 and
        // 2.0.
        valueMap.put("duration", (double) duration);
        valueMap.put("try_count", (double) tryCount);
        SDKMonitorUtils.getInstance("YOUR_MONITOR_AID").monitorEvent("live_plugin_load", tagMap, valueMap);
    }

    public final void reportPluginLoadFailure(@NonNull String scene, int code, long duration) {
        Map<String, String> tagMap = new LinkedHashMap<>();
        tagMap.put("status", "0");
        tagMap.put("scene", scene);
        // The numeric code travels as a tag string, so 404 is sent as "404", not as a value.
        tagMap.put("error_code", String.valueOf(code));
        Map<String, Double> valueMap = new LinkedHashMap<>();
        valueMap.put("duration", (double) duration);
        SDKMonitorUtils.getInstance("YOUR_MONITOR_AID").monitorEvent("live_plugin_load", tagMap, valueMap);
    }

    public final void reportInitStart(@NonNull String version) {
        Map<String, String> defaultTag = new LinkedHashMap<>();
        defaultTag.put("status", "0");
        // When version is null the tag is left out and the event is still sent.
        if (version != null) {
            defaultTag.put("version", version);
        }
        SDKMonitorUtils.getInstance("YOUR_MONITOR_AID").monitorEvent("live_init", defaultTag, new HashMap());
    }

    public final void reportAvailability(boolean available) {
        Map<String, String> defaultTag = new LinkedHashMap<>();
        // Mapping here is available to "0" and unavailable to "1".
        defaultTag.put("status", available ? "0" : "1");
        SDKMonitorUtils.getInstance("YOUR_MONITOR_AID").monitorEvent("live_plugin_availability_init", defaultTag, new HashMap());
    }

    public final void reportInitFailure(@NonNull String version, @NonNull String reason) {
        Map<String, String> defaultTag = new LinkedHashMap<>();
        defaultTag.put("version", version);
        defaultTag.put("reason", reason);
        SDKMonitorUtils.getInstance("YOUR_MONITOR_AID").monitorEvent("live_cannot_init", defaultTag, new HashMap());
    }

    public final void reportInitSuccess(@NonNull String version) {
        Map<String, String> defaultTag = new LinkedHashMap<>();
        defaultTag.put("status", "1");
        if (version != null) {
            defaultTag.put("version", version);
        }
        SDKMonitorUtils.getInstance("YOUR_MONITOR_AID").monitorEvent("live_init", defaultTag, new HashMap());
    }
}
