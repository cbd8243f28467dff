// Stand-in for GroMore's (com.bytedance.msdk) GMSplashAdListener: what happens while a splash shows.
package com.bytedance.msdk.api.v2.ad.splash;

public interface GMSplashAdListener {
    void onAdShow();
    void onAdClicked();
    void onAdSkip();
    void onAdDismiss();
}
