/*
 * Requests a reward through NetworkClient.loadReward and relays the outcome to a RequestCallback
 * installed with setCallback. The model passes itself as the response listener, so onSuccess and
 * onError run when the request finishes. setCallback must be called before then, or the results
 * are dropped. Only error code 304 reaches the callback, as the status "done"; every error is
 * logged.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.network.NetworkClient;

import unnamed.RequestCallback;
import unnamed.Logger;

public class DpRewardLoadModel implements NetworkClient.ResponseListener<DpRewardData> {

    private RequestCallback callback;
    private NetworkClient network;

    public DpRewardLoadModel() {
        network = new NetworkClient();
    }

    public void loadData(String uid, String taskId, String did) {
        Log.e("DpRewardModel", "uid = " + uid + " aid = " + taskId);
        if (network != null) {
            // All three ids must be non-empty; if any is null or "", no request is sent and no
            // callback ever fires.
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(taskId) && !TextUtils.isEmpty(did)) {
                network.loadReward(uid, taskId, did, this);
            }
        }
    }

    @Override
    public void onSuccess(DpRewardData data, int status, String msg) {
        if (callback != null) {
            callback.onResult(data, msg);
        }
    }

    @Override
    public void onError(boolean isServer, int errCode, String errMsg) {
        if (callback != null) {
            if (errCode == 304) {
                callback.onStatus("done");
            }
        }
        Logger.log("DpRewardModel", "serverError = " + isServer + " errCode = " + errCode + " errMsg = " + errMsg);

    }

    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }

    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle bundle) {

    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
