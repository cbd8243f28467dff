// Stands in for the content SDK's repackaged HTTP client (request); hands on to okhttp.
package com.bytedance.sdk.dp.proguard.bu;

public final class Request {
    final okhttp3.Request request;

    Request(okhttp3.Request request) {
        this.request = request;
    }

    public static class Builder {
        private final okhttp3.Request.Builder b = new okhttp3.Request.Builder();

        public Builder url(String url) {
            b.url(url);
            return this;
        }

        public Builder header(String k, String v) {
            b.header(k, v);
            return this;
        }

        public Builder post(RequestBody body) {
            b.post(body.body);
            return this;
        }

        public Request build() {
            return new Request(b.build());
        }
    }
}
