/*
 * Sends a gold-award POST through its own NetworkClient and turns the reply into GoldCallback
 * calls. requestAddGold registers this object as the listener, so the client later calls back
 * onSuccess or onError. onSuccess reads the reward and balance fields into a GoldBean for
 * onGoldResult, while onError and any parse failure report a message string through onError2.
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
 * 金币模型，封装 client 相关逻辑
 */
public class AddGoldModel2 implements NetworkClient.ResponseListener {
    /**
     * Callback may be null; every use below is guarded, so with no callback the model only logs.
     */
    private GoldCallback callback;
    private NetworkClient client;

    public AddGoldModel2(GoldCallback callback) {
        this.callback = callback;
        this.client = new NetworkClient();
    }

    /**
     * 请求加金币 - 包含 url 和 post
     */
    public void requestAddGold(String url, String post) {
        if (client != null) {
            client.postAddGold(url, post, this);
        }
    }

    @Override
    public void onError(boolean isServerError, int errorCode, String errorMsg) {
        if (callback != null) {
            // Two codes are mapped to fixed keywords instead of the server text: 302 gives "done"
            // and 301 gives "close". Any other code passes errorMsg through unchanged.
            if (errorCode == 302) {
                callback.onError2("done");
            } else if (errorCode == 301) {
                callback.onError2("close");
                Logger.d("AddGoldModel", "限时任务时间没到  errCode = " + errorCode + " errMsg = " + errorMsg);
            } else {
                callback.onError2(errorMsg);
            }
        }
        Logger.d("AddGoldModel", "serverError = " + isServerError + " errCode = " + errorCode + " errMsg = " + errorMsg);
    }

    @Override
    public void onSuccess(Object value, int status, String msg) {
        if(value==null){
            return;
        }
        try {
            Gson gson = new Gson();
            // The listener receives an untyped Object, so it is serialized back to JSON text and
            // the fields are read by name with org.json.
            String json = gson.toJson(value);
            Logger.d("AddGoldModel", "json = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            JSONObject object = new JSONObject(json);
            // Each field falls back to 0 or an empty string when its key is absent or JSON null; a
            // present value of the wrong type throws and ends in the catch below.
            int gold = 0;
            if (!object.isNull("gold")) {
                gold = object.getInt("gold");
            }
            String did = "";
            if (!object.isNull("did")) {
                did = object.getString("did");
            }
            int hongbao = 0;
            if (!object.isNull("hongbao")) {
                hongbao = object.getInt("hongbao");
            }
            double money = 0;
            if (!object.isNull("money")) {
                money = object.getDouble("money");
            }
            //用户的总额
            int user_hongbao = 0;
            if (!object.isNull("user_hongbao")) {
                user_hongbao = object.getInt("user_hongbao");
            }
            double user_money = 0;
            if (!object.isNull("user_money")) {
                user_money = object.getDouble("user_money");
            }
            Logger.d("AddGoldModel", "money = " + money + " did = " + did);
            if (callback != null) {
                GoldBean goldBean = new GoldBean();
                goldBean.setHongbao(hongbao);
                goldBean.setGold(gold);
                goldBean.setDid(did);
                goldBean.setMoney(money);
                goldBean.setUser_hongbao(user_hongbao);
                goldBean.setUser_money(user_money);
                // did is passed both inside the bean and as a separate argument.
                callback.onGoldResult(goldBean, did);
            }
        } catch (Exception e) {
            // Any parse failure reports a fixed retry message rather than the exception text.
            if (callback != null) {
                callback.onError2("出现错误，稍后重试");
            }
            e.printStackTrace();
        }
    }
}
