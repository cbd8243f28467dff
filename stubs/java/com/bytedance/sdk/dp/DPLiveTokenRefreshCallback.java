// Stands in for the content SDK's live token refresh callback.
package com.bytedance.sdk.dp;

public interface DPLiveTokenRefreshCallback {
    void onFailed(Throwable t);

    void onSuccess(DPLiveTokenInfo token);
}
