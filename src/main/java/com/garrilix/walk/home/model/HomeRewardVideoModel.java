/*
 * Fetches reward-video info with NetworkClient.getRewardVideo and hands the typed RewardVideoBean,
 * with the response status, to a DataCallback. Errors pass the message and code through unchanged.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.RewardVideoBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.Logger;

public class HomeRewardVideoModel implements NetworkClient.ResponseListener<RewardVideoBean> {

    private NetworkClient network;
    private DataCallback callback;

    public HomeRewardVideoModel(DataCallback callback) {
        network = new NetworkClient();
        this.callback = callback;
    }

    public void requestRewardVideo(String uid, String did) {
        if (network != null) {
            // uid and did are not checked, so empty values are sent as they are.
            network.getRewardVideo(uid, did, this);
        }
    }

    @Override
    public void onSuccess(RewardVideoBean entity, int status, String msg) {
        Logger.log("HomeRewardVideoModel", "HomeRewardVideoModel onSuccess");
        // A null entity ends here, so the callback gets neither success nor error for that
        // response.
        if (entity == null)
            return;
        Logger.log("HomeRewardVideoModel onSuccess ", "num = " + entity.getVideoNum() +
                " task = " + entity.getRandStr());

        if (callback != null) {
            callback.onSuccess(entity, status);
        }
    }

    @Override
    public void onError(boolean isServer, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(errMsg, errCode);
        }
    }
}
