// Stand-in for GroMore's (com.bytedance.msdk) GMUnifiedNativeAd: loads native ads of an ad unit at once, from a
// built-in network or through the registered custom network's native adapter (created by class name).
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GMUnifiedNativeAd {
    private final Context context;
    private final String unitId;
    private GMNativeAdLoadCallback callback;

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.context = context;
        this.unitId = adUnitId;
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        this.callback = callback;
        String[] adn = GMMediationAdSdk.customAdn();
        GMCustomNativeAdapter adapter = adn == null ? null : GMMediationAdSdk.create(adn[4]);
        GMMediationAdSdk.post(() -> {
            AdError e = GMMediationAdSdk.loadError(unitId, adapter != null);
            if (e != null) callback.onAdLoadedFail(e);
            else if (adapter == null) callback.onAdLoaded(Collections.singletonList(new GMNativeAd(context, null, GMMediationAdSdk.fill(unitId, null))));
            else {
                adapter.host = this;
                adapter.express = slot.expressRender;
                adapter.load(context, slot, new GMCustomServiceConfig(unitId));
            }
        });
    }

    /** From the custom adapter: its ads loaded (bidding ads carry their price; the best one wins the auction). */
    public void customLoaded(GMCustomNativeAdapter adapter, List<? extends GMCustomBaseNativeAd> ads) {
        GMMediationAdSdk.post(() -> {
            List<GMNativeAd> list = new ArrayList<>();
            double best = -1;
            for (GMCustomBaseNativeAd ad : ads) {
                best = Math.max(best, ad.biddingPrice);
                GMAdEcpmInfo info = GMMediationAdSdk.fill(unitId, ad.biddingPrice >= 0 ? String.valueOf(ad.biddingPrice) : null);
                list.add(new GMNativeAd(context, (GMCustomNativeAd) ad, info));
            }
            if (adapter.getBiddingType() == 1 && !list.isEmpty()) adapter.receiveBidResult(true, best, 0, null);
            callback.onAdLoaded(list);
        });
    }

    public void customFailed(GMCustomAdError error) {
        GMMediationAdSdk.post(() -> callback.onAdLoadedFail(new AdError(error.code, error.message)));
    }
}
