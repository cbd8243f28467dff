// Stand-in for GroMore's (com.bytedance.msdk) GMSplashAd: the splash of an ad unit. It loads at once, from a
// built-in network (shown as a plain view saying which ad it is, with a skip, dismissed after 3 s) or through the
// registered custom network's splash adapter (created by class name), which then shows and reports itself.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMBaseAd;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    private final Activity activity;
    private GMSplashAdListener listener;
    private GMSplashAdLoadCallback callback;
    private GMCustomSplashAdapter adapter;
    private boolean dismissed;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        this.callback = callback;
        String[] adn = GMMediationAdSdk.customAdn();
        adapter = adn == null ? null : GMMediationAdSdk.create(adn[5]);
        if (adapter == null) {
            fill(callback::onSplashAdLoadSuccess, callback::onSplashAdLoadFail);
            return;
        }
        GMMediationAdSdk.post(() -> {
            AdError e = GMMediationAdSdk.loadError(unitId, true);
            if (e != null) callback.onSplashAdLoadFail(e);
            else {
                adapter.host = this;
                adapter.load(activity, slot, new GMCustomServiceConfig(unitId));
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (!ready) return;
        ready = false;
        if (adapter != null) {
            adapter.showAd(container);
            return;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView skip = new TextView(activity);
        skip.setText("跳过 skip");
        skip.setGravity(Gravity.END);
        skip.setPadding(40, 40, 40, 40);
        skip.setOnClickListener(v -> {
            if (listener != null && !dismissed) listener.onAdSkip();
            dismiss();
        });
        TextView ad = new TextView(activity);
        ad.setText(label("开屏 splash"));
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> { if (listener != null) listener.onAdClicked(); });
        root.addView(skip);
        root.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        container.removeAllViews();
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) listener.onAdShow();
        root.postDelayed(this::dismiss, 3000);
    }

    private void dismiss() {
        if (dismissed) return;
        dismissed = true;
        if (listener != null) listener.onAdDismiss();
    }

    public void destroy() {
        dismissed = true;
        if (adapter != null) adapter.onDestroy();
    }

    /** From the custom adapter: its splash loaded at this price (negative: the waterfall price). */
    public void customLoaded(GMCustomSplashAdapter from, double price) {
        GMMediationAdSdk.post(() -> {
            info = GMMediationAdSdk.fill(unitId, price >= 0 ? String.valueOf(price) : null);
            ready = true;
            if (from.getBiddingType() == 1) from.receiveBidResult(true, price, 0, null);
            callback.onSplashAdLoadSuccess();
        });
    }

    public void customFailed(GMCustomAdError error) {
        GMMediationAdSdk.post(() -> callback.onSplashAdLoadFail(new AdError(error.code, error.message)));
    }

    /** From the custom adapter: 0 shown, 1 clicked, 2 dismissed. */
    public void customEvent(int what) {
        GMMediationAdSdk.post(() -> {
            if (listener == null || dismissed) return;
            if (what == 0) listener.onAdShow();
            else if (what == 1) listener.onAdClicked();
            else dismiss();
        });
    }
}
