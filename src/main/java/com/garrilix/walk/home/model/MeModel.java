/*
 * Loads the "me" page through NetworkClient.getMe and turns the response into a flat list of row
 * beans for HomeMePresenter. requestMe stores the request type in a field, and both onSuccess and
 * onError hand that stored value back, so the type from the latest call is the one reported.
 * parseMeItems walks the response's "list" array and picks a bean class by each entry's "type".
 * Grouped entries are expanded into one row per child, with first and last flags set for
 * rendering. Parsing also records the user's avatar and nickname in UserManager.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.HomeBannerInfo;
import com.garrilix.common.bean.walk.HomeImageAdTask;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeMeCompany;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.bean.walk.HomeMeUserInfo;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeWifi;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.HomeMePresenter;
import com.garrilix.walk.utils.AppInstallUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.Logger;
import unnamed.UserManager;

public class MeModel implements NetworkClient.ResponseListener {

    private HomeMePresenter presenter;
    private NetworkClient network;
    private List<Object> items;
    private int requestType;

    public MeModel(HomeMePresenter presenter) {
        this.presenter = presenter;
        network = new NetworkClient();
    }

    public void onCreate(Bundle args) {

    }

    public void onResume() {

    }

    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }

    public void requestMe(String uid, String token, int type) {
        // Stored before the request because the listener callbacks receive no type of their own.
        requestType = type;
        if (network != null) {
            network.getMe(uid, token, this);
        }
    }

    @Override
    public void onSuccess(Object data, int status, String msg) {
        if (data == null)
            return;

        // The untyped response is re-serialised to JSON text so the static parser can read it by
        // key.
        String json = new Gson().toJson(data);
        List<Object> homeItems = parseMeItems(json);
        items = homeItems;

        if (presenter != null) {
            // homeItems may be null, for empty JSON or a missing "list"; the presenter receives it
            // as is.
            presenter.showList(homeItems, requestType);
        }
    }

    /**
     * Static, so it needs no instance. It returns null for empty input or for a missing or empty
     * "list". Otherwise it returns a list that may be partial, since entries added before an
     * exception are kept.
     */
    public static List<Object> parseMeItems(String data) {
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        List<Object> datas = null;
        try {
            datas = new ArrayList<>();
            JSONObject jsonObject = new JSONObject(data);
            // optString defaults to "" when "list" is absent; when "list" is a JSON array,
            // optString yields its text, which the Gson parser reads again below.
            String list = jsonObject.optString("list", "");
            if (TextUtils.isEmpty(list)) {
                return null;
            }
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            // A "list" that is not an array throws here and is caught, so the empty list created
            // above is returned.
            JsonArray array = parser.parse(list).getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                JsonElement element = array.get(i);
                // getAsJsonObject throws for a non-object entry such as a number, which ends the
                // whole loop through the catch instead of skipping just that entry.
                JsonObject obj = element.getAsJsonObject();
                if (obj == null || obj.isJsonNull())
                    continue;
                // Entries without a "type" key are skipped, and types not handled by the switch
                // are dropped silently.
                if (obj.get("type") == null)
                    continue;
                int itemType = obj.get("type").getAsInt();
                Logger.log("MeModel", "type = " + itemType);
                // the item's "type" selects the bean it is parsed into
                switch (itemType) {
                    case 2:
                        // Type 2 keeps the whole user-info bean as one row and also stores its
                        // avatar and nickname in the UserManager singleton.
                        HomeMeUserInfo user = gson.fromJson(obj, HomeMeUserInfo.class);
                        if (user != null) {
                            datas.add(user);
                            if (user.getData() != null) {
                                UserManager.getInstance().setUserhead(user.getData().getUserhead());
                                UserManager.getInstance().setNickname(user.getData().getNickname());
                            }
                        }
                        break;
                    case 5:
                        HomeMeFeatures features = gson.fromJson(obj, HomeMeFeatures.class);
                        // Type 5 yields rows only when its nested list is non-empty; the group
                        // bean itself is not added, only its children.
                        if (features != null && features.getData() != null && features.getData().getList() != null && !features.getData().getList().isEmpty()) {
                            int size = features.getData().getList().size();
                            // The last child is flagged before any rows are added; e.g. features
                            // [A, B, C] give rows A (first), B, C (divider hidden). A null first
                            // or last element gets no flag.
                            HomeMeFeatures.DataBean.ListBean last = features.getData().getList().get(size - 1);
                            if (last != null) {
                                last.setHideDivider(true);
                            }

                            if (features.getData() != null && features.getData().getList() != null)
                                for (int j = 0; j < features.getData().getList().size(); j++) {
                                    HomeMeFeatures.DataBean.ListBean h = features.getData().getList().get(j);
                                    if (h != null) {
                                        if (j == 0) {
                                            h.setFirst(true);
                                        }
                                        datas.add(h);
                                    }
                                }
                        }
                        break;
                    case 7:
                        HomeMeCompany company = gson.fromJson(obj, HomeMeCompany.class);
                        if (company != null) {
                            datas.add(company);
                        }
                        break;
                    case 4:
                        HomeTask task = gson.fromJson(obj, HomeTask.class);
                        if (task != null && task.getData() != null && task.getData().getList() != null && !task.getData().getList().isEmpty()) {
                            // kept tracks the rows that survive the installed-app filter, so the
                            // first and last flags go on visible rows rather than on list
                            // positions.
                            List<HomeTask.DataBean.ListBean> kept = new ArrayList<>();
                            if (task.getData() != null && task.getData().getList() != null) {
                                for (int j = 0; j < task.getData().getList().size(); j++) {
                                    HomeTask.DataBean.ListBean h = task.getData().getList().get(j);
                                    if (h != null) {
                                        //任务需要过滤 ，已经安装的不显示
                                        String packName = h.getApkPackagename();
                                        if (!TextUtils.isEmpty(packName) && AppInstallUtils.isInstalled(JlApp.context, packName)) {
                                            continue;
                                        }

                                        // e.g. for [X installed, Y, Z], X is skipped, Y becomes
                                        // first because kept is still empty, and Z is marked last
                                        // below.
                                        if (kept.isEmpty()) {
                                            h.setFirst(true);
                                        }
                                        kept.add(h);
                                        datas.add(h);
                                    }
                                }
                            }
                            if (!kept.isEmpty()) {
                                // The last kept row gets both hideDivider and last; with a single
                                // kept row, that row is first and last at once.
                                kept.get(kept.size() - 1).setHideDivider(true);
                                kept.get(kept.size() - 1).setLast(true);
                            }
                        }
                        break;
                    case 6:
                        HomeMeDivider divider = gson.fromJson(obj, HomeMeDivider.class);
                        if (divider != null) {
                            datas.add(divider);
                        }
                        break;
                    case 10:
                        HomeBannerInfo info = gson.fromJson(obj, HomeBannerInfo.class);
                        if (info != null) {
                            datas.add(info);
                        }
                        break;
                    case 12:
                        // Type 12 creates an empty HomeWifi without reading the entry's fields.
                        HomeWifi wifi = new HomeWifi();
                        datas.add(wifi);
                        break;
                    case 14:
                        HomeImageAdTask task1 = gson.fromJson(obj, HomeImageAdTask.class);
                        if (task1 != null)
                            datas.add(task1);
                        break;
                    case 3:
                        HomeImageTask task2 = gson.fromJson(obj, HomeImageTask.class);
                        if (task2 != null) {
                            // Type 3 image tasks are given position 1 before being added.
                            task2.setPosition(1);
                            datas.add(task2);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return datas;
    }

    @Override
    public void onError(boolean isServer, int errCode, String errMsg) {
        // Errors go to the presenter with the stored request type; errCode is not used.
        if (presenter != null) {
            presenter.showMessage(errMsg, requestType);
        }
    }
}
