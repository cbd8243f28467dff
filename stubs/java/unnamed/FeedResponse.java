// Stands in for the content SDK's feed response.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FeedResponse {
    final List<FeedItem> items = new ArrayList<>();
    String requestId;

    public List<FeedItem> getItems() {
        return items;
    }

    public String getRequestId() {
        return requestId;
    }
}
