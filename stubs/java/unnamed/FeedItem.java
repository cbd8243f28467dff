// Stands in for the content SDK's feed entry (author/drama item).
package unnamed;

public class FeedItem {
    private final long id;
    private final String title;
    private int followCount;

    public FeedItem(long id, String title, int followCount) {
        this.id = id;
        this.title = title;
        this.followCount = followCount;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getFollowCount() {
        return followCount;
    }
}
