/*
 * Sends an account-cancellation request with a code and forwards the outcome to a WxBindCallback.
 * Success passes on the status and description, and failure passes the error code and message. The
 * body of a success reply is not read.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.Logger;
import unnamed.WxBindCallback;

/**
 * 注销账号
 */
public class DestroyAccountModel implements NetworkClient.ResponseListener {
    private NetworkClient network;
    private WxBindCallback listener;

    public DestroyAccountModel(WxBindCallback listener) {
        network = new NetworkClient();
        this.listener = listener;
    }

    public void requestDestroyAccount(String code) {
        if (network != null) {
            network.destroyAccount(code, this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (listener != null) {
            // The callback is notified before the log line, and the log line runs even when no
            // callback is set.
            listener.onFail(errCode, errMsg);
        }
        Logger.d("DestroyAccountModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object object, int status, String desc) {
        Logger.d("DestroyAccountModel", "status = " + status + " msg = " + desc);
        if (listener != null) {
            listener.onSuccess(status, desc);
        }
    }
}
