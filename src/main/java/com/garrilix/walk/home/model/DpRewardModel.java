/*
 * Posts a reward claim via NetworkClient.postReward and forwards the response to the
 * RequestCallback given to the constructor. Success passes the data and message through unchanged.
 * On error only code 304 is surfaced, as the status "done", and every error is logged.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.network.NetworkClient;

import unnamed.Logger;
import unnamed.RequestCallback;

public class DpRewardModel implements NetworkClient.ResponseListener<DpRewardData> {

    private RequestCallback callback;
    private NetworkClient network;

    public DpRewardModel(RequestCallback<DpRewardData> callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }

    public void requestReward(String uid, String taskId, String did) {
        Log.e("DpRewardModel", "uid = " + uid + " taskId = " + taskId);
        // Only uid is checked for emptiness; taskId and did are passed on as given, even when null
        // or empty.
        if (network != null && !TextUtils.isEmpty(uid)) {
            network.postReward(uid, taskId, did, this);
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
            // Codes other than 304 give the callback nothing, so a caller waiting on a result gets
            // no reply for them.
            if (errCode == 304) {
                callback.onStatus("done");
            }
        }
        Logger.log("DpRewardModel", "serverError = " + isServer + " errCode = " + errCode + " errMsg = " + errMsg);

    }

    public void onCreate(Bundle bundle) {

    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
