// Stands in for the content SDK's component event reports: logs each with its fields.
package unnamed;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

public class ReportHelper {
    private static void report(String what, String type, DPComponentPosition pos, String scene, FeedItem feed, Map<String, Object> extra) {
        LG.d("DPReport", what + " " + type + " " + pos + " " + scene + " " + (feed == null ? null : feed.getId()) + " " + extra);
    }

    public static void reportInnerPush(String type, DPComponentPosition pos, String scene, FeedItem feed, Map<String, Object> extra) {
        report("inner_push", type, pos, scene, feed, extra);
    }

    public static void reportUniversal(String type, DPComponentPosition pos, String scene, FeedItem feed, Map<String, Object> extra) {
        report("universal", type, pos, scene, feed, extra);
    }

    public static void reportComponentShow(String type, DPComponentPosition pos, String scene, FeedItem feed, Map<String, Object> extra) {
        report("component_show", type, pos, scene, feed, extra);
    }
}
