// Stand-in for Pangle's (com.bytedance.sdk.openadsdk) TTImage: an image of an ad.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String url;

    public TTImage(String url) {
        this.url = url;
    }

    public String getImageUrl() { return url; }
}
