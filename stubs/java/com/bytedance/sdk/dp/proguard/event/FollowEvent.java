// Stands in for the content SDK's follow-state event.
package com.bytedance.sdk.dp.proguard.event;

import unnamed.Event;
import unnamed.EventDispatcher;
import unnamed.FeedItem;

public class FollowEvent extends Event {
    public final FeedItem feed;
    public long id;
    public boolean followed;
    public int followCount;

    public FollowEvent(FeedItem feed) {
        this.feed = feed;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void send() {
        EventDispatcher.getInstance().dispatch(this);
    }
}
