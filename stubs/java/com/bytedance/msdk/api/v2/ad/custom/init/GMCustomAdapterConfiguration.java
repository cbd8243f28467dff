// Stand-in for GroMore's (com.bytedance.msdk) GMCustomAdapterConfiguration: a custom network's init class, created
// by name and initialised by GMMediationAdSdk.initialize.
package com.bytedance.msdk.api.v2.ad.custom.init;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;

import java.util.Map;

public abstract class GMCustomAdapterConfiguration {
    public boolean initialized;

    public abstract void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> localExtra);
    public abstract String getAdapterSdkVersion();
    public abstract String getNetworkSdkVersion();

    public final void callInitSuccess() {
        initialized = true;
        Log.i("GMMediationAdSdk", getClass().getName() + " initialised, network sdk " + getNetworkSdkVersion());
    }
}
