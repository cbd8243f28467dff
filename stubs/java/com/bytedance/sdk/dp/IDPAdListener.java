// Stands in for the content SDK's ad event listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPAdListener {
    public void onDPAdPlayStart(Map<String, Object> map) {}
    public void onDPAdPlayPause(Map<String, Object> map) {}
    public void onDPAdPlayContinue(Map<String, Object> map) {}
    public void onDPAdPlayComplete(Map<String, Object> map) {}
    public void onDPAdPlayError(Map<String, Object> map) {}
}
