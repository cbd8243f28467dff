// Stand-in for GroMore's (com.bytedance.msdk) GMAdOptionUtil: builders of the per-network (GDT, Baidu) slot options.
package com.bytedance.msdk.api.v2.slot;

public class GMAdOptionUtil {
    public static Option.Builder getGMAdSlotGDTOption() { return new Option.Builder("gdt"); }
    public static Option.Builder getGMAdSlotBaiduOption() { return new Option.Builder("baidu"); }

    public static class Option {
        public final String network;

        Option(String network) { this.network = network; }

        public static class Builder {
            private final String network;

            Builder(String network) { this.network = network; }

            public Option build() { return new Option(network); }
        }
    }
}
