/*
 * Plain mutable record of integer layout and counter values (position, index, size, counts, rank,
 * flags), a ratio, an extras wrapper and a lazily created list of AdResponse.AdItem entries.
 * Values are only stored and returned; no method derives one from another.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdStats {
    private int status;
    private int position;
    private int index;
    private int height;
    private int rank;
    private int width;
    private int minCount;
    private int maxCount;
    private int totalCount;
    private int viewCount;
    private int playCount;
    private int duration;
    private double ratio;
    private Params extras;
    /**
     * The explicit 0 equals Java's default, so getFlags returns 0 until setFlags is called.
     */
    private int flags = 0;
    /**
     * Stays null until the first non-null addItem, so getItems returns null for an object that
     * never received an item.
     */
    private List<AdResponse.AdItem> items;

    public int getPosition() {
        return position;
    }

    public void setExtras(Params extras) {
        this.extras = extras;
    }

    public void setDuration(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getPlayCount() {
        return playCount;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getFlags() {
        return flags;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setMinCount(int min) {
        minCount = min;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getHeight() {
        return height;
    }

    public void setDuration2(int duration) {
        this.duration = duration;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getRank() {
        return rank;
    }

    public int getStatus() {
        return status;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public List<AdResponse.AdItem> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getWidth() {
        return width;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public Params getExtras() {
        return extras;
    }

    public int getIndex() {
        return index;
    }

    /**
     * A null item is ignored and does not create the list; items keep insertion order and
     * duplicates are kept.
     */
    public void addItem(AdResponse.AdItem item) {
        if (item != null) {
            if (items == null) {
                items = new ArrayList<>();
            }
            items.add(item);
        }
    }

    public double getRatio() {
        return ratio;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Wraps a string-keyed map that starts empty. getParams returns the live map, so a caller's
     * put changes this object, and setParams replaces the map outright, null included.
     */
    public static class Params {
        private Map<String, Object> params = new HashMap<>();

        public Map<String, Object> getParams() {
            return params;
        }

        public void setParams(Map<String, Object> params) {
            this.params = params;
        }
    }
}
