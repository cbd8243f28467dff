// Stands in for the content SDK's repackaged HTTP response; hands on to okhttp.
package com.bytedance.sdk.dp.proguard.bu;

public final class uc95 {
    public final okhttp3.Response response;

    public uc95(okhttp3.Response response) {
        this.response = response;
    }
}
