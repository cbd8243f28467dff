/*
 * Holds a video's URL, ratio and raw JSON data, and derives size, width and height lazily from
 * that data. Each dimension getter parses "video_list"/"video_1" while data is set and its value
 * is not positive. A value filled by an earlier parse is returned without parsing again.
 */
package unnamed;

import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONObject;

public class VideoInfo {

    private String url;
    private long size;
    private int width;
    private int height;
    private JSONObject data;
    private float ratio;

    /**
     * Fills all three fields at once from size, vwidth and vheight, each defaulting to 0; a
     * missing object or a parse error leaves the earlier values.
     */
    private void parseVideoList() {
        if (data == null) {
            return;
        }
        try {
            JSONObject videoList = JSON.getJsonObject(data, "video_list");
            if (videoList != null) {
                JSONObject videoItem = JSON.getJsonObject(videoList, "video_1");
                if (videoItem != null) {
                    size = JSON.getLong(videoItem, "size", 0);
                    width = JSON.getInt(videoItem, "vwidth", 0);
                    height = JSON.getInt(videoItem, "vheight", 0);
                }
            }
        } catch (Throwable e) {
            // no-op
        }
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public JSONObject getData() {
        return data;
    }

    public int getHeight() {
        // With vheight 720 the first call parses and returns 720, and later calls skip parsing;
        // with no height in the JSON every call parses again and returns 0.
        if (data != null && height <= 0) {
            parseVideoList();
            return height;
        }
        return height;
    }

    public long getSize() {
        if (data != null && size <= 0) {
            parseVideoList();
            return size;
        }
        return size;
    }

    public int getWidth() {
        if (data != null && width <= 0) {
            parseVideoList();
            return width;
        }
        return width;
    }

    /**
     * Set only through setRatio, not worked out from width and height.
     */
    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    /**
     * Replacing data does not clear earlier parsed values, so positive size, width or height from
     * the old JSON stay.
     */
    public void setData(JSONObject json) {
        data = json;
    }

    public void setTitle(String title) {
        // no-op
    }

    public void setCategory(String category) {
        // no-op
    }

    public void setVersion(int version) {
        // no-op
    }

    public void setSource(String source) {
        // no-op
    }

    public void setTag(String tag) {
        // no-op
    }

    public void setMuted(boolean muted) {
        // no-op
    }
}
