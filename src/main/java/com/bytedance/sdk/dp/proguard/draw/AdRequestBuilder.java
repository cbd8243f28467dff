/*
 * Collects the parameters of an ad request through chained setters, each of which stores one value
 * and returns the same builder. Instances come only from create(). Once the builder is filled,
 * callers read its public fields directly, and hasItems tells whether a non-empty item list was
 * supplied.
 */
package com.bytedance.sdk.dp.proguard.draw;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import unnamed.DataItem;

public class AdRequestBuilder {
    public int adType;
    public int position;
    public List<DataItem> items;
    public DataItem item = null;
    /**
     * -1 marks a limit that was never set; index and startTimeMillis use the same sentinel.
     */
    public int limit = -1;
    public int count;
    public int source;
    public String groupId;
    /**
     * Starts as an empty string rather than null, so a label is present even when setLabel is
     * never called.
     */
    public String label = "";
    public String slotId;
    public String requestId;
    public int index = -1;
    public int offset;
    public long startTimeMillis = -1;
    public String sceneName;
    public Map<String, Object> extraParams;

    private AdRequestBuilder() {
    }

    public static AdRequestBuilder create() {
        return new AdRequestBuilder();
    }

    public AdRequestBuilder setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public AdRequestBuilder setOffset(int offset) {
        this.offset = offset;
        return this;
    }

    /**
     * Replaces the whole list with just this one item, creating the list lazily on first use. A
     * null item is ignored and leaves any earlier list untouched.
     */
    public AdRequestBuilder setSingleItem(DataItem item) {
        if (item == null) {
            return this;
        }
        if (items == null) {
            items = new LinkedList<>();
        }
        items.clear();
        items.add(item);
        return this;
    }

    public AdRequestBuilder setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
        return this;
    }

    public AdRequestBuilder setSceneName(String sceneName) {
        this.sceneName = sceneName;
        return this;
    }

    /**
     * Copies the elements into the builder's own LinkedList, so later changes to the caller's list
     * do not reach the request, though the elements themselves are shared. Null is ignored and
     * keeps the previous items, while an empty list clears them and makes hasItems return false.
     */
    public AdRequestBuilder setItems(List<DataItem> items) {
        if (items == null) {
            return this;
        }
        if (this.items == null) {
            this.items = new LinkedList<>();
        }
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    /**
     * Sets the separate single-item field only; the items list is not touched.
     */
    public AdRequestBuilder setItem(DataItem item) {
        this.item = item;
        return this;
    }

    public AdRequestBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public AdRequestBuilder setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public AdRequestBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public AdRequestBuilder setSlotId(String slotId) {
        this.slotId = slotId;
        return this;
    }

    public AdRequestBuilder setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
        return this;
    }

    public AdRequestBuilder setIndex(int index) {
        this.index = index;
        return this;
    }

    public AdRequestBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public AdRequestBuilder setAdType(int type) {
        this.adType = type;
        return this;
    }

    public AdRequestBuilder setSource(int source) {
        this.source = source;
        return this;
    }

    public AdRequestBuilder setPosition(int position) {
        this.position = position;
        return this;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }
}
