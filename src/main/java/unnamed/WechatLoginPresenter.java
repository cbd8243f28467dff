/*
 * Presenter for the user wallet screen. It forwards lifecycle calls to the UserWalletView it
 * creates, and runs wallet loading, withdrawals, phone verification, captcha checks and WeChat
 * binding, reporting each outcome back to that view. The WeChat flow is sendWechatAuth, then
 * requestWechatLogin with the authorisation code, then bindWechat for the current user. The
 * presenter itself is the DataCallback for AuthModel, so captcha results arrive in onSuccess and
 * onError. Loaders are created on first use and then reused, keeping the callback they were first
 * built with.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garrilix.answer.view.UserWalletView;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.tx.UserWalletBean;
import com.garrilix.common.bean.tx.UserWithdrawResultBean;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.event.WechatBindEvent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatLoginPresenter implements DataCallback<Object> {

    private final UserWalletView view;
    private final Activity activity;
    private WithdrawLoader withdrawModel;
    private AuthModel authModel;
    /**
     * Read once from UserManager in the constructor; because the field is final, a later change of
     * user is not picked up.
     */
    private final String userId;
    private WalletLoader walletModel;
    private PhoneVerifyRequest goldModel;
    private IWXAPI wxApi;

    /**
     * AuthModel gets this presenter as its callback; the other models are created lazily.
     */
    public WechatLoginPresenter(Activity activity, WalletPageListener uiCallback) {
        this.activity = activity;
        userId = UserManager.getInstance().getUserId();
        view = new UserWalletView(activity, this,uiCallback);
        authModel = new AuthModel(this);
    }

    public void onStart() {
        if (view != null) {
            view.retryWithdraw();
        }
    }

    public void onCreate(Bundle bundle) {
        if (view != null) {
            view.createView(bundle);
        }
    }

    public void onResume() {
        if (view != null) {
            view.onAdResume();
        }
    }

    public void onDestroy() {
        if (view != null) {
            view.hideLoading();
        }
    }

    public View getView() {
        return view != null ? view.getRootView() : null;
    }

    public void loadWallet() {
        if (walletModel == null) {
            walletModel = new WalletLoader(new DataCallback<UserWalletBean>() {
                @Override
                public void onSuccess(UserWalletBean result, int requestCode) {
                    if (view != null) {
                        view.onWalletLoaded(result);
                    }
                }

                @Override
                public void onError(String msg, int errorCode) {
                    if (view != null) {
                        view.onRequestError(errorCode, msg);
                    }
                }
            });
        }
        walletModel.load();
    }

    /**
     * Exchanges the code through a new WechatInfoRequester on every call. A successful lookup goes
     * straight to binding; a failed one reports a bind failure to the view.
     */
    public void requestWechatLogin(String code) {
        WechatInfoRequester wechatInfoRequester = new WechatInfoRequester(new WechatInfoCallback() {
            @Override
            public void onLoginSuccess(WechatBean bean) {
                bindWechat(bean);
            }

            @Override
            public void onBindFailed(String msg) {
                if (view != null) {
                    view.onBindFailed();
                }
            }
        });
        wechatInfoRequester.request(code);
    }

    /**
     * Binding counts as a success only when onSuccess reports HTTP 200. Any other code there, or a
     * call to onFail, shows the bind failure.
     */
    private void bindWechat(WechatBean bean) {
        WxBindRequest bindRequest = new WxBindRequest(new WxBindCallback() {
            @Override
            public void onSuccess(int httpCode, String message) {
                if (httpCode == 200) {
                    if (view != null) {
                        view.onWechatBound(bean);
                    }
                } else {
                    if (view != null) {
                        view.onBindFailed();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                if (view != null) {
                    view.onBindFailed();
                }
            }


        });
        bindRequest.bindWechat(userId, bean);
    }

    public void withdraw(String type, String id) {
        if (withdrawModel == null) {
            withdrawModel = new WithdrawLoader(new DataCallback<UserWithdrawResultBean>() {
                @Override
                public void onSuccess(UserWithdrawResultBean result, int requestCode) {
                    if (view != null) {
                        view.onWithdrawResult(result);
                    }
                }

                @Override
                public void onError(String msg, int errorCode) {
                    if (view != null) {
                        view.onRequestError(errorCode, msg);
                    }
                }
            });
        }
        // Uses the presenter's userId, not one supplied by the caller.
        withdrawModel.load(userId, type, id, "1");
    }

    /**
     * The userId parameter shadows the field: verifyPhone receives the presenter's own userId
     * first and this parameter second. A successful verification is routed into onCaptchaEvent
     * with the response's requestCode, so the view hears of it only when that code is 211.
     */
    public void requestGold(String userId, String taskId) {
        if (goldModel == null) {
            goldModel = new PhoneVerifyRequest(new DataCallback() {

                @Override
                public void onSuccess(Object result, int requestCode) {
                    onCaptchaEvent(null, requestCode);
                }

                @Override
                public void onError(String msg, int errorCode) {
                    if (view != null){
                        view.onWithdrawFailed(msg,errorCode);
                    }
                }
            });
        }
        goldModel.verifyPhone(this.userId, userId, taskId);
    }

    public void verifyCode(String userId, String verifyCode) {
        if (authModel != null) {
            authModel.verifyCode(userId, verifyCode);
        }
    }

    /**
     * The request state is "wechat_sdk_bind_" followed by the current WechatBindEvent.bindFrom
     * value. The API is registered on first use, and the app is flagged as having a WeChat login
     * pending only after the request has been sent.
     */
    public void sendWechatAuth() {
        // 即将发起第三方授权登录
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_bind_" + WechatBindEvent.bindFrom;
        if (wxApi == null)
            registerWechatApi();
        wxApi.sendReq(req);
        JlApp.setWechatLoginPending(true);
    }

    /**
     * Creates the WeChat API for this activity with signature checking turned off by the false
     * argument, then registers the same app id.
     */
    private void registerWechatApi() {
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * A YiDunVerifyBean passes the captcha only when isResult is true; otherwise the view gets
     * error 101 with a retry message. A YiDunVerifyErrorBean goes to onVerifyError, and other
     * result types are ignored.
     */
    @Override
    public void onSuccess(Object result, int requestCode) {
        if (result instanceof YiDunVerifyBean) {
            Logger.d("YiDunVerify Model", " success ");
            YiDunVerifyBean yiDunVerifyBean = (YiDunVerifyBean) result;
            if (view != null && yiDunVerifyBean.isResult()) {
                view.onCaptchaServerPassed();
            } else {
                if (view != null) {
                    view.onRequestError(101, "验证失败，请重新验证!");
                }
            }
        }
        if (result instanceof YiDunVerifyErrorBean) {
            Logger.d("YiDunVerify Model", "reportYiDunVerifyErrorSuccess ");
            if (view != null) {
                view.onVerifyError((YiDunVerifyErrorBean) result);
            }
        }
    }

    @Override
    public void onError(String msg, int errorCode) {
        if (view != null) {
            view.onRequestError(errorCode, msg);
        }
    }

    /**
     * Releases the AuthModel when the screen pauses.
     */
    public void onPause() {
        if (authModel != null) {
            authModel.release();
        }
    }

    /**
     * Only code 211 marks the phone as verified; any other code is ignored, and so is the data
     * argument.
     */
    public void onCaptchaEvent(Object data, int code) {
        if (code == 211) {
            if (view != null) {
                view.onPhoneVerified();
            }
        }
    }
}
