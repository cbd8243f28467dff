// Stands in for the content SDK's feed data item (live stream address).
package unnamed;

public class DataItem {
    private final String streamUrl;

    public DataItem(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }
}
