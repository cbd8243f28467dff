/*
 * Posts a sign-in request and relays the outcome to a DataCallback, logging the status and any
 * errors along the way.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.Logger;

/**
 * @Description: 签到数据处理（请求 -> 回调）
 */
public class SignInModel implements NetworkClient.ResponseListener<Object> {
    private final NetworkClient client;
    private final DataCallback<Object> callback;

    public SignInModel(DataCallback<Object> callback) {
        this.client = new NetworkClient();
        this.callback = callback;
    }

    /**
     * 请求签到
     */
    public void requestSignIn(String url) {
        if (client != null) {
            client.postSignIn(url, this);
        }
    }

    @Override
    public void onError(boolean isServerError, int errorCode, String error) {
        if (callback != null) {
            // The error is forwarded as message then code and logged either way.
            callback.onError(error, errorCode);
        }
        Logger.d("SignInModel", "serverError = " + isServerError + " errCode = " + errorCode + " errMsg = " + error);
    }

    @Override
    public void onSuccess(Object value, int statusCode, String msg) {
        Logger.d("SignInModel", "status = " + statusCode + " msg = " + msg);
        // Unlike the other listeners here, the value is forwarded even when it is null, so the
        // callback must handle a null payload.
        if (callback != null) {
            callback.onSuccess(value, statusCode);
        }
    }
}
