// Stands in for the content SDK's helper that fills ad event maps for the host's IDPAdListener.
package unnamed;

import java.util.Map;

public class AdReportHelper {
    public static void fillBaseInfo(Map<String, Object> map, AdModel model, AdController controller, Object extra) {
        if (model != null) map.put("ad_code_id", model.getCodeId());
        if (controller != null) map.put("ad_id", controller.getAdId());
    }

    public static void putValue(Object value, Map<String, Object> map) {
        map.put("value", value);
    }

    public static void putProgress(long progress, Map<String, Object> map) {
        map.put("progress", progress);
    }
}
