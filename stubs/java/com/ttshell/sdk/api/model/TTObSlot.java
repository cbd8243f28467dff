// Stand-in for Pangle's shell build (com.ttshell.sdk) TTObSlot: the request of a template ad load.
package com.ttshell.sdk.api.model;

public class TTObSlot {
    public String codeId;
    public boolean supportDeepLink;
    public int count, expressWidth, expressHeight, imageWidth, imageHeight;

    public static class Builder {
        private final TTObSlot s = new TTObSlot();

        public Builder setCodeId(String id) { s.codeId = id; return this; }
        public Builder setSupportDeepLink(boolean b) { s.supportDeepLink = b; return this; }
        public Builder setObCount(int n) { s.count = n; return this; }
        public Builder setExpressViewAcceptedSize(int w, int h) { s.expressWidth = w; s.expressHeight = h; return this; }
        public Builder setImageAcceptedSize(int w, int h) { s.imageWidth = w; s.imageHeight = h; return this; }
        public TTObSlot build() { return s; }
    }
}
