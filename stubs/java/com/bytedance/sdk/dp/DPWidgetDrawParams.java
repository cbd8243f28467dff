// Stands in for the content SDK's draw-video widget parameters.
package com.bytedance.sdk.dp;

import java.util.List;

public class DPWidgetDrawParams {
    public int mBottomOffset;
    /** The feed the stand-in widget shows (titles). */
    public List<String> mFeed;
    /** Told when the widget plays a video. */
    public IDPDrawListener mListener;
}
