// Stand-in for GroMore's (com.bytedance.msdk) mediation SDK entry. No remote config and no real networks: after
// initialize the config counts as loaded, each load is filled at once by the network named in `network` (a built-in
// one, or a custom network registered in GMAdConfig, whose adapter classes are instantiated by name), and the
// `failLoads` setting makes every load fail so the error paths run.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class GMMediationAdSdk {
    /** Setting: every load fails with an AdError. */
    public static boolean failLoads;
    /** Setting: the network that fills loads: pangle, gdt, ks, baidu or the name of a registered custom network. */
    public static String network = "pangle";
    /** Setting: the price (ecpm) a built-in network, or a custom one in the waterfall, fills at. */
    public static String ecpm = "100";
    /** Setting: the filling network bids (bidding type 1) instead of serving in the waterfall. */
    public static boolean bidding;

    private static final List<String> NETWORKS = Arrays.asList("pangle", "gdt", "ks", "baidu");
    private static final int[] PLATFORM_IDS = {1, 3, 7, 6};
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<GMSettingConfigCallback> CALLBACKS = new ArrayList<>();
    private static GMAdConfig config;
    private static Context context;
    private static boolean configLoaded;

    public static void initialize(Context ctx, GMAdConfig cfg) {
        context = ctx.getApplicationContext();
        config = cfg;
        Log.i("GMMediationAdSdk", "initialize app id " + cfg.appId + ", debug " + cfg.debug);
        for (String[] adn : cfg.customAdns) {
            GMCustomAdapterConfiguration c = create(adn[3]);
            if (c != null) c.initializeADN(context, new GMCustomInitConfig(adn[1], adn[2]), new HashMap<>());
        }
        post(() -> {
            configLoaded = true;
            for (GMSettingConfigCallback cb : new ArrayList<>(CALLBACKS)) cb.configLoad();
        });
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (!CALLBACKS.contains(callback)) CALLBACKS.add(callback);
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        CALLBACKS.remove(callback);
    }

    // ---- stand-in plumbing for the ad classes ----

    public static Context context() {
        return context;
    }

    public static void post(Runnable r) {
        MAIN.post(r);
    }

    /** The registered custom network that fills now, or null when a built-in one does. */
    public static String[] customAdn() {
        if (config != null) for (String[] adn : config.customAdns) if (adn[0].equals(network)) return adn;
        return null;
    }

    /** Why a load of the unit fails now, or null when it is filled; custom networks fill only ads they have adapters for. */
    public static AdError loadError(String unitId, boolean customAdapter) {
        if (!configLoaded) return new AdError(40001, "mediation config not loaded (sdk not initialized)");
        if (failLoads) return new AdError(20005, "no ad fill (GMMediationAdSdk.failLoads)");
        if (unitId == null || unitId.isEmpty()) return new AdError(40006, "empty ad unit id");
        if (customAdn() != null ? !customAdapter : !NETWORKS.contains(network)) return new AdError(20005, "no fill from " + network);
        return null;
    }

    /** ECPM info of a fill of the unit by the current network; price null means the `ecpm` setting. */
    public static GMAdEcpmInfo fill(String unitId, String price) {
        int i = NETWORKS.indexOf(network);
        return new GMAdEcpmInfo(i < 0 ? -1 : PLATFORM_IDS[i], i < 0 ? "custom" : network, i < 0 ? network : null,
                unitId, price == null ? ecpm : price, bidding ? 1 : 0, UUID.randomUUID().toString());
    }

    @SuppressWarnings("unchecked")
    public static <T> T create(String className) {
        try {
            return (T) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Log.e("GMMediationAdSdk", "cannot create custom adapter " + className, e);
            return null;
        }
    }
}
