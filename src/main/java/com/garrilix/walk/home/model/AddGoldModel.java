/*
 * Requests a gold reward and turns the reply into a GoldBean plus a device id for a GoldCallback.
 * The reply is untyped, so onSuccess re-serializes it with Gson and reads the gold and did fields
 * back out with JSONObject. Errors reach the callback as a single string through onError2.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.GoldCallback;
import unnamed.Logger;

/**
 * 领取金币请求
 */
public class AddGoldModel implements NetworkClient.ResponseListener {
    private NetworkClient network;
    private GoldCallback listener;

    public AddGoldModel(GoldCallback listener) {
        network = new NetworkClient();
        this.listener = listener;
    }

    public void requestAddGold(String uid, String did, String aid, String unit, String type, String version) {
        if (network != null) {
            network.addGold(uid, did, aid, unit, type, version, this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (listener != null) {
            // Codes 302 and 301 are mapped to the fixed words "done" and "close" so the callback
            // can branch on them; every other code passes the server message through.
            if (errCode == 302) {//任务已完成
                listener.onError2("done");
            } else if (errCode == 301) {//限时任务时间未到
                listener.onError2("close");
                Logger.d("AddGoldModel", "限时任务时间没到  errCode = " + errCode + " errMsg = " + errMsg);
            } else {
                listener.onError2(errMsg);
            }
        }
        Logger.d("AddGoldModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object object, int status, String desc) {
        if (object == null) {
            return;
        }
        // The catch also covers exceptions thrown by onGoldResult itself, which then lead to an
        // onError2 call with the fixed retry message.
        try {
            Gson gson = new Gson();
            String json = gson.toJson(object);
            Logger.d("AddGoldModel", "json = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            int gold = 0;
            String did = "";
            // A missing or null key keeps its default, so {"did":"a"} yields gold 0 and did "a".
            // getInt also accepts a number such as 50.0 and gives 50, but it throws on a
            // non-numeric value, which ends in the catch below.
            if (!jsonObject.isNull("gold")) {
                gold = jsonObject.getInt("gold");
            }
            if (!jsonObject.isNull("did")) {
                did = jsonObject.getString("did");
            }

            Logger.d("AddGoldModel", "gold = " + gold + " did = " + did);
            if (listener != null) {
                GoldBean goldBean = new GoldBean();
                goldBean.setGold(gold);
                listener.onGoldResult(goldBean, did);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError2("出现错误，稍后重试");
            }
            e.printStackTrace();
        }
    }
}
