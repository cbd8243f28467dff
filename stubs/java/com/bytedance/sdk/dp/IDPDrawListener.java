// Stands in for the content SDK's draw-video listener: told when a video starts playing.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener extends IDPWidgetListener {
    public void onDPVideoPlay(Map<String, Object> map) {}
}
