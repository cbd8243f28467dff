// Stands in for the content SDK's banner component report (as ReportHelper's component show).
package unnamed;

import com.bytedance.sdk.dp.DPComponentPosition;

import java.util.Map;

public class StatsHelper {
    public static void report(String type, DPComponentPosition pos, String scene, FeedItem feed, Map<String, Object> extra) {
        ReportHelper.reportComponentShow(type, pos, scene, feed, extra);
    }
}
