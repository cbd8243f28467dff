/*
 * Decides from stored settings whether the installed ad SDK version may be used, and whether
 * plugin mode is on. A lazily created singleton holds the settings store. isVersionAllowed parses
 * a stored JSON array of "low-high" version ranges once and caches it. It then rejects any version
 * inside a range, ordering versions with compareVersion.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.dp.utils.AdSdkUtils;
import com.bytedance.sdk.dp.utils.JSON;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AdSdkPluginManager {

    /**
     * Null until the first isVersionAllowed call fills it. This instance never rereads the stored
     * setting afterwards.
     */
    private List<String> blockList = null;

    private static volatile AdSdkPluginManager instance;

    private SPUtils spUtils;

    private AdSdkPluginManager() {
        initSpUtils();
    }

    private void initSpUtils() {
        spUtils = SPUtils.getInstance("dpsdk_global_settings");
    }

    public static AdSdkPluginManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkPluginManager.class) {
                if (instance == null) {
                    instance = new AdSdkPluginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 穿山甲广告SDK是否能兼容
     */
    public boolean isVersionAllowed() {
        String adVersion = AdSdkUtils.getVersion();
        LG.d("DPSdkInstance", "ad sdk version = " + adVersion);
        // An unknown or empty SDK version counts as not allowed.
        if (TextUtils.isEmpty(adVersion)) {
            return false;
        }

        boolean allowed = true;
        try {
            if (blockList == null) {
                blockList = new ArrayList<>();
                String str = SPUtils.getInstance("dpsdk_global_settings").getString("plugin_adsdk_blocklist", "");
                LG.d("DPSdkInstance", "block List :" + str);
                JSONArray array = JSON.buildArr(str);
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        String itemVersion = array.optString(i);
                        blockList.add(itemVersion);
                    }
                }
            }

            for (String version : blockList) {
                // Ranges include both ends. For "4.0.0-4.2.0", version 4.1.5 gives min 1 and max
                // -1, so it is blocked, and so is 4.2.0. An entry without "-" throws on
                // versionDiff[1], and the catch returns false.
                String[] versionDiff = version.split("-");
                int min = compareVersion(adVersion, versionDiff[0]);
                int max = compareVersion(adVersion, versionDiff[1]);
                if (min >= 0 && max <= 0) {
                    allowed = false;
                    break;
                }
            }
        } catch (Exception e) {
            allowed = false;
            e.printStackTrace();
            LG.d("DPSdkInstance", "check failed, message = " + e.getMessage());
        }
        return allowed;
    }


    /**
     * Compares dot-separated segments as numbers, padding the shorter version with "0". So "4.2"
     * equals "4.2.0" and "4.10" is above "4.9". A segment that is not a number is compared as a
     * string, for that segment only. Returns the first non-zero result (negative, zero or
     * positive), else 0.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i] : "0";
            String q = i < y.length ? y[i] : "0";
            int c;
            try {
                c = Long.compare(Long.parseLong(p), Long.parseLong(q));
            } catch (NumberFormatException e) {
                c = p.compareTo(q);
            }
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * 判断是否是插件模式
     */
    public boolean isPluginMode() {
        int pluginMode = spUtils.getInt("plugin_mode", 0);
        // Only the stored value 1 counts; the default 0 and any other number mean not plugin mode.
        return pluginMode == 1;
    }
}
