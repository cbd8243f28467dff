// Stands in for the ad SDK's plugin manager as the content SDK sees it. Plugins are loaded by the
// plugin framework (Zeus); one that is not installed fails to load (status 1001, code -1).
package com.bytedance.sdk.dp.ad;

import android.os.Bundle;

import com.bytedance.pangle.Zeus;

public class AdManagerAdpater {
    public void register(IPluginListener l) {
        if (Zeus.isPluginInstalled(l.packageName())) {
            l.onPluginListener(1000, getClass().getClassLoader(), null, l.config());
            return;
        }
        Bundle b = new Bundle();
        b.putInt("code", -1);
        l.onPluginListener(1001, null, null, b);
    }
}
