/*
 * Loads home data for a user and device and reports it to a WithdrawPresenter. The request code is
 * set before each send and handed to onUserInfo along with the untyped reply, so the presenter can
 * tell which request the reply answers.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.WithdrawPresenter;

public class HomeDataModel implements NetworkClient.ResponseListener<Object> {
    private NetworkClient network;
    private WithdrawPresenter presenter;
    private int requestCode;

    public HomeDataModel(WithdrawPresenter presenter) {
        this.presenter = presenter;
        this.network = new NetworkClient();
    }

    public void requestHomeData(String uid, String did) {
        requestCode = 111;
        if (network != null) {
            network.getHomeData(uid, did, this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (presenter != null) {
            // Errors carry the server error code, not the request code.
            presenter.showErrorMessage(errMsg, errCode);
        }
    }

    @Override
    public void onSuccess(Object object, int status, String desc) {
        if (presenter == null) {
            return;
        }
        presenter.onUserInfo(object, requestCode);
    }
}
