// Stand-in for GroMore's (com.bytedance.msdk) GMCustomNativeAdapter: a custom network's native loader, created by
// name by GMUnifiedNativeAd when that network fills; it reports its ads back through callLoadSuccess / callLoadFail.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;
import java.util.Map;

public abstract class GMCustomNativeAdapter {
    public GMUnifiedNativeAd host;
    public boolean express;

    public abstract void load(Context context, GMAdSlotNative slot, GMCustomServiceConfig config);

    public int getBiddingType() { return GMMediationAdSdk.bidding ? 1 : 0; }
    public boolean isNativeAd() { return !express; }
    public boolean isExpressRender() { return express; }
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {}

    public final void callLoadSuccess(List<? extends GMCustomBaseNativeAd> ads) { host.customLoaded(this, ads); }
    public final void callLoadFail(GMCustomAdError error) { host.customFailed(error); }
}
