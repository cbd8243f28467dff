// Stands in for the content SDK's repackaged HTTP client; hands on to okhttp.
package com.bytedance.sdk.dp.proguard.bu;

import java.util.concurrent.TimeUnit;

public final class OkHttpClient {
    private final okhttp3.OkHttpClient client;

    public OkHttpClient(okhttp3.OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(Request r) {
        return new Call(client.newCall(r.request));
    }

    public Builder newBuilder() {
        return new Builder(client.newBuilder());
    }

    public static class Builder {
        private final okhttp3.OkHttpClient.Builder b;

        Builder(okhttp3.OkHttpClient.Builder b) {
            this.b = b;
        }

        public Builder connectTimeout(long t, TimeUnit u) {
            b.connectTimeout(t, u);
            return this;
        }

        public Builder readTimeout(long t, TimeUnit u) {
            b.readTimeout(t, u);
            return this;
        }

        public Builder writeTimeout(long t, TimeUnit u) {
            b.writeTimeout(t, u);
            return this;
        }

        public OkHttpClient build() {
            return new OkHttpClient(b.build());
        }
    }
}
