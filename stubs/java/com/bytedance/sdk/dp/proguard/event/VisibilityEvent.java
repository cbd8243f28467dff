// Stands in for the content SDK's "feed item hidden/shown" event.
package com.bytedance.sdk.dp.proguard.event;

import unnamed.Event;

public class VisibilityEvent extends Event {
    private final int position;
    private final boolean hidden;

    public VisibilityEvent(int position, boolean hidden) {
        this.position = position;
        this.hidden = hidden;
    }

    public int getPosition() {
        return position;
    }

    public boolean isHidden() {
        return hidden;
    }
}
