/*
 * Fetches the app configuration over the network and spreads the reply across process-wide state:
 * the static cachedConfig, JlApp flags, SpHelper keys, CommonConfig and UserManager.
 * fetchAppConfig registers this object as the response listener, so the reply comes back through
 * onSuccess or onError, which then notify the WxBindCallback. On success the ad switch list is
 * turned into a name-to-int map. Home data is then fetched and cached as JSON, but only when a
 * callback is present.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.CommonConfig;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.helper.CacheHomeDataUtil;
import com.garrilix.common.network.NetworkClient;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigLoader implements NetworkClient.ResponseListener<AppConfigBean> {

    private WxBindCallback callback;
    private NetworkClient network;
    /**
     * Shared by all instances and replaced by each successful response; while it is null,
     * onSuccess ignores the whole response, callback included.
     */
    public static AppConfigBean cachedConfig = new AppConfigBean();

    public AppConfigLoader(WxBindCallback callback) {
        this.callback = callback;
        this.network = new NetworkClient();
    }

    private void cacheHomeData(){
        // Nothing is saved when the request fails, because onError is empty.
        network.requestHomeData(UserManager.getInstance().getHomeDataParam(), new NetworkClient.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object data, int code, String message) {
                CacheHomeDataUtil.instance.saveHomeData(new Gson().toJson(data));
            }

            @Override
            public void onError(boolean isRedirected, int code, String message) {
            }
        });
    }
    /**
     * Returns an empty map for null or empty input, and null if any value cannot be read as an
     * int, which drops entries already collected. Empty keys and JSON null values are skipped, so
     * {"a":1,"b":null,"":2} yields {a=1}.
     */
    private Map<String, Integer> parseAdSwitchMap(String data) {
        Map<String, Integer> result = new HashMap<>();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject root = new JSONObject(data);
                Iterator<String> iterator = root.keys();
                while (iterator.hasNext()) {
                    String slotName = iterator.next();
                    if (TextUtils.isEmpty(slotName)) {
                        continue;
                    }
                    if (!root.isNull(slotName)) {
                        result.put(slotName, root.getInt(slotName));
                    }
                }
            } catch (JSONException e) {
                return null;
            }
        }
        return result;
    }
    @Override
    public void onSuccess(AppConfigBean data, int code, String message) {
        if (data == null || cachedConfig == null) {
            return;
        }
        // 设置用户id
        AppConfigBean.UserDataBean userBean = data.getUserData();
        if (userBean != null
                && !TextUtils.isEmpty(userBean.getUid())){
                UserManager.getInstance().setUid(userBean.getUid());
        }
        if (userBean != null && !TextUtils.isEmpty(userBean.getWxOpenId())) {
            SpHelper.instance.putString("KEY_WX_OPEN_ID", userBean.getWxOpenId());
        }

        new AdIdConfigPresenter(null).loadConfig();

        // Assigned before the switches below so that they read the new response.
        cachedConfig = data;
        if (cachedConfig.getAd_switch_list() != null) {
            try {
                // The list is serialized back to JSON so parseAdSwitchMap can read it as a
                // key-to-int object; a null result leaves the config's map as it arrived.
                String json = new Gson().toJson(cachedConfig.getAd_switch_list());
                Map<String, Integer> adSwitchMap = parseAdSwitchMap(json);
                if (adSwitchMap != null){
                    cachedConfig.setAppAdSwitchMap(adSwitchMap);
                }
                Logger.d("AdReportModel", "ad_switch_list=" + json);
            } catch (Throwable error) {
                error.printStackTrace();
            }
        }
        // Only 1 and 0 change anything; any other value keeps the current flag, and the same holds
        // for the tool and AdHeGui switches below.
        if (cachedConfig.getAdSwitch() == 1) {
            JlApp.instance.setAdClosed(false);
        } else if (cachedConfig.getAdSwitch() == 0) {
            JlApp.instance.setAdClosed(true);
        }

        if (cachedConfig.getToolSwitch() == 1) {
            JlApp.instance.setToolMode(true);
            SpHelper.instance.putInt("KEY_TO_MAIN_ACTIVITY", 1);
        } else if (cachedConfig.getToolSwitch() == 0){
            JlApp.instance.setToolMode(false);
            SpHelper.instance.putInt("KEY_TO_MAIN_ACTIVITY", 0);
        }

        if (cachedConfig.getAdHeGui() == 1) {
            SpHelper.instance.putInt("KEY_AD_HE_GUI", 1);
        } else if (cachedConfig.getAdHeGui() == 0) {
            SpHelper.instance.putInt("KEY_AD_HE_GUI", 0);
        }

        if (!TextUtils.isEmpty(cachedConfig.getSplashScreenPicUrl())) {
            SpHelper.instance.putString("KEY_SPLASH_URL", cachedConfig.getSplashScreenPicUrl());
        } else {
            // An empty string is written when no URL is given, clearing any earlier splash URL.
            SpHelper.instance.putString("KEY_SPLASH_URL", "");
        }

        // Unlike the splash URL, an empty id keeps the previous CommonConfig value.
        if (!TextUtils.isEmpty(cachedConfig.getYiDunOneClickBusinessId())) {
            CommonConfig.yiDunBusinessId =
                    cachedConfig.getYiDunOneClickBusinessId();
        }
        Logger.d("AppConfigModel", "Yi dun verify phone key = " + cachedConfig.getYiDunOneClickBusinessId());

        if (userBean != null) {
            boolean isOldUser = userBean.isOld();
            SpHelper.instance.putBoolean("KEY_IS_OLD_USER", isOldUser);
            if (!TextUtils.isEmpty(userBean.getGold())) {
                SpHelper.instance.putString("KEY_USER_GOLD", userBean.getGold());
            }
            Logger.d("AppConfigModel", "isOldUser = " + isOldUser);
        }
        cachedConfig.setNewConfig(true);
        EventTracker.getInstance().onEvent(JlApp.instance.getApplicationContext(), "count_app_config_success");
        // Without a callback the method stops here, so home data is neither fetched nor cached.
        if (callback == null) {
            return;
        }
        // The callback is notified before the home-data request starts.
        callback.onSuccess(code, message);
        cacheHomeData();
    }

    @Override
    public void onError(boolean isRedirected, int code, String message) {
        // With no callback the failure is not tracked either.
        if (callback == null) {
            return;
        }
        // Code -1 still reaches the callback but is not tracked.
        if (code != -1) {
            EventTracker.getInstance().onEventValue(JlApp.instance.getApplicationContext(), "count_app_config_fail", code + " " + message);
        }
        callback.onFail(code, message);
    }

    public void fetchAppConfig(){
        if (network != null) {
            // Tracked once per attempt, before the outcome is known.
            EventTracker.getInstance().onEvent(JlApp.instance.getApplicationContext(), "count_app_config");
            network.requestAppConfig(this);
        }
    }
}
