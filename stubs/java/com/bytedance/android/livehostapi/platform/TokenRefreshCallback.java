// Stands in for the live host API's token refresh callback.
package com.bytedance.android.livehostapi.platform;

public interface TokenRefreshCallback {
    void onFailed(Throwable t);

    void onSuccess(TokenInfo token);
}
