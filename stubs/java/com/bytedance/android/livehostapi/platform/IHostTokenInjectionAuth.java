// Stands in for the live host API's token injection interface.
package com.bytedance.android.livehostapi.platform;

import android.app.Activity;

import java.util.Map;

public interface IHostTokenInjectionAuth {
    TokenInfo getTokenInfo();

    boolean isLogin();

    void onTokenInvalid(TokenInfo token, TokenRefreshCallback callback, Activity activity, Map<String, String> extra);
}
