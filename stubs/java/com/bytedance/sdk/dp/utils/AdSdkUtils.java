// Stands in for the content SDK's ad SDK probe. No ad SDK plugin is loaded here, so there is no version.
package com.bytedance.sdk.dp.utils;

public class AdSdkUtils {
    public static String getVersion() {
        return "";
    }
}
