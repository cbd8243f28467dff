// Stand-in for Pangle's shell build (com.ttshell.sdk) TTObNative: loads template ads; no network serves them here.
package com.ttshell.sdk.api;

import com.ttshell.sdk.api.model.TTObSlot;

public interface TTObNative {
    void loadNativeExpressOb(TTObSlot slot, NativeExpressObListener listener);

    interface NativeExpressObListener {
    }
}
