// Stands in for the content SDK's repackaged HTTP client (media type); hands on to okhttp.
package com.bytedance.sdk.dp.proguard.bu;

public final class MediaType {
    final okhttp3.MediaType type;

    private MediaType(okhttp3.MediaType type) {
        this.type = type;
    }

    public static MediaType parse(String s) {
        return new MediaType(okhttp3.MediaType.parse(s));
    }
}
