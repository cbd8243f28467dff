/*
 * Sends a gold-doubling request for a device id and relays the typed GoldBean reply to a
 * DataCallback. requestAddGoldDouble signs the current time and registers this object as the
 * response listener, so the result arrives later through onSuccess or onError.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.Logger;
import unnamed.SignHelper;

/**
 * 金币翻倍请求
 */
public class AddGoldDoubleModel implements NetworkClient.ResponseListener<GoldBean> {
    private NetworkClient network;
    private DataCallback listener;

    public AddGoldDoubleModel(DataCallback listener) {
        this.listener = listener;
        this.network = new NetworkClient();
    }

    public void requestAddGoldDouble(String did) {
        if (network != null) {
            // The signed input is the current time in milliseconds written as a decimal string, so
            // each call signs a fresh value.
            String sigJson = SignHelper.sign(System.currentTimeMillis() + "");
            network.addGoldDouble(did, sigJson, this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.d("AddGoldDoubleModel", "onFailed serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
        if (listener != null) {
            listener.onError(errMsg, errCode);
        }
    }

    @Override
    public void onSuccess(GoldBean object, int status, String desc) {
        Logger.d("AddGoldDoubleModel", " status = " + status);
        // A null body produces no callback at all, so the caller hears nothing for that reply.
        if (object == null || listener == null) {
            return;
        }
        Logger.d("AddGoldDoubleModel", " gold  = " + object.getGold());
        listener.onSuccess(object, status);
    }
}
