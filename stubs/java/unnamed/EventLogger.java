// Stands in for the content SDK's event logger: logs each event with its fields.
package unnamed;

import android.util.Log;

import org.json.JSONObject;

public class EventLogger {
    public static final EventLogger instance = new EventLogger();

    public void log(String event, String category, JSONObject params, Object extra) {
        Log.i("DPEvent", event + " " + category + " " + params);
    }
}
