/*
 * Fetches the signup activity result and forwards it, typed as SignupActivityBean.Result, to a
 * DataCallback along with the reply status. The request takes no arguments. Replies, including a
 * null body, are passed through unchanged, and errors arrive as a message and a code.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.qcjb.SignupActivityBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;

public class SignupActivityModel implements NetworkClient.ResponseListener<SignupActivityBean.Result> {
    private NetworkClient network;
    private DataCallback<SignupActivityBean.Result> listener;

    public SignupActivityModel(DataCallback<SignupActivityBean.Result> listener) {
        network = new NetworkClient();
        this.listener = listener;
    }

    @Override
    public void onSuccess(SignupActivityBean.Result object, int status, String desc) {
        if (listener != null) {
            listener.onSuccess(object, status);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (listener != null) {
            listener.onError(errMsg, errCode);
        }
    }

    public void requestSignupActivity() {
        if (network != null) {
            network.getSignupActivity(this);
        }
    }
}
