// Stands in for the content SDK's repackaged HTTP client (request body); hands on to okhttp.
package com.bytedance.sdk.dp.proguard.bu;

public final class RequestBody {
    final okhttp3.RequestBody body;

    private RequestBody(okhttp3.RequestBody body) {
        this.body = body;
    }

    public static RequestBody create(MediaType type, String content) {
        return new RequestBody(okhttp3.RequestBody.create(type.type, content));
    }
}
