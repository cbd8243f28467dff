// Stands in for the ad TNC SDK's host dependency (what the host tells the domain-config client).
package com.bytedance.sdk.adtnc.sdk.inter;

import android.content.Context;
import android.location.Address;

public interface ITNCDepend {
    Context getContext();

    String[] getConfigServers();

    Address address(Context context);

    boolean isSdk();

    int aid();

    int versionCode();

    String channel();

    String did();
}
