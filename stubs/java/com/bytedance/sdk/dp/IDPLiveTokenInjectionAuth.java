// Stands in for the content SDK's host login hook for live.
package com.bytedance.sdk.dp;

import android.app.Activity;

import java.util.Map;

public interface IDPLiveTokenInjectionAuth {
    DPLiveTokenInfo getTokenInfo();

    boolean isLogin();

    void onTokenInvalid(DPLiveTokenInfo token, DPLiveTokenRefreshCallback callback, Activity activity, Map<String, String> extra);
}
