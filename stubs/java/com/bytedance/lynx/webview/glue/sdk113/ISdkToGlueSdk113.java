// Stands in for the TT webview SDK's newer kernel glue (adblock calls).
package com.bytedance.lynx.webview.glue.sdk113;

import com.bytedance.lynx.webview.glue.sdk111.ISdkToGlueSdk111;

public interface ISdkToGlueSdk113 extends ISdkToGlueSdk111 {
    boolean isTTwebviewAdblockAvailable();

    boolean setRustRulesPath(String[] paths, String[] types);
}
