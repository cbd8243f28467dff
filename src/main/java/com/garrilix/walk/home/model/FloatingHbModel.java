/*
 * Fetches a floating reward amount through NetworkClient.getFloatingHb and turns the untyped
 * response into a GoldBean for a GoldCallback. The response object is re-serialised with Gson and
 * read back as a JSONObject to pull out "gold", so any response shape with that key works. Errors
 * are mapped to short tokens or to the server message and passed through onError2.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.GoldCallback;
import unnamed.Logger;

public class FloatingHbModel implements NetworkClient.ResponseListener {

    private GoldCallback callback;
    private NetworkClient network;

    public FloatingHbModel(GoldCallback callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    public void requestFloatingHb() {
        if (network != null) {
            network.getFloatingHb(this);
        }
    }

    @Override
    public void onSuccess(Object object, int status, String msg) {
        if (object == null) {
            return;
        }
        try {
            String json = new Gson().toJson(object);
            Logger.log("FloatingHbModel", "json = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            // A missing or JSON-null "gold" gives 0 rather than failing; a non-numeric value makes
            // getInt throw and lands in the catch below.
            int gold = jsonObject.isNull("gold") ? 0 : jsonObject.getInt("gold");
            Logger.log("FloatingHbModel", "gold = " + gold);
            if (callback != null) {
                GoldBean bean = new GoldBean();
                bean.setGold(gold);
                // The second argument is always empty here.
                callback.onGoldResult(bean, "");
            }
        } catch (Exception e) {
            if (callback != null)
                callback.onError2("出现错误，稍后重试");
            e.printStackTrace();
        }
    }

    @Override
    public void onError(boolean isServer, int errCode, String errMsg) {
        if (callback != null) {
            // 302 is reported as "done" and 301 as "close"; any other code passes the server's
            // errMsg straight through.
            if (errCode == 302) {
                callback.onError2("done");
            } else if (errCode == 301) {
                callback.onError2("close");
                Logger.log("FloatingHbModel", "限时任务时间没到" + "  errCode = " + errCode + " errMsg = " + errMsg);
            } else {
                callback.onError2(errMsg);
            }
        }
        Logger.log("AddGoldModel", "serverError = " + isServer + " errCode = " + errCode + " errMsg = " + errMsg);

    }
}
