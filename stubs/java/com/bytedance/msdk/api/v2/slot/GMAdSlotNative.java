// Stand-in for GroMore's (com.bytedance.msdk) GMAdSlotNative: the request of a native (feed) load, template-rendered or self-rendered.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative {
    public boolean expressRender;
    public int width, height;

    public static class Builder {
        private final GMAdSlotNative s = new GMAdSlotNative();

        public Builder setExpressRender(boolean express) { s.expressRender = express; return this; }
        public Builder setImageAdSize(int width, int height) { s.width = width; s.height = height; return this; }
        public GMAdSlotNative build() { return s; }
    }
}
