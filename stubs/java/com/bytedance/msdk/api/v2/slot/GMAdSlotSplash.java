// Stand-in for GroMore's (com.bytedance.msdk) GMAdSlotSplash: the request of a splash load.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public int width, height;

    public static class Builder {
        private final GMAdSlotSplash s = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) { s.width = width; s.height = height; return this; }
        public GMAdSlotSplash build() { return s; }
    }
}
