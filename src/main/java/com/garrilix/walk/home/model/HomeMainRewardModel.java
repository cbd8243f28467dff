/*
 * Requests the main reward with NetworkClient.getMainReward and delivers the parsed gold amount
 * and a "did" string to a GoldCallback. The untyped response goes through a Gson round trip into a
 * JSONObject so that "gold" and "did" can be read by key. GoldParser then converts the gold text
 * to the bean's value. Error codes map to callback tokens: 302 as "done", 301 as "close", and any
 * other code as the server message.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.GoldCallback;
import unnamed.GoldParser;
import unnamed.Logger;

public class HomeMainRewardModel implements NetworkClient.ResponseListener {

    private GoldCallback callback;
    private NetworkClient network;

    public HomeMainRewardModel(GoldCallback callback) {
        this.callback = callback;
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

    public void requestMainReward(String uid, String did) {
        if (network != null) {
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(did)) {
                // Both uid and did must be non-empty; otherwise the call is skipped and no
                // callback runs.
                network.getMainReward(uid, did, this);
            }
        }
    }

    @Override
    public void onSuccess(Object object, int status, String msg) {
        if (object == null) {
            return;
        }
        // Without a callback the response is not parsed at all.
        if (callback != null) {
            try {
                String json = new Gson().toJson(object);
                Logger.log("HomeMainRewardModel", "json = " + json);
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                JSONObject jsonObject = new JSONObject(json);
                // Both fields are read as strings, and a missing or null key becomes "", so
                // GoldParser and the callback always get a non-null value; e.g. {"gold":5} yields
                // gold "5" and did "".
                String gold = jsonObject.isNull("gold") ? "" : jsonObject.getString("gold");
                String exselectId = jsonObject.isNull("did") ? "" : jsonObject.getString("did");
                Logger.log("HomeMainRewardModel", "gold = " + gold + " did = " + exselectId);
                if (callback != null) {
                    GoldBean bean = new GoldBean();
                    bean.setGold(GoldParser.parseGold(gold));
                    callback.onGoldResult(bean, exselectId);
                }
            } catch (Exception e) {
                if (callback != null)
                    callback.onError2("出现错误，稍后重试");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(boolean isServer, int errCode, String errMsg) {
        if (callback != null) {
            if (errCode == 302) {
                callback.onError2("done");
            } else if (errCode == 301) {
                callback.onError2("close");
                Logger.log("HomeMainRewardModel", "限时任务时间没到" + "  errCode = " + errCode + " errMsg = " + errMsg);
            } else {
                callback.onError2(errMsg);
            }
        }
        Logger.log("HomeMainRewardModel", "serverError = " + isServer + " errCode = " + errCode + " errMsg = " + errMsg);
    }
}
