// Stand-in for GroMore's (com.bytedance.msdk) GMCustomBaseNativeAd: a custom network's native ad with its bid price.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

public class GMCustomBaseNativeAd {
    public double biddingPrice = -1;

    public void setBiddingPrice(double price) {
        biddingPrice = price;
    }
}
