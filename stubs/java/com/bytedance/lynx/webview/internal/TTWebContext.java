// Stands in for the TT webview SDK's context. No TT webview kernel is present here,
// so its glue provider has no glue loaded.
package com.bytedance.lynx.webview.internal;

import com.bytedance.lynx.webview.glue.ISdkToGlue;

public class TTWebContext {
    public static class GlueProvider {
        private ISdkToGlue sdkToGlue;

        public ISdkToGlue getSdkToGlue() {
            return sdkToGlue;
        }
    }

    private static final TTWebContext INSTANCE = new TTWebContext();
    private final GlueProvider glueProvider = new GlueProvider();

    public static TTWebContext getInstance() {
        return INSTANCE;
    }

    public static TTWebContext ᝇ() {
        return INSTANCE;
    }

    public android.content.Context getContext() {
        return android.app.ActivityThread.currentApplication();
    }

    public GlueProvider getGlueProvider() {
        return glueProvider;
    }
}
