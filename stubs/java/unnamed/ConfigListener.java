// Stands in for the ad TNC SDK's config listener.
package unnamed;

import org.json.JSONObject;

public interface ConfigListener {
    void onConfigUpdated(JSONObject config);
}
