/*
 * Posts the new-user red packet request and passes the typed RedPacketBean reply, or the error, to
 * a DataCallback.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.RedPacketBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.Logger;

public class NewUserRedPacketModel implements NetworkClient.ResponseListener<RedPacketBean> {
    private DataCallback<RedPacketBean> callback;
    private NetworkClient client;

    public NewUserRedPacketModel(DataCallback<RedPacketBean> callback) {
        this.callback = callback;
        this.client = new NetworkClient();
    }

    @Override
    public void onSuccess(RedPacketBean redPacketBean, int statusCode, String msg) {
        // A null bean ends here without any callback, so the caller hears nothing for an empty
        // success.
        if (redPacketBean == null) {
            return;
        }
        if (callback != null) {
            callback.onSuccess(redPacketBean, statusCode);
        }
    }

    @Override
    public void onError(boolean isServerError, int errorCode, String error) {
        if (callback != null) {
            // The error is passed as message then code, and it is logged whether or not a callback
            // is set.
            callback.onError(error, errorCode);
        }
        Logger.d("RequestNewUserRedPacketModel", "serverError = " + isServerError + " errCode = " + errorCode + " errMsg = " + error);
    }

    public void requestRedPacket(String url) {
        if (client != null) {
            client.postJson(url, this);
        }
    }
}
