// Stand-in for GroMore's (com.bytedance.msdk) GMInterstitialFullAdListener: what happens while an interstitial / full-screen ad shows.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();
    void onInterstitialFullShowFail(AdError adError);
    void onInterstitialFullClick();
    void onInterstitialFullClosed();
}
