package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 写入, 忽略 JSONException
 */
public class JsonUtils {
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            ErrorLogger.log(e);
        }
    }
}
