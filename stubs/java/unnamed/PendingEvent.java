// Stands in for the content SDK's queued monitor event (name and data).
package unnamed;

import org.json.JSONObject;

public class PendingEvent {
    public final String event;
    public final JSONObject data;

    public PendingEvent(String event, JSONObject data) {
        this.event = event;
        this.data = data;
    }
}
