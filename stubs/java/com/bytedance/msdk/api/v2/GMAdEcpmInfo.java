// Stand-in for GroMore's (com.bytedance.msdk) ECPM info: which network filled an ad unit, at what price, for which request.
package com.bytedance.msdk.api.v2;

public class GMAdEcpmInfo {
    private final int platformId;
    private final String platformName, customName, ritId, preEcpm, requestId;
    private final int biddingType;

    public GMAdEcpmInfo(int platformId, String platformName, String customName, String ritId, String preEcpm, int biddingType, String requestId) {
        this.platformId = platformId;
        this.platformName = platformName;
        this.customName = customName;
        this.ritId = ritId;
        this.preEcpm = preEcpm;
        this.biddingType = biddingType;
        this.requestId = requestId;
    }

    public int getAdNetworkPlatformId() { return platformId; }
    public String getAdNetworkPlatformName() { return platformName; }
    public String getCustomAdNetworkPlatformName() { return customName; }
    public String getAdNetworkRitId() { return ritId; }
    public int getReqBiddingType() { return biddingType; }
    public String getPreEcpm() { return preEcpm; }
    public String getLevelTag() { return biddingType == 1 ? "bidding" : "normal"; }
    public String getErrorMsg() { return null; }
    public String getRequestId() { return requestId; }

    @Override
    public String toString() {
        return platformName + "(" + customName + ") rit=" + ritId + " ecpm=" + preEcpm + " req=" + requestId;
    }
}
