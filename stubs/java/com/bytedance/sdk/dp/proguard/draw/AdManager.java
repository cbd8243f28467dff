// Stands in for the content SDK's ad manager (listeners of the host by code id; controllers per ad).
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.IDPAdListener;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdController;
import unnamed.AdModel;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public Map<String, IDPAdListener> adListeners = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public AdController createController(AdModel model) {
        return model == null ? null : new AdController(model);
    }
}
