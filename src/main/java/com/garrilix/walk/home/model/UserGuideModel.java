/*
 * Acts as a response listener that only logs. Success logs the status and message, errors log the
 * server flag, code and message, and nothing is passed on to any other object.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.Logger;

public class UserGuideModel implements NetworkClient.ResponseListener {

    public UserGuideModel() {
        new NetworkClient();
    }

    @Override
    public void onSuccess(Object data, int status, String msg) {
        Logger.log("UserGuideModel", "status = " + status + " msg = " + msg);
    }

    @Override
    public void onError(boolean isServer, int errCode, String errMsg) {
        Logger.log("UserGuideModel", "serverError = " + isServer + " errCode = " + errCode + " errMsg = " + errMsg);

    }
}
