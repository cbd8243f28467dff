/*
 * Fetches a reward for a device id and delivers the typed DpRewardGoldData, with the reply
 * description, to a RequestCallback. cancelRequest forwards cancellation to this model's client.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.bean.walk.DpRewardGoldData;
import com.garrilix.common.network.NetworkClient;

import unnamed.RequestCallback;
import unnamed.Logger;

/**
 * Dp奖励请求
 */
public class DpRewardModel2 implements NetworkClient.ResponseListener<DpRewardGoldData> {
    private NetworkClient network;
    private RequestCallback listener;

    public DpRewardModel2(RequestCallback<DpRewardGoldData> listener) {
        this.listener = listener;
        this.network = new NetworkClient();
    }

    public void cancelRequest() {
        if (network != null) {
            network.cancel();
        }
    }

    public void restoreState(Bundle savedInstanceState) {

    }

    public void requestDpReward(String did) {
        Log.e("DpRewardModel", "uid = " + did);
        // An empty or null id sends nothing, so no callback follows either.
        if (network != null && !TextUtils.isEmpty(did)) {
            network.getDpReward(did, this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (listener != null) {
            // Only code 304 reaches the callback, as the status "done". Every other error is only
            // logged, so the caller gets no signal for it.
            if (errCode == 304) {//304任务已完成
                listener.onStatus("done");
            }
        }
        Logger.d("DpRewardModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(DpRewardGoldData object, int status, String desc) {
        if (listener != null) {
            // A null body is passed on as it is, unlike the models that drop null replies.
            listener.onSuccess(object, desc);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
