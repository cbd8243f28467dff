/*
 * Builds JSON payloads for the start and finish of a live plugin registration and sends them
 * through EventLogger. Until flushPendingEvents is first called, events queue in memory in arrival
 * order. That call sends the queue, empties it, and switches the reporter so that later events are
 * logged at once. Both payloads record the ad SDK version, taken from the manager that
 * PangleSdkHelper.isVfSdk selects.
 */
package unnamed;

import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginRegisterReporter {
    private boolean flushed;
    private List<PendingEvent> pendingEvents;

    /**
     * Created eagerly; the constructor is private, so no other instance is made here.
     */
    public static PluginRegisterReporter instance = new PluginRegisterReporter();


    private PluginRegisterReporter() {
        pendingEvents = new ArrayList<>();
        flushed = false;
    }

    public void reportRegisterStart(boolean  isInstalled, String targetSdkVer) {

        JSONObject object = new JSONObject();
        try {
            // Booleans are stored as 1 or 0.
            object.put("is_installed", isInstalled ? 1:0);
            object.put("sdk_version", targetSdkVer);
            if (PangleSdkHelper.isVfSdk()) {
                object.put("pangle_version", TTVfSdk.getVfManager().getSDKVersion());
            } else {
                object.put("pangle_version", TTAdSdk.getAdManager().getSDKVersion());
            }
        } catch (JSONException e) {
            // A JSONException only leaves the payload partly filled; the event is still queued or
            // logged.
            e.printStackTrace();
        }

        if (!flushed) {
            pendingEvents.add(new PendingEvent("live_plugin_register_start", object));
        } else {
            EventLogger.instance.log("live_plugin_register_start", "", object, null);
        }
    }

    public void reportRegisterFinish(boolean isInstalled, String targetSdkVer, int status, int error, String pluginVersion, long duration) {
        JSONObject object = new JSONObject();
        try {
            object.put("is_installed", isInstalled ? 1:0);
            object.put("sdk_version", targetSdkVer);
            object.put("status", status);
            object.put("error_code", error);
            object.put("plugin_version", pluginVersion);
            // Narrowed to int, so a duration beyond the int range wraps around.
            object.put("duration", (int) duration);
            if (PangleSdkHelper.isVfSdk()) {
                object.put("pangle_version", TTVfSdk.getVfManager().getSDKVersion());
            } else {
                object.put("pangle_version", TTAdSdk.getAdManager().getSDKVersion());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!flushed) {
            pendingEvents.add(new PendingEvent("live_plugin_register_finish", object));
        } else {
            EventLogger.instance.log("live_plugin_register_finish", "", object, null);
        }
    }

    public void flushPendingEvents(){
        // Set before the loop so that later events bypass the queue; calling this again just sends
        // an empty queue.
        flushed = true;
        for (PendingEvent event : pendingEvents) {
            EventLogger.instance.log(event.eventName, "", event.eventData, null);
        }
        pendingEvents.clear();
    }


    private static class  PendingEvent {
        String eventName;
        JSONObject eventData;

        PendingEvent(String event, JSONObject data) {
            this.eventName = event;
            this.eventData = data;
        }
    }
}
