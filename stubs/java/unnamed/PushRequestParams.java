// Stands in for the content SDK's feed request parameters.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PushRequestParams {
    final Map<String, String> query = new LinkedHashMap<>();

    public static PushRequestParams create() {
        return new PushRequestParams();
    }

    public void setSourceTag(String tag) {
        query.put("source_tag", tag);
    }

    public void setType(String type) {
        query.put("type", type);
    }

    public void setScene(String scene) {
        query.put("scene", scene);
    }

    public void setLevel(int level) {
        query.put("level", String.valueOf(level));
    }
}
