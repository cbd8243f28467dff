// Stands in for the content SDK's repackaged HTTP client (response body); hands on to okhttp.
package com.bytedance.sdk.dp.proguard.bu;

import java.io.IOException;

public final class ResponseBody {
    private final okhttp3.ResponseBody body;

    ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public String string() throws IOException {
        return body.string();
    }

    public void close() {
        body.close();
    }
}
