// Stands in for the content SDK's event reporter: logs each event with its fields.
package unnamed;

import android.util.Log;

import org.json.JSONObject;

import java.util.List;

public class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    public void report(String tag, String category, JSONObject params, List<JsonProcessor> items) {
        Log.i("DPEvent", tag + " " + category + " " + params + (items == null ? "" : " items=" + items.size()));
    }
}
