/*
 * Handles the withdraw screen for AtmWithDrawFragment. The presenter is itself the DataCallback
 * for four models built in its constructor, so their results go to the fragment's onWithdrawResult
 * or showError. Other models are created lazily and reused, such as the verify, sign-in and bank
 * card models, or are built fresh on each call, such as withdraw submission and signup activity.
 * The user token is read once at construction and reused by most requests. A successful
 * withdrawal, or any bank card binding attempt, triggers loadWithdrawInfo to refresh the data.
 */
package com.garrilix.walk.home.presenter;

import android.app.Activity;

import com.garrilix.common.bean.BaseRequestModel;
import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.qcjb.SignupActivityBean;
import com.garrilix.common.bean.walk.UserInfo;
import com.garrilix.common.bean.walk.WithdrawResult;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.walk.home.fragment.AtmWithDrawFragment;
import com.garrilix.walk.home.model.YiDunVerifyModel;
import com.garrilix.walk.home.model.WithdrawModel2;
import com.garrilix.walk.home.model.SignupActivityModel;
import com.garrilix.walk.home.model.WithdrawStatusModel;
import com.garrilix.walk.home.model.SignInModel;
import com.garrilix.walk.home.model.RequestTypeModel;
import com.garrilix.walk.home.model.HomeDataModel;

import unnamed.DataCallback;
import unnamed.OneKeyLoginModel;
import unnamed.UserManager;
import unnamed.WithdrawRequestModel;

/**
 * 提现 Presenter
 */
public class WithdrawPresenter implements DataCallback<WithdrawResult> {

    private HomeDataModel withdrawModel;
    private RequestTypeModel bankCardModel;
    /**
     * Read once in the constructor. submitWithdraw, verifyIdentity, loadWithdrawInfo and
     * bindAlipay keep sending this value even if the user's token changes later.
     */
    private final String token;
    private YiDunVerifyModel cashModel;
    /**
     * Built in the constructor with this presenter as its callback, like withdrawModel,
     * alipayModel and cashModel.
     */
    private final WithdrawModel2 yidunModel;
    private OneKeyLoginModel alipayModel;
    private AtmWithDrawFragment fragment;
    private SignInModel walletModel;
    private WithdrawStatusModel verifyModel;

    public WithdrawPresenter(Activity activity, AtmWithDrawFragment fragment) {
        this.fragment = fragment;

        // 初始化 Model（回调在 Presenter 中处理）
        withdrawModel = new HomeDataModel(this);
        yidunModel = new WithdrawModel2(this);
        alipayModel = new OneKeyLoginModel(this);
        cashModel = new YiDunVerifyModel(this);

        token = UserManager.getInstance().getToken();
    }

    @Override
    public void onSuccess(WithdrawResult returnData, int requestType) {
        if (fragment !=null){
            fragment.onWithdrawResult(requestType,returnData);
        }
    }

    /**
     * The model is created on the first call and reused. Failure posts a toast and disables
     * withdrawing on the fragment, and success tells the fragment that the status has loaded.
     */
    public void requestVerify() {
        if (verifyModel==null){
            verifyModel = new WithdrawStatusModel(new DataCallback<Object>() {
                @Override
                public void onFailure(String msg, int requestType) {
                    ToastUtils.postShortOnMainThread(msg);
                    fragment.setWithdrawEnabled(false);
                }

                @Override
                public void onSuccess(Object data, int requestType) {
                    if (fragment !=null){
                        fragment.onWithdrawStatusLoaded();
                    }
                }
            });
        }
        verifyModel.requestWithdrawStatus();
    }

    @Override
    public void onFailure(String msg, int requestType) {
        if (fragment !=null){
            fragment.showError(requestType,msg);
        }
    }

    /**
     * Acts only on request type 211; every other type is ignored.
     */
    public void onCheckPassed(Object data, int requestType) {
        if (requestType == 211){
            if (fragment!=null){
                fragment.onCheckPassed();
            }
        }
    }

    /**
     * Unlike most requests here, this one reads the token fresh at call time. The model is created
     * once and reused.
     */
    public void loadWallet() {
        if (walletModel ==null){
            walletModel = new SignInModel(new DataCallback<Object>() {
                @Override
                public void onFailure(String msg, int requestType) {
                    if (fragment !=null){
                        fragment.showError(requestType,msg);
                    }
                }
                @Override
                public void onSuccess(Object data, int requestType) {
                    if (fragment !=null){
                        fragment.onSignInSuccess();
                    }

                }
            });
        }
        walletModel.requestSignIn(UserManager.getInstance().getToken());
    }

