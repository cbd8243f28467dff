// Stand-in for the common part of GroMore's (com.bytedance.msdk) ad objects: the unit, its fill and the ECPM getters.
package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.AdError;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public class GMBaseAd {
    protected final String unitId;
    protected GMAdEcpmInfo info;
    protected boolean ready;

    protected GMBaseAd(String unitId) {
        this.unitId = unitId;
    }

    /** Fills the unit from a built-in network at once (on the main thread), or reports why it can't. */
    protected void fill(Runnable onFill, Consumer<AdError> onFail) {
        ready = false;
        info = null;
        GMMediationAdSdk.post(() -> {
            AdError e = GMMediationAdSdk.loadError(unitId, false);
            if (e != null) {
                onFail.accept(e);
                return;
            }
            info = GMMediationAdSdk.fill(unitId, null);
            ready = true;
            onFill.run();
        });
    }

    protected String label(String kind) {
        return kind + "\n" + info;
    }

    public boolean isReady() { return ready; }
    public GMAdEcpmInfo getShowEcpm() { return info; }
    public List<GMAdEcpmInfo> getMultiBiddingEcpm() { return info != null && info.getReqBiddingType() == 1 ? Collections.singletonList(info) : Collections.emptyList(); }
    public List<GMAdEcpmInfo> getAdLoadInfoList() { return info == null ? Collections.emptyList() : Collections.singletonList(info); }
    public int getAdNetworkPlatformId() { return info == null ? -1 : info.getAdNetworkPlatformId(); }
    public String getAdNetworkRitId() { return info == null ? null : info.getAdNetworkRitId(); }
    public String getPreEcpm() { return info == null ? null : info.getPreEcpm(); }
}
