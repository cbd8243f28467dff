// Stands in for the content SDK's access to the ad SDK's plugin manager.
package com.bytedance.sdk.dp.ad;

public class AdSdkAdapter {
    private static final AdManagerAdpater MANAGER = new AdManagerAdpater();

    public static AdManagerAdpater getAdManager() {
        return MANAGER;
    }
}
