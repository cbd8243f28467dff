// Stand-in for Pangle's (com.bytedance.sdk.openadsdk) TTAdSdk: its ad manager, asked for the SDK version.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final Manager MANAGER = new Manager();

    public static Manager getAdManager() { return MANAGER; }

    public static class Manager {
        public String getSDKVersion() { return "stand-in"; }
    }
}
