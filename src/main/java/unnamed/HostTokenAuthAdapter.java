/*
 * Lets an IDPLiveTokenInjectionAuth stand in where IHostTokenInjectionAuth is expected, copying
 * token fields between TokenInfo and DPLiveTokenInfo in both directions. Login checks pass
 * straight through. On invalidation the old token is converted, the wrapped auth is asked to
 * refresh, and its result or failure is relayed to the host callback.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.livehostapi.platform.IHostTokenInjectionAuth;
import com.bytedance.android.livehostapi.platform.TokenInfo;
import com.bytedance.android.livehostapi.platform.TokenRefreshCallback;
import com.bytedance.sdk.dp.DPLiveTokenInfo;
import com.bytedance.sdk.dp.DPLiveTokenRefreshCallback;
import com.bytedance.sdk.dp.IDPLiveTokenInjectionAuth;

import java.util.Map;

class HostTokenAuthAdapter implements IHostTokenInjectionAuth {

    public HostTokenAuthAdapter(IDPLiveTokenInjectionAuth liveTokenInjectionAuth) {
        this.liveAuth = liveTokenInjectionAuth;
    }

    private IDPLiveTokenInjectionAuth liveAuth;

    @Override
    public TokenInfo getTokenInfo() {
        DPLiveTokenInfo tokenInfo = liveAuth.getTokenInfo();
        // liveAuth must return a non-null token, because its fields are read directly.
        return new TokenInfo(tokenInfo.name, tokenInfo.openId, tokenInfo.accessToken, tokenInfo.expireAt);
    }

    @Override
    public boolean isLogin() {
        return liveAuth.isLogin();
    }

    @Override
    public void onTokenInvalid(@Nullable TokenInfo token, @NonNull TokenRefreshCallback callback, @Nullable Activity activity, @Nullable Map<String, String> extra) {
        // A null token stays null. The DPLiveTokenInfo constructor takes access token, open id,
        // expiry and name, unlike TokenInfo, which starts with the name.
        DPLiveTokenInfo tokenInfo = token == null ? null : new DPLiveTokenInfo(token.getAccessToken(), token.getOpenId(), token.getExpireAt(), token.getName());
        liveAuth.onTokenInvalid(tokenInfo, new DPLiveTokenRefreshCallback() {
            @Override
            public void onFailed(Throwable throwable) {
                callback.onFailed(throwable);
            }

            @Override
            public void onSuccess(DPLiveTokenInfo newToken) {
                // newToken must be non-null, because its fields are read directly.
                callback.onSuccess(new TokenInfo(newToken.name, newToken.openId, newToken.accessToken, newToken.expireAt));
            }
        }, activity, extra);
    }

}
