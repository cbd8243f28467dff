/*
 * Sends a request to a caller-given url with a parameter string and a disguiseCode, and passes the
 * raw reply to a DataCallback<Object> unchanged. Nothing is parsed here, so the callback must
 * interpret the object and status itself.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;

/**
 * 通用型接口请求层
 */
public class GenericRequestModel implements NetworkClient.ResponseListener<Object> {
    private NetworkClient network;
    private DataCallback<Object> listener;

    public GenericRequestModel(DataCallback<Object> listener) {
        this.network = new NetworkClient();
        this.listener = listener;
    }

    public void requestGeneric(String disguiseCode, String param, String url) {
        if (network != null) {
            network.sendGeneric(disguiseCode, param, url, this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (listener != null) {
            // This callback takes the error message first and the code second.
            listener.onError(errMsg, errCode);
        }
    }

    @Override
    public void onSuccess(Object object, int status, String desc) {
        if (listener != null) {
            listener.onSuccess(object, status);
        }
    }
}
