/*
 * Handles a verification flow with three requests. requestVerify and reportVerifyError send the
 * current user token from UserManager, and cashOut posts the app and bu ids to "Yidun/cashOut".
 * All responses come back to the same onSuccess, which dispatches by the runtime class of the
 * result. Of the two constructors, one takes a WithdrawPresenter and the other a ResultListener;
 * each sets only its own receiver, so the other stays null and is skipped.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.consdef.ModelRequestType;
import com.garrilix.walk.home.presenter.WithdrawPresenter;

import unnamed.Logger;
import unnamed.ResultListener;
import unnamed.UserManager;

public class YiDunVerifyModel implements NetworkClient.ResponseListener {
    /**
     * Both values are enum ordinals passed to the listener as tags, so they change if the enum's
     * constants are reordered.
     */
    public int verifyType = ModelRequestType.NEW_YI_DUN_VERIFY_MODEL.ordinal();
    public int errorType = ModelRequestType.NEW_YI_DUN_VERIFY_ERROR_MODEL.ordinal();

    private WithdrawPresenter presenter;
    private NetworkClient network;

    private ResultListener listener;

    public YiDunVerifyModel(WithdrawPresenter presenter) {
        this.presenter = presenter;
        network = new NetworkClient();
    }

    public void requestVerify() {
        if (network != null) {
            network.verify(UserManager.getInstance().getToken(), this);
        }
    }

    public void reportVerifyError(String validate, String message) {
        if (network != null) {
            network.reportVerifyError(UserManager.getInstance().getToken(), validate, message, this);
        }
    }

    public void cashOut(String appId, String buId) {
        if (network != null) {
            // After the endpoint and listener, the parameters follow as alternating key and value
            // strings.
            network.post("Yidun/cashOut", this, "app_id", appId, "bu_id", buId);
        }
    }

    @Override
    public void onSuccess(Object entity, int status, String msg) {
        Logger.log("YiDunVerify Model", " status = " + status);
        if (entity == null) {
            return;
        }
        // A result of any other class is ignored after the status log.
        if (entity instanceof YiDunVerifyBean) {
            Logger.log("YiDunVerify Model", " success ");
            if (presenter != null) {
                presenter.onYidunResult((YiDunVerifyBean) entity);
            }
            if (listener != null) {
                listener.onSuccess(entity, verifyType);
            }
        }
        if (entity instanceof YiDunVerifyErrorBean) {
            Logger.log("YiDunVerify Model", "reportYiDunVerifyErrorSuccess ");
            if (presenter != null) {
                presenter.onYidunError((YiDunVerifyErrorBean) entity);
            }
            if (listener != null) {
                listener.onSuccess(entity, errorType);
            }
        }

    }

    @Override
    public void onError(boolean isServer, int errCode, String errMsg) {
        Logger.log("YiDunVerifyModel", "onFailed serverError = " + isServer + " errCode = " + errCode + " errMsg = " + errMsg);
        if (presenter != null) {
            presenter.showToast(errMsg, errCode);
        }
        if (listener != null) {
            // Every failure is tagged verifyType, even when it came from reportVerifyError or
            // cashOut.
            listener.onError(errMsg, verifyType);
        }
    }

    public YiDunVerifyModel(ResultListener listener) {
        this.listener = listener;
        network = new NetworkClient();
    }
}
