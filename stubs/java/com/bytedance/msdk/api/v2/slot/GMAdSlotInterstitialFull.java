// Stand-in for GroMore's (com.bytedance.msdk) GMAdSlotInterstitialFull: the request of an interstitial / full-screen load.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull {
    public int orientation;

    public static class Builder {
        private final GMAdSlotInterstitialFull s = new GMAdSlotInterstitialFull();

        public Builder setOrientation(int orientation) { s.orientation = orientation; return this; }
        public GMAdSlotInterstitialFull build() { return s; }
    }
}
