/*
 * Requests tab configuration for a given type via NetworkClient.getTabConfig. It forwards the
 * typed TabConfigList, or the error message and code, to a DataCallback, logging both outcomes
 * first.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.TabConfigList;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.Logger;

public class TabConfigModel implements NetworkClient.ResponseListener<TabConfigList> {

    private DataCallback callback;
    private NetworkClient network;

    public TabConfigModel(DataCallback callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(TabConfigList entity, int status, String msg) {
        Logger.log("TabConfigModel", "status = " + status + " msg = " + msg);
        if (callback == null) {
            return;
        }
        // The entity is not null-checked, so a null TabConfigList reaches the callback as is.
        callback.onSuccess(entity, status);
    }

    @Override
    public void onError(boolean isServer, int errCode, String errMsg) {
        Logger.log("TabConfigModel", "serverError = " + isServer + " errCode = " + errCode + " errMsg = " + errMsg);
        if (callback == null) {
            return;
        }
        callback.onError(errMsg, errCode);
    }

    public void requestTabConfig(String type) {
        if (network != null) {
            // The type string is sent unchecked.
            network.getTabConfig(type, this);
        }
    }
}
