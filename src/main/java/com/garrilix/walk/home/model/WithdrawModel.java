/*
 * Sends a withdrawal request through NetworkClient.withdraw and reports the WithdrawResult or
 * error message to a ResultListener, tagging both with requestType.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.WithdrawResult;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.consdef.ModelRequestType;

import unnamed.Logger;
import unnamed.ResultListener;

public class WithdrawModel implements NetworkClient.ResponseListener<WithdrawResult> {
    /**
     * Public and mutable, defaulting to the enum constant's ordinal. The same value goes to the
     * listener on success and on error, so a listener can tell which request a result belongs to.
     */
    public int requestType = ModelRequestType.NEW_MONEY_TI_XIAN_MODEL.ordinal();
    private ResultListener<? super WithdrawResult> callback;
    private NetworkClient network;

    public WithdrawModel(ResultListener<? super WithdrawResult> callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    public void requestWithdraw(String uid, String token, String wx) {
        if (network != null) {
            network.withdraw(uid, token, wx, this);
        }
    }

    @Override
    public void onSuccess(WithdrawResult entity, int status, String msg) {
        Logger.log("TiXianModel", "status = " + status + " msg = " + msg);
        if (callback != null) {
            // The server status is logged but not forwarded; the listener gets requestType
            // instead.
            callback.onSuccess(entity, requestType);
        }
    }

    @Override
    public void onError(boolean isServer, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(errMsg, requestType);
        }
        Logger.log("TiXianModel", "serverError = " + isServer + " errCode = " + errCode + " errMsg = " + errMsg);
    }
}
