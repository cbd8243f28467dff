/*
 * Resolves ad slot IDs for each ad format from three sources in priority order: test IDs when
 * AppConfigLoader.cachedConfig reports test mode, then a server-supplied AdIdConfigBean, then
 * hard-coded fallbacks that often differ by the stored old-user flag. The bean lives in the static
 * adConfig field. A static initializer restores it once from SpHelper, where it is kept as a
 * Base64 string of Java serialization under "AD_CACHE_CONFIG". saveConfig replaces it in memory
 * and writes it back. Every getter re-reads adConfig and the old-user flag on each call, so a new
 * config takes effect without a restart.
 */
package unnamed;

import android.text.TextUtils;

import com.garrilix.common.bean.AdIdConfigBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

public class AdConfig {


    public static String configToken = "YOUR_CONFIG_TOKEN";

    public static int adTypeRewardVideo = 402623;
    public static int adTypeInterstitial = 402621;
    public static int adTypeBanner = 402622;

    /**
     * Null until restored or saved; getters check both it and its aid_list for null before reading
     * any ID.
     */
    private static AdIdConfigBean adConfig;

    static {
        // Runs once, on first use of the class; any failure to read, decode or cast leaves
        // adConfig null, so every getter uses its fallback.
        try {
            String object = SpHelper.instance.getString("AD_CACHE_CONFIG", "");
            if (!TextUtils.isEmpty(object)) {
                byte[] bytes = Base64.getDecoder().decode(object);
                ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
                // A stored object that is not an AdIdConfigBean throws ClassCastException here,
                // which the catch below swallows.
                adConfig = (AdIdConfigBean) ois.readObject();
                ois.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public static String getDefaultId() {
        return getEmptyId();
    }

    public static String getEmptyId() {
        // Both branches give the empty string, but the call still reads and logs the old-user
        // flag.
        return isOldUser() ? "" : "";
    }

    public static String getTestRewardId() {
        return "";
    }

    public static String getTestSplashId() {
        return "";
    }

    public static String getTestFeedId() {
        return "";
    }

    public static String getTestCqpId() {
        return "";
    }

    public static String getTestInterstitialId() {
        return "";
    }

    public static String getTestBannerId() {
        return "";
    }

    public static String getAppId() {
        return "YOUR_APP_ID";
    }

    public static String getRewardId() {
        // Test mode wins over any server config, and AppConfigLoader.cachedConfig must be non-null
        // by now or this throws.
        if (AppConfigLoader.cachedConfig.isUseTestAd()) {
            return getTestRewardId();
        }
        // An empty reward_id counts as absent: with aid_list present but reward_id "", an old user
        // gets "102159803" and a new user "102159713".
        if (adConfig != null && adConfig.getAid_list() != null && !TextUtils.isEmpty(adConfig.getAid_list().getReward_id())) {
            return adConfig.getAid_list().getReward_id();
        } else {
            return isOldUser() ? "102159803" : "102159713";
        }
    }

    public static String getSplashId() {
        if (AppConfigLoader.cachedConfig.isUseTestAd()) {
            return getTestSplashId();
        }
        if (adConfig != null && adConfig.getAid_list() != null && !TextUtils.isEmpty(adConfig.getAid_list().getSplash_id())) {
            return adConfig.getAid_list().getSplash_id();
        } else {
            return "102159712";
        }
    }

    public static String getFeedId() {

        if (AppConfigLoader.cachedConfig.isUseTestAd()) {
            return getTestFeedId();
        }
        if (adConfig != null && adConfig.getAid_list() != null && !TextUtils.isEmpty(adConfig.getAid_list().getFeed_id())) {
            return adConfig.getAid_list().getFeed_id();
        } else {
            return isOldUser() ? "102159290" : "102159711";
        }
    }

    public static String getBannerId() {

        if (AppConfigLoader.cachedConfig.isUseTestAd()) {
            return getTestBannerId();
        }

        // Banner IDs never come from the server config, only from the old-user flag.
        return isOldUser() ? "887962486" : "887962487";
    }

    public static String getBannerIdFallback() {

        if (AppConfigLoader.cachedConfig.isUseTestAd()) {
            return getTestBannerId();
        }

        return "887962487";
    }

    public static String getInterstitialId() {
        if (AppConfigLoader.cachedConfig.isUseTestAd()) {
            return getTestInterstitialId();
        }

        return isOldUser() ? "" : "";
    }


    public static String getCqpId() {

        if (AppConfigLoader.cachedConfig.isUseTestAd()) {
            return getTestCqpId();
        }

        if (adConfig != null && adConfig.getAid_list() != null && !TextUtils.isEmpty(adConfig.getAid_list().getCqp_id())) {
            return adConfig.getAid_list().getCqp_id();
        } else {
            return isOldUser() ? "102159381" : "102159802";
        }
    }

    public static String getCqpAdId() {

        // The full-screen ID is used only when cqp_id is also set; with full_screen_id set but
        // cqp_id empty, the fallback is chosen. Unlike getCqpId there is no test-mode check.
        if (adConfig != null && adConfig.getAid_list() != null && !TextUtils.isEmpty(adConfig.getAid_list().getCqp_id())
                && !TextUtils.isEmpty(adConfig.getAid_list().getFull_screen_id())) {
            return adConfig.getAid_list().getFull_screen_id();
        } else {
            return isOldUser() ? "102159291" : "102160201";
        }
    }

    public static String getFullScreenId() {
        // No test-mode branch here, so test mode still returns the configured full-screen ID.
        if (adConfig != null && adConfig.getAid_list() != null && !TextUtils.isEmpty(adConfig.getAid_list().getFull_screen_id())) {
            return adConfig.getAid_list().getFull_screen_id();
        } else {
            return isOldUser() ? "" : "";
        }

    }

    /**
     * 冷启动开屏
     */
    public static String getColdSplashId() {

        if (AppConfigLoader.cachedConfig.isUseTestAd()) {
            return getTestSplashId();
        }

        if (adConfig != null && adConfig.getAid_list() != null && !TextUtils.isEmpty(adConfig.getAid_list().getSplash_id())) {
            return adConfig.getAid_list().getSplash_id();
        } else {
            return isOldUser() ? "102160202" : "102159712";
        }

    }

    /** 没有单独配置新人好礼激励视频位时, 新人红包用通用的激励视频 */
    public static boolean isSingleNewReward() {
        // True whenever no dedicated xrhl reward ID is configured, including when no config is
        // loaded at all.
        return adConfig == null || adConfig.getAid_list() == null || TextUtils.isEmpty(adConfig.getAid_list().getXrhl_reward_id());
    }

    /** 新人红包走 RewardSingleNewPresenter (没有单独的新人好礼激励视频位) */
    public static boolean isNewPresenterEnabled() {
        return isSingleNewReward();
    }

    public static String getXrhlRewardId() {

        if (AppConfigLoader.cachedConfig.isUseTestAd()) {
            return getTestRewardId();
        }

        if (adConfig != null && adConfig.getAid_list() != null && !TextUtils.isEmpty(adConfig.getAid_list().getXrhl_reward_id())) {
            return adConfig.getAid_list().getXrhl_reward_id();
        } else {
            // Without a dedicated ID this takes the general reward ID, through getRewardId's own
            // config and fallback checks.
            return getRewardId();
        }

    }

    public static void saveConfig(AdIdConfigBean adConfig) {
        // The in-memory copy is swapped before serializing, so this process sees the new config
        // even if persisting it fails below.
        AdConfig.adConfig = adConfig;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // AdIdConfigBean must be Serializable; otherwise writeObject throws, the exception is
            // swallowed and nothing is stored.
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(AdConfig.adConfig);
            String object = Base64.getEncoder().encodeToString(baos.toByteArray());
            baos.toByteArray();
            SpHelper.instance.putString("AD_CACHE_CONFIG", object);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static boolean isOldUser() {
        // A missing key reads as false, so a fresh install gets the new-user fallbacks.
        boolean isOldUser = SpHelper.instance.getBoolean("KEY_IS_OLD_USER", false);
        Logger.info("AdCodeIdUtils", "AdCodeUtils isOldUser = " + isOldUser);
        return isOldUser;
    }

    public static boolean isRewardIdEmpty() {
        // Same test as isSingleNewReward but on reward_id; a null config or aid_list counts as
        // empty.
        return adConfig == null || adConfig.getAid_list() == null || TextUtils.isEmpty(adConfig.getAid_list().getReward_id());
    }
}
