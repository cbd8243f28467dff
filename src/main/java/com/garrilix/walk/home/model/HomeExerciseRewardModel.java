/*
 * Claims the exercise reward gold with the current user token and reports the amount and device id
 * to a GoldCallback. The untyped reply is turned back into a JSON string with Gson and then into a
 * JSONObject, which is read for gold and did. Any error, whether from the server or from parsing,
 * reaches the callback as one string through onError2.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.GoldCallback;
import unnamed.Logger;
import unnamed.UserManager;

/**
 * 获取运动奖励金币
 */
public class HomeExerciseRewardModel implements NetworkClient.ResponseListener {
    private NetworkClient network;
    private GoldCallback listener;

    public HomeExerciseRewardModel(GoldCallback listener) {
        network = new NetworkClient();
        this.listener = listener;
    }

    public void requestSportReward() {
        if (network != null) {
            String token = UserManager.getInstance().getToken();
            network.getSportReward(token, this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (listener != null) {
            // The server error code is only logged; the callback sees just the message.
            listener.onError2(errMsg);
        }
        Logger.d("HomeYunDongModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object object, int status, String desc) {
        if (object == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            String json = gson.toJson(object);
            Logger.d("HomeYunDongModel", "json = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject jsonObject = new JSONObject(json);
            int gold = 0;
            String did = "";
            // For {"gold":20} the result is a GoldBean with gold 20 and did "", because a missing
            // key keeps its default.
            if (!jsonObject.isNull("gold")) {
                gold = jsonObject.getInt("gold");
            }
            if (!jsonObject.isNull("did")) {
                did = jsonObject.getString("did");
            }

            Logger.d("HomeYunDongModel", "gold = " + gold + " did = " + did);
            if (listener != null) {
                GoldBean goldBean = new GoldBean();
                goldBean.setGold(gold);
                listener.onGoldResult(goldBean, did);
            }
        } catch (Exception e) {
            // The catch also covers exceptions thrown by onGoldResult, which then trigger onError2
            // as well.
            if (listener != null) {
                listener.onError2("出现错误，稍后重试");
            }
            e.printStackTrace();
        }
    }
}
