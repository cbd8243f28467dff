package com.bytedance.lynx.webview.internal;

import com.bytedance.lynx.webview.glue.ISdkToGlue;
import com.bytedance.lynx.webview.glue.sdk111.ISdkToGlueSdk111;
import com.bytedance.lynx.webview.glue.sdk113.ISdkToGlueSdk113;

class AdblockManager {
    public static AdblockManager getInstance() {
        return AdblockManager.Holder.INSTANCE;
    }

    private static class Holder {
        private static final AdblockManager INSTANCE = new AdblockManager();
    }

    private ISdkToGlue getSdkToGlue() {
        return TTWebContext.getInstance().getGlueProvider().getSdkToGlue();
    }

    public boolean isAdblockAvailable() {
        ISdkToGlueSdk113 glue = (ISdkToGlueSdk113) getSdkToGlue();
        if (glue != null) {
            return glue.isTTwebviewAdblockAvailable();
        }
        return false;
    }

    public boolean setRulesPath(String[] path_array, String[] type_array) {
        ISdkToGlueSdk111 glue = (ISdkToGlueSdk111) getSdkToGlue();
        if (glue != null) {
            return glue.setAdblockRulesPath(path_array, type_array);
        }
        return false;
    }

    public boolean setRustRulesPath(String[] path_array, String[] type_array) {
        ISdkToGlueSdk113 glue = (ISdkToGlueSdk113) getSdkToGlue();
        if (glue != null) {
            return glue.setRustRulesPath(path_array, type_array);
        }
        return false;
    }

    public boolean isAdblockEnabled() {
        ISdkToGlueSdk111 glue = (ISdkToGlueSdk111) getSdkToGlue();
        if (glue != null) {
            return glue.isAdblockEnable();
        }
        return false;
    }

    public boolean setAdblockEnabled(boolean enabled) {
        ISdkToGlueSdk111 glue = (ISdkToGlueSdk111) getSdkToGlue();
        if (glue != null) {
            return glue.setAdblockEnable(enabled);
        }
        return false;
    }

    public boolean setDeserializeFile(String path, String rule_type) {
        ISdkToGlueSdk111 glue = (ISdkToGlueSdk111) getSdkToGlue();
        if (glue != null) {
            return glue.setAdblockDeserializeFile(path, rule_type);
        }
        return false;
    }
}
