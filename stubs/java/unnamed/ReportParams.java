// Stands in for the content SDK's report screen arguments.
package unnamed;

import java.util.Map;

public class ReportParams {
    public interface Listener {
        void onReportResult(boolean ok, Map<String, Object> map);

        void onOpen(Object fragment);

        void onClose(Object fragment);
    }

    public String category;
    public FeedItem feed;
    public Listener listener;
    public float paddingBase;
    public int type;
}
