// Stands in for the content SDK's feed entry, read from the content API's JSON. Getters carry the
// names its callers use (isStateFortyNine: a plain video, type 49; getSequence: group id;
// getExtra: title; getScore: duration; getCacheTime: size; getViewType: category;
// isVisible: author; getMediaType: content type; isVisible2: stuck on top; getOptions: covers).
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FeedItem {
    public static class Author {
        private final String name;

        Author(String name) {
            this.name = name;
        }

        public String getPosition() {
            return name;
        }
    }

    private final long id;
    private final String title;
    private final int followCount;
    private int type = 49, duration, mediaType;
    private long size;
    private String category, authorName;
    private boolean stick;
    private final List<String> covers = new ArrayList<>();

    public FeedItem(long id, String title, int followCount) {
        this.id = id;
        this.title = title;
        this.followCount = followCount;
    }

    public static FeedItem fromJson(JSONObject o) {
        FeedItem f = new FeedItem(o.optLong("group_id"), o.optString("title"), o.optInt("follow_count"));
        f.type = o.optInt("type", 49);
        f.duration = o.optInt("video_duration");
        f.size = o.optLong("video_size");
        f.category = o.optString("category");
        f.authorName = o.optString("author_name", null);
        f.mediaType = o.optInt("content_type");
        f.stick = o.optBoolean("is_stick");
        JSONArray c = o.optJSONArray("cover_list");
        for (int i = 0; c != null && i < c.length(); i++) f.covers.add(c.optString(i));
        return f;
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

    public boolean isStateFortyNine() {
        return type == 49;
    }

    public long getSequence() {
        return id;
    }

    public String getExtra() {
        return title;
    }

    public int getScore() {
        return duration;
    }

    public long getCacheTime() {
        return size;
    }

    public String getViewType() {
        return category;
    }

    public Author isVisible() {
        return authorName == null ? null : new Author(authorName);
    }

    public int getMediaType() {
        return mediaType;
    }

    public boolean isVisible2() {
        return stick;
    }

    public List<String> getOptions() {
        return covers;
    }
}