    /**
     * A new request model is built for each submission. On success the withdraw info is refreshed
     * before the fragment is told that the submission went through.
     */
    public void submitWithdraw(String amount) {
        new WithdrawRequestModel(new DataCallback() {
            @Override
            public void onFailure(String msg, int requestType) {
                if (fragment != null) {
                    fragment.showError(requestType,msg);
                }
            }

            @Override
            public void onSuccess(Object data, int requestType) {
                loadWithdrawInfo();
                if (fragment !=null){
                    fragment.onWithdrawSubmitted();
                }
            }
        }).submit(token,amount);
    }

    /**
     * Both outcomes reload the withdraw info, and a failure also shows the error; the model is
     * created once and reused.
     */
    public void bindBankCard(String bankCardId) {
        if (bankCardModel ==null){
            bankCardModel = new RequestTypeModel(new DataCallback<BaseRequestModel>() {
                @Override
                public void onFailure(String msg, int requestType) {
                    if (fragment !=null){
                        fragment.showError(requestType,msg);
                    }
                    loadWithdrawInfo();
                }
                @Override
                public void onSuccess(BaseRequestModel data, int requestType) {
                    loadWithdrawInfo();
                }
            });
        }
        bankCardModel.queryByType(bankCardId);
    }

    public void loadCashInfo() {
        if (cashModel!=null){
            cashModel.requestVerify();
        }
    }

    /**
     * The parameter named token is the verification token, while the cached user token goes first
     * as this.token.
     */
    public void verifyIdentity(String noticeId,String token,String validate,String mPayToken,String mDataVersion) {
        if (yidunModel!=null){
            yidunModel.requestWithdraw(this.token,noticeId,token,validate,mPayToken,mDataVersion);
        }
    }


    public void onYidunResult(YiDunVerifyBean returnData) {
        // isResult is read only when a fragment exists. A false result shows the retry message
        // with code 101, and a missing fragment leads to no action at all.
        if (fragment !=null && returnData.isResult()){
            fragment.onVerifySuccess();
        }else {
            if (fragment!=null){
                fragment.showMessage("验证失败，请重新验证!",101);
            }
        }
    }

    public void onYidunError(YiDunVerifyErrorBean errorBean) {
        if (fragment!=null){
            fragment.onVerifyError(errorBean);
        }
    }

    /**
     * Requests home data with the cached token and the fixed type "1".
     */
    public void loadWithdrawInfo() {
        if (withdrawModel!=null){
            withdrawModel.requestHomeData(token,"1");
        }
    }

    /**
     * Binds the account under the token that was cached at construction.
     */
    public void bindAlipay(String alipayName, String alipayAccount) {
        if (alipayModel!=null){
            alipayModel.bindAlipay(token,alipayName,alipayAccount);
        }
    }

    public void cashOut(String appId, String bu_id) {
        if (cashModel!=null){
            cashModel.cashOut(appId,bu_id);
        }
    }

    public void showWithdrawMessage(String msg,int requestType) {
        if (fragment!=null){
            fragment.showWithdrawMessage(msg,requestType);
        }
    }

    /**
     * Acts only when the request type is 111 and the data is a UserInfo.
     */
    public void onUserInfo(Object data,int requestType) {
        if (requestType == 111 && data instanceof UserInfo){
            if (fragment != null) {
                fragment.setUserInfo((UserInfo) data);
            }
        }
    }

    public void showToast(String msg, int requestType) {
        if (fragment!=null){
            fragment.showMessage(msg,requestType);
        }
    }

    public void showErrorMessage(String msg, int requestType) {
        if (fragment!=null){
            fragment.showError(requestType,msg);
        }
    }

    /**
     * A new model is built for each call. Failures appear as a long toast posted on the main
     * thread, and success passes the result to the fragment.
     */
    public void loadSignupActivity() {
        new SignupActivityModel(new DataCallback<SignupActivityBean.Result>() {
            @Override
            public void onSuccess(SignupActivityBean.Result data, int requestType) {
                if (fragment !=null){
                    fragment.showSignupActivity(data);
                }
            }

            @Override
            public void onFailure(String msg, int requestType) {

                ToastUtils.postLongOnMainThread(msg);
            }
        }).requestSignupActivity();
    }
}
