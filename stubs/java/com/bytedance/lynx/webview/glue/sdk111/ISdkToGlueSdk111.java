// Stands in for the TT webview SDK's kernel glue (adblock calls).
package com.bytedance.lynx.webview.glue.sdk111;

import com.bytedance.lynx.webview.glue.ISdkToGlue;

public interface ISdkToGlueSdk111 extends ISdkToGlue {
    boolean setAdblockRulesPath(String[] paths, String[] types);

    boolean isAdblockEnable();

    boolean setAdblockEnable(boolean enable);

    boolean setAdblockDeserializeFile(String path, String ruleType);
}
