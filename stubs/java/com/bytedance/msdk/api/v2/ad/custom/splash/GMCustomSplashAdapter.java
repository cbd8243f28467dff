// Stand-in for GroMore's (com.bytedance.msdk) GMCustomSplashAdapter: a custom network's splash, created by name by
// GMSplashAd when that network fills; its call* methods report back to that GMSplashAd.
package com.bytedance.msdk.api.v2.ad.custom.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Map;

public abstract class GMCustomSplashAdapter {
    public GMSplashAd host;

    public abstract void load(Context context, GMAdSlotSplash slot, GMCustomServiceConfig config);

    public void showAd(ViewGroup container) {}
    public GMAdConstant.AdIsReadyStatus isReadyStatus() { return GMAdConstant.AdIsReadyStatus.AD_IS_READY; }
    public int getBiddingType() { return GMMediationAdSdk.bidding ? 1 : 0; }
    public void onPause() {}
    public void onResume() {}
    public void onDestroy() {}
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {}

    public final void callLoadSuccess() { host.customLoaded(this, -1); }
    public final void callLoadSuccess(double price) { host.customLoaded(this, price); }
    public final void callLoadFail(GMCustomAdError error) { host.customFailed(error); }
    public final void callSplashAdShow() { host.customEvent(0); }
    public final void callSplashAdClicked() { host.customEvent(1); }
    public final void callSplashAdDismiss() { host.customEvent(2); }
}
