/*
 * Requests home sign-in or traffic rewards for a user and a type, and routes the typed reply to a
 * HomeFlowPresenter. onSuccess picks the presenter method by the runtime class of the reply.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.HomeFlowPresenter;

import unnamed.Logger;

/**
 * 首页签到与流量模块
 */
public class HomeRewardModel implements NetworkClient.ResponseListener {
    private NetworkClient network;
    private HomeFlowPresenter presenter;
    private int requestCode;

    public HomeRewardModel(HomeFlowPresenter presenter) {
        this.presenter = presenter;
        network = new NetworkClient();
    }

    public void requestHomeReward(String uid, String type) {
        if (network != null) {
            // Set only when a request is sent. Before the first request it is 0, and that is the
            // value onError would pass on.
            requestCode = 1122;
            network.getHomeReward(uid, type, this);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.d("HomeNetFlowModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
        if (presenter != null) {
            presenter.onError(errMsg, requestCode);
        }
    }

    @Override
    public void onSuccess(Object object, int status, String desc) {
        if (object == null) {
            return;
        }

        if (presenter == null) {
            return;
        }
        // requestCode is 1122 after any send, so a SignRewardBean always goes to showSignReward.
        // Other types fall through to the flow check, and a reply of neither type is dropped.
        if (requestCode == 1122 && object instanceof SignRewardBean) {
            presenter.showSignReward((SignRewardBean) object);
        } else if (object instanceof FlowRewardBean) {
            presenter.showFlowReward((FlowRewardBean) object);
        }
    }
}
