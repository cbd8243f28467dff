/*
 * Loads the home feed for HomeFlowPresenter and flattens the server's typed list into the view
 * objects the feed shows. requestHomeData stores a request code and starts the fetch. The client
 * then calls onSuccess, which parses the reply through parseTaskList and hands the list and a
 * countdown value to the presenter, or onError, which reports the failure and logs the user out on
 * one code. parseTaskList also writes user data to shared preferences and sets the static
 * residueTime, which onSuccess reads right after parsing.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.app.AppController;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeWifi;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.common.utils.DailyStatusUtil;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.walk.home.presenter.HomeFlowPresenter;
import com.garrilix.walk.utils.AppInstallUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.Logger;
import unnamed.SpHelper;

/**
 * 首页数据 model，封装 client 相关逻辑
 */
public class HomeDataModel2 implements NetworkClient.ResponseListener {
    /**
     * Static, so the value is shared by every instance and survives between parses; a reply
     * without a type 1 user entry leaves the previous value in place.
     */
    private static int residueTime;
    private HomeFlowPresenter presenter;
    private NetworkClient client;
    /**
     * Set by requestHomeData and echoed in every presenter call, so a second request made before
     * the first answers makes both replies carry the newer code.
     */
    private int requestCode;

    public HomeDataModel2(HomeFlowPresenter presenter) {
        this.presenter = presenter;
        this.client = new NetworkClient();
    }

