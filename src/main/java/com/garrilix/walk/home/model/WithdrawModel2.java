/*
 * Sends a withdrawal request and reports the typed WithdrawResult to a DataCallback and, when set,
 * to a second ResultListener. The first listener receives the reply status or the error code. The
 * second receives requestType in their place.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.WithdrawResult;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.consdef.ModelRequestType;

import unnamed.DataCallback;
import unnamed.Logger;
import unnamed.ResultListener;

/**
 * 提现请求
 */
public class WithdrawModel2 implements NetworkClient.ResponseListener<WithdrawResult> {
    private NetworkClient network;
    private DataCallback<WithdrawResult> listener;

    private ResultListener<WithdrawResult> extraListener;
    /**
     * Public, and defaults to the ordinal of NEW_TI_XIAN_MODEL. It is the second argument
     * extraListener gets on both success and error.
     */
    public int requestType = ModelRequestType.NEW_TI_XIAN_MODEL.ordinal();

    public WithdrawModel2(DataCallback<WithdrawResult> listener) {
        this.network = new NetworkClient();
        this.listener = listener;
    }

    @Override
    public void onSuccess(WithdrawResult object, int status, String desc) {
        Logger.d("TiXianModel", "status = " + status + " msg = " + desc);
        if (listener != null) {
            // The DataCallback is always called before extraListener, on success and on error
            // alike.
            listener.onSuccess(object, status);
        }

        if (extraListener != null) {
            extraListener.onSuccess(object, requestType);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (listener != null) {
            listener.onError(errMsg, errCode);
        }

        if (extraListener != null) {
            extraListener.onError(errMsg, requestType);
        }
        Logger.d("TiXianModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    public void requestWithdraw(String money, String uid, String withChannel, String wxCode, String oid, String order) {
        if (network != null) {
            network.withdraw(money, uid, withChannel, wxCode, oid, order, this);
        }
    }
}
