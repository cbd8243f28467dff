// Stand-in for GroMore's (com.bytedance.msdk) init config: the app id and the custom networks the mediation serves.
package com.bytedance.msdk.api.v2;

import java.util.ArrayList;
import java.util.List;

public class GMAdConfig {
    final String appId;
    final boolean debug;
    /** Each {network name, its app id, its app key, config class, native adapter class, splash adapter class}. */
    final List<String[]> customAdns;

    private GMAdConfig(Builder b) {
        appId = b.appId;
        debug = b.debug;
        customAdns = b.customAdns;
    }

    public static class Builder {
        private String appId;
        private boolean debug;
        private final List<String[]> customAdns = new ArrayList<>();

        public Builder setAppId(String appId) { this.appId = appId; return this; }
        public Builder setDebug(boolean debug) { this.debug = debug; return this; }
        public Builder addCustomAdn(String name, String appId, String appKey, String configClass, String nativeClass, String splashClass) {
            customAdns.add(new String[]{name, appId, appKey, configClass, nativeClass, splashClass});
            return this;
        }
        public GMAdConfig build() { return new GMAdConfig(this); }
    }
}
