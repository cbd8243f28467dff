// Stands in for the content SDK's repackaged HTTP client (response); hands on to okhttp.
package com.bytedance.sdk.dp.proguard.bu;

public final class Response {
    private final okhttp3.Response r;

    Response(okhttp3.Response r) {
        this.r = r;
    }

    public ResponseBody body() {
        return r.body() == null ? null : new ResponseBody(r.body());
    }

    public boolean isSuccessful() {
        return r.isSuccessful();
    }

    public int code() {
        return r.code();
    }

    public String message() {
        return r.message();
    }
}
