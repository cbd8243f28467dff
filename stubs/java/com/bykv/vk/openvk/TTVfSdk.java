// Stand-in for Pangle's alternate build (com.bykv.vk) TTVfSdk: its manager, asked for the SDK version.
package com.bykv.vk.openvk;

public class TTVfSdk {
    private static final Manager MANAGER = new Manager();

    public static Manager getVfManager() { return MANAGER; }

    public static class Manager {
        public String getSDKVersion() { return "stand-in"; }
    }
}