    /**
     * Returns null when json is empty or has no non-empty list string. Otherwise it returns a list
     * in server order. If parsing throws partway, the items added so far are returned, and if the
     * outer JSON itself is invalid the result is an empty list rather than null.
     */
    public static List<Object> parseTaskList(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<Object> homeTaskList = null;
        try {
            homeTaskList = new ArrayList();
            JSONObject object = new JSONObject(json);
            // The list value is read as a string and parsed again with Gson, so each element can
            // be mapped straight onto a bean class.
            String list = object.optString("list", "");
            if (TextUtils.isEmpty(list)) {
                return null;
            }
            Gson gson = new Gson();
            JsonParser parse = new JsonParser();
            JsonArray jsonArray = parse.parse(list).getAsJsonArray();
            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject el = jsonArray.get(i).getAsJsonObject();
                if (el == null || el.isJsonNull()) {
                    continue;
                }
                // Elements without a type key are skipped; a type that is not a number throws and
                // stops the loop through the catch.
                if (el.get("type") == null) {
                    continue;
                }
                int type = el.get("type").getAsInt();
                Logger.d("HomeNetSpeedModel","type = "+type);
                // Unlisted types fall to default and are dropped. Types 16 and 9 both map to a
                // lottery task, and 12 adds an empty HomeWifi without reading the element.
                switch (type) {
                    case 1:
                        HomeMainUserInfo homeMainUserInfo = gson.fromJson(el, HomeMainUserInfo.class);
                        // The user entry is kept only when it carries a data object; its values
                        // are then saved to shared preferences.
                        if (homeMainUserInfo != null && homeMainUserInfo.getData() != null) {
                            homeTaskList.add(homeMainUserInfo);
                            HomeMainUserDataBean bean = homeMainUserInfo.getData();

                            // Read by onSuccess to start the presenter countdown once this parse
                            // returns.
                            residueTime = bean.getResiduetime();

                            boolean isOldUser = bean.isOldUser();
                            SpHelper.instance.putBoolean("KEY_IS_OLD_USER", isOldUser);
                            Logger.d("HomeNetSpeedModel","AdCodeUtils isOldUser = "+isOldUser);

                            SpHelper.instance.putString("KEY_USER_GOLD", "" + bean.getGold());
                            SpHelper.instance.putString("myname", bean.getNickname());

                            //当天任务未完成时，重置 KEY_XXL_STEP 为默认值
                            if (!DailyStatusUtil.isClickDoneToday(36)) {
                                SpHelper.instance.putInt("KEY_XXL_STEP", JlApp.defaultXxlStep);
                            }
                            // The step value is read back after the possible reset, so it is the
                            // default when today's task is not done and the stored value
                            // otherwise; today's date is saved alongside it.
                            int stepSum = SpHelper.instance.getInt("KEY_XXL_STEP", JlApp.defaultXxlStep);
                            SpHelper.instance.putString("KEY_XXL_STEP_DATE", DailyStatusUtil.getTodayDate());
                            homeMainUserInfo.setStepSum(stepSum);
                        }
                        break;
                    case 4:
                        HomeTask homeTask = gson.fromJson(el, HomeTask.class);
                        // A task group is used only when its list is non-empty, and its items are
                        // added one by one to the feed rather than as one HomeTask object.
                        if (homeTask != null && homeTask.getData() != null && homeTask.getData().getList() != null && !homeTask.getData().getList().isEmpty()) {
                            List<HomeTask.DataBean.ListBean> kept = new ArrayList<>();


                            // Skip items whose app is already installed
                            if (homeTask.getData() != null && homeTask.getData().getList() != null) {
                                HomeTask.DataBean.ListBean item;
                                for (int index = 0; index < homeTask.getData().getList().size(); index++) {
                                    item = homeTask.getData().getList().get(index);
                                    if (item == null) {
                                        continue;
                                    }
                                    String packageName = item.getApkPackagename();
                                    if (!TextUtils.isEmpty(packageName)) {
                                        if (AppInstallUtils.isInstalled(JlApp.context, packageName)) {
                                            continue;
                                        }
                                    }
                                    // First and last flags are set from the kept items, not the
                                    // raw list, so a skipped item never takes the first or last
                                    // position. For example, with items A (installed), B and C, B
                                    // is marked first and C becomes last once the loop ends.
                                    if (kept.isEmpty()) {
                                        item.setFirst(true);
                                    }else{
                                        item.setFirst(false);
                                    }
                                    // Every kept item starts as not last; only the final one is
                                    // changed after the loop.
                                    item.setLast(false);
                                    kept.add(item);
                                    homeTaskList.add(item);
                                }
                            }
                            int size = kept.size();
                            if (size > 0) {
                                HomeTask.DataBean.ListBean listBean = kept.get(size - 1);
                                // Only the last kept item has its divider hidden and its last flag
                                // set.
                                listBean.setHideDivider(true);
                                listBean.setLast(true);
                            }
                        }
                        break;
                    case 3:
                        HomeImageTask homeImageTask = gson.fromJson(el, HomeImageTask.class);
                        if (homeImageTask != null) {
                            homeTaskList.add(homeImageTask);
                        }
                        break;
                    case 21:
                        HomeSingleImageTask homeSingleImageTask = gson.fromJson(el, HomeSingleImageTask.class);
                        if (homeSingleImageTask != null) {
                            homeTaskList.add(homeSingleImageTask);
                        }
                        break;
                    case 15:
                        VideoTaskInfo videoTaskInfo = gson.fromJson(el, VideoTaskInfo.class);
                        if (videoTaskInfo != null) {
                            homeTaskList.add(videoTaskInfo);
                        }
                        break;
                    case 16:
                    case 9:
                        HomeLotteryTask homeLotteryTask = gson.fromJson(el, HomeLotteryTask.class);
                        if (homeLotteryTask != null) {
                            homeTaskList.add(homeLotteryTask);
                        }
                        break;
                    case 17:
                        ATMTaskInfo atmTaskInfo = gson.fromJson(el, ATMTaskInfo.class);
                        if (atmTaskInfo != null) {
                            homeTaskList.add(atmTaskInfo);
                        }
                        break;
                    case 8:
                        HomeTaskCategoryTitle homeTaskCategoryTitle = gson.fromJson(el, HomeTaskCategoryTitle.class);
                        if (homeTaskCategoryTitle != null) {
                            homeTaskList.add(homeTaskCategoryTitle);
                        }
                        break;
                    case 6:
                        HomeMeDivider homeMeDivider = gson.fromJson(el, HomeMeDivider.class);
                        if (homeMeDivider != null) {
                            homeTaskList.add(homeMeDivider);
                        }
                        break;
                    case 19:
                        HomeToolImageTask homeToolImageTask = gson.fromJson(el, HomeToolImageTask.class);
                        if (homeToolImageTask != null) {
                            homeTaskList.add(homeToolImageTask);
                        }
                        break;
                    case 12:
                        homeTaskList.add(new HomeWifi());
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            // Errors are only printed; the caller still receives whatever list was built.
            e.printStackTrace();
        }
        return homeTaskList;
    }

    /**
     * 取消请求
     */
    public void cancelRequest() {
        if (client != null) {
            client.cancel();
        }
    }

    /**
     * 请求数据，code 在回调中回传
     */
    public void requestHomeData(String url, int code) {
        // The code is stored before the request is sent, so the reply callbacks can report it.
        this.requestCode = code;
        if (client != null) {
            client.request(url, this);
        }
    }

    @Override
    public void onError(boolean isServerError, int errorCode, String error) {
        // The presenter is told about every error first. Code 11007 also shows the server message
        // as a long toast, when there is one, and logs the user out.
        if (presenter != null) {
            presenter.onError(error, requestCode);
        }
        if (errorCode == 11007) {
            if (!TextUtils.isEmpty(error)) {
                ToastUtils.postLongOnMainThread(error);
            }
            AppController.getInstance().logout();
        }
    }

    @Override
    public void onSuccess(Object result, int code, String msg) {
        if(result==null){
            return;
        }
        Gson gson = new Gson();
        // The untyped result is turned back into JSON text for parseTaskList.
        String json = gson.toJson(result);
        if (presenter != null) {
            // parseTaskList must run before startCountdown, because parsing is what updates
            // residueTime; the list passed on may be null.
            presenter.onSuccess(parseTaskList(json), requestCode);
            presenter.startCountdown(residueTime,requestCode);
        }
    }

    public void onCreate(Bundle bundle) {
    }

    public void onDestroy() {
    }
}
