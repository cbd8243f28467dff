/*
 * Lazily created singleton that turns a label, a function name and an optional JSON payload into
 * an EventBuilder event and sends it.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONObject;

public class EventReporter2 {
    private static volatile EventReporter2 instance;

    private EventReporter2() {
    }

    public static EventReporter2 getInstance() {
        // Double-checked locking on the volatile field creates the instance only once, even when
        // threads race.
        if (instance == null) {
            synchronized (EventReporter2.class) {
                if (instance == null) {
                    instance = new EventReporter2();
                }
            }
        }
        return instance;
    }

    public void reportEvent(String label, String func, JSONObject data) {
        if (TextUtils.isEmpty(label)) {
            return;
        }
        if (TextUtils.isEmpty(func)) {
            return;
        }
        // The payload's "scene" value, if present, becomes the event alias; otherwise the alias is
        // null.
        String alias = null;
        if (data != null) {
            alias = JSON.getString(data, "scene", null);
        }
        EventBuilder eventBuilder = EventBuilder.create(label, func, alias, null);
        eventBuilder.putAll(data);
        eventBuilder.send();
    }
}
