/*
 * Queries the withdrawal status and forwards the raw reply with its status, or the error message
 * and code, to a DataCallback<Object>. Nothing is parsed here, and both outcomes are logged under
 * the same tag as the withdrawal request model.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.Logger;

public class WithdrawStatusModel implements NetworkClient.ResponseListener<Object> {
    private NetworkClient network;
    private DataCallback<Object> listener;

    public WithdrawStatusModel(DataCallback<Object> listener) {
        network = new NetworkClient();
        this.listener = listener;
    }

    public void requestWithdrawStatus() {
        if (network != null) {
            network.getWithdrawStatus(this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (listener != null) {
            listener.onError(errMsg, errCode);
        }
        Logger.d("TiXianModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object object, int status, String desc) {
        Logger.d("TiXianModel", "status = " + status + " msg = " + desc);
        if (listener != null) {
            listener.onSuccess(object, status);
        }
    }
}
