// Stands in for the content SDK's repackaged HTTP request (shrunk names as called: ܙ = new builder;
// builder Ԝ = remove header, ဥ = add header, ሊ = build); hands on to okhttp.
package com.bytedance.sdk.dp.proguard.bu;

public final class u112b {
    public final okhttp3.Request request;

    public u112b(okhttp3.Request request) {
        this.request = request;
    }

    public u906 ܙ() {
        return new u906(request.newBuilder());
    }

    public static final class u906 {
        private final okhttp3.Request.Builder b;

        u906(okhttp3.Request.Builder b) {
            this.b = b;
        }

        public u906 Ԝ(String name) {
            b.removeHeader(name);
            return this;
        }

        public u906 ဥ(String name, String value) {
            b.addHeader(name, value);
            return this;
        }

        public u112b ሊ() {
            return new u112b(b.build());
        }
    }
}
