// Stand-in for GroMore's (com.bytedance.msdk) GMInterstitialFullAd: an interstitial / full-screen video of an ad unit.
// It loads at once; shown, it opens the filling network's ad screen.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdActivity;
import com.bytedance.msdk.api.v2.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        fill(() -> {
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        }, callback::onInterstitialFullLoadFail);
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        final GMInterstitialFullAdListener l = listener;
        if (!ready) {
            if (l != null) l.onInterstitialFullShowFail(new AdError(40013, "interstitial ad not ready"));
            return;
        }
        ready = false;
        GMAdActivity.open(activity, false, label("插全屏 interstitial / full-screen"), l == null ? null : new GMAdActivity.Session() {
            public void onShow() { l.onInterstitialFullShow(); }
            public void onClick() { l.onInterstitialFullClick(); }
            public void onClose() { l.onInterstitialFullClosed(); }
        });
    }
}
