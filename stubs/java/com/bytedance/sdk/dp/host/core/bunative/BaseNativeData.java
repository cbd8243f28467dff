// Stands in for the content SDK's base of native data items (the feed entry and its category).
package com.bytedance.sdk.dp.host.core.bunative;

import com.bytedance.sdk.dp.IDPNativeData;

import unnamed.FeedItem;

public abstract class BaseNativeData implements IDPNativeData {
    protected final FeedItem mFeed;
    protected final String mCategory;

    public BaseNativeData(FeedItem feed, String category) {
        mFeed = feed;
        mCategory = category;
    }

    @Override
    public String getTitle() {
        return mFeed == null ? "" : mFeed.getTitle();
    }
}
