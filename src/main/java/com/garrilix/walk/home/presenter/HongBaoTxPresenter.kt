/*
 * Drives one withdrawal from fetched info to payout. loadWithdrawInfo asks infoModel for the info,
 * onData routes each model's reply by its request type, and handleWithdrawInfo picks the payout
 * channel and the next gate to pass. When a gate clears (WeChat bind, Alipay bind, captcha check,
 * phone check), its callback flips that flag on the stored withdrawInfo and calls
 * handleWithdrawInfo again, so the flow re-enters until no gate is left and submitWithdraw runs.
 * The host learns outcomes through callback: 0 asks it to verify the phone, 1 reports a failed
 * bind or check.
 */
package com.garrilix.walk.home.presenter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.GuideDismissEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.ToastUtils
import com.garrilix.walk.auth.activity.MessageAuthActivity
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.model.WithdrawMoneyModel
import com.garrilix.walk.home.model.WithdrawModel
import com.garrilix.walk.home.model.YiDunVerifyModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import org.greenrobot.eventbus.EventBus
import unnamed.AlipayBindCallback
import unnamed.DensityUtils2
import unnamed.ActivityUtils
import unnamed.Logger
import unnamed.OneKeyLoginModel
import unnamed.PermissionHelper
import unnamed.ResultListener
import unnamed.UserManager
import unnamed.WechatInfoCallback
import unnamed.WechatBindPresenter
import unnamed.WithdrawHelper

/**
 * Implements three listener interfaces so every model and binder created below reports back to
 * this one object.
 */
class HongBaoTxPresenter(val activity: Activity, private val callback: (Int) -> Unit) :
    ResultListener<Any>, WechatInfoCallback, AlipayBindCallback {

    private val tag = "HongBaoTxPresenter"

    /**
     * Each model gets this as its listener, and onData tells their replies apart by comparing the
     * reply's requestType with the model's own value.
     */
    private val infoModel = WithdrawMoneyModel(this)
    private var wechatModel = WechatBindPresenter(activity, this)
    private var alipayModel = WithdrawHelper(activity, this)
    private val withdrawModel = WithdrawModel(this)
    private val verifyModel = YiDunVerifyModel(this)
    private val phoneModel = OneKeyLoginModel(this)

    /**
     * Last info passed to handleWithdrawInfo. The gate callbacks change its flags and feed it back
     * in, and they do nothing while it is null, that is, before the first info reply.
     */
    private var withdrawInfo: HomeWithdrawMoneyInfo? = null
    /**
     * Built on the first captcha and reused afterwards, so its callbacks read withdrawInfo as it
     * is when they fire, not the info given to showCaptcha.
     */
    private var captchaListener: CaptchaListener? = null

    /**
     * Channel of the last handled info, 1 for WeChat and 2 for Alipay. It is copied onto the
     * WithdrawResult as payType.
     */
    private var txType = 1

    init {
        // When the pre-fetch callback runs, the SMS auth screen opens with empty mobile and code.
        PermissionHelper.getInstance().preFetchNumber(activity) {
            openMessageAuth("", "")
        }
    }

    private fun postGuideEvent() {
        if (GuideMainUtils.shouldShowMainGuide()) {
            EventBus.getDefault().post(GuideDismissEvent(true))
        }
    }

    /**
     * Shows nothing if the activity is gone or the result is null.
     */
    private fun showTxSuccessDialog(withdrawResult: WithdrawResult?) {
        if (!ActivityUtils.isAlive(activity)) return
        withdrawResult?.let {
            XPopup.Builder(activity).run {
                popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                // The popup ignores outside touches and back presses, so only the dialog's own UI
                // closes it.
                isDestroyOnDismiss(false)
                dismissOnTouchOutside(false)
                hasBlurBg(true)
                hasStatusBar(false)
                hasShadowBg(false)
                dismissOnBackPressed(false)
                popupWidth(DeviceUtil.getScreenWidthPx(activity) - DensityUtils2.dp(40))

                // The dialog gets a lambda that posts a refresh of the home main position when it
                // is invoked.
                val view: BasePopupView = KNewTxSuccessDialog(activity, withdrawResult, {
                    EventBus.getDefault().post(
                        RefreshHomeEvent(
                            true,
                            RefreshHomeEvent.POSITION_HOME_MAIN
                        )
                    )
                })
                asCustom(view)
                view.show()
            }
        }
    }

    /**
     * Example: money 0.5 with WeChat unbound and Alipay bound gives 2. Money 0.5 with both unbound
     * gives 1 and starts the WeChat login. Money 0.2 gives 2 whatever the bind flags are.
     */
    private fun handleWithdrawInfo(info: HomeWithdrawMoneyInfo?) {
        if (info == null) return
        // 1.若提现金额大于等于0.3元，则优先使用微信提现，若微信未绑定且支付宝已绑定则使用支付宝提现
        // 2.若提现金额小于0.3则使用支付宝提现
        info.txType = if (info.money >= 0.3) {
            if (!info.isBind_wx && info.isBind_ali) 2 else 1
        } else {
            2
        }
        // update txType
        txType = info.txType
        // update withdraw info
        withdrawInfo = info
        // An unbound channel starts binding and returns, and the bind callbacks (onLoginSuccess,
        // onFinish) resume the flow later. The pending flag in JlApp is set for both channels.
        when (info.txType) {
            // wx tx
            1 -> if (!info.isBind_wx) {
                JlApp.setWechatLoginPending(true)
                wechatModel.requestWeChatLogin(tag)
                return
            }
            // ali tx
            2 -> if (!info.isBind_ali) {
                JlApp.setWechatLoginPending(true)
                alipayModel.bindAlipay()
                return
            }
        }

        // Gates run in a fixed order: captcha, then phone, then submit. Each cleared gate sets its
        // flag to false, so later passes move on to the next step.
        if (info.isIs_verify_captcha) {
            showCaptcha(info)
        } else if (info.isIs_verify_phone) {
            callback.invoke(0) //需要验证手机号
        } else {
            submitWithdraw(info.money.toString(), info.txType.toString())
        }
    }

    /**
     * Flags the captcha as showing in JlApp before anything else. With an empty captcha_id no
     * captcha is shown and the flow stops here.
     */
    private fun showCaptcha(info: HomeWithdrawMoneyInfo) {
        JlApp.setCaptchaShowing(true)
        if (null == captchaListener) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    unnamed.Logger.i(tag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    Logger.i(tag, "YiDunVerify result = $result validate = $validate msg = $msg")
                    // A non-empty validate token goes to server verification with the current
                    // captcha_id. An empty one falls back to the phone verify request.
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.i(tag, "YiDunVerify 验证成功 ")
                        verifyCaptchaResult(validate, withdrawInfo?.captcha_id ?: "")
                    } else {
                        postGuideEvent()
                        Logger.i(tag, "YiDunVerify 验证失败 ")
                        requestPhoneVerify()
                    }
                }

                // Closing only posts the guide event and logs the reason; it never resumes the
                // withdrawal.
                override fun onClose(closeType: Captcha.CloseType) {
                    postGuideEvent()
                    when (closeType) {
                        Captcha.CloseType.USER_CLOSE -> {
                            Logger.i(tag, "YiDunVerify onClose 用户关闭验证码 ")
                        }
                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                            Logger.i(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                        }
                        Captcha.CloseType.TIP_CLOSE -> {
                            Logger.i(tag, "YiDunVerify onClose loading关闭")
                        }
                        else -> {
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    postGuideEvent()
                    Logger.i(tag, "YiDunVerify code = $code msg = $msg")
                }
            }
        }
        if (!TextUtils.isEmpty(info.captcha_id)) {
            val captchaId = info.captcha_id ?: ""
            // Only an exact match with MODE_CAPTCHA's string picks the visible captcha. Any other
            // verify_mode, null included, picks the no-sense mode.
            val isModeCaptcha =
                CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == info.verify_mode
            unnamed.Logger.i(tag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(if (!isModeCaptcha) CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE else CaptchaConfiguration.ModeType.MODE_CAPTCHA)
                .listener(captchaListener)
                .timeout(10000)
                .debug(JlApp.isDebug())
                .build(activity).run {
                    Captcha.getInstance().init(this).validate()
                }
        }
    }

    /**
     * Entry point for the whole flow. The reply comes back through onData under
     * infoModel.requestType.
     */
    fun loadWithdrawInfo() {
        infoModel.loadData()
    }

    override fun onBindFailed(msg: String?) {
        ToastHelper.show("绑定失败，请稍后再试！")
        callback.invoke(1)
    }

    /**
     * Errors under the verify model's type give a retry toast and callback 1. Other errors are
     * shown only when a message is present.
     */
    override fun onMessage(errorMessage: String?, requestType: Int) {
        if (requestType == verifyModel.verifyType) {
            ToastUtils.showLongFormat("验证失败，请重新验证!")
            callback.invoke(1)
        } else {
            if (errorMessage != null) {
                ToastHelper.show(errorMessage)
            }
        }
    }

    override fun onData(data: Any?, requestType: Int) {
        // Replies that arrive after the activity is gone are dropped, so no dialog or screen opens
        // on a dead activity.
        if (!ActivityUtils.isAlive(activity)) return
        if (requestType == infoModel.requestType) {
            if (data is HomeWithdrawMoneyInfo) {
                handleWithdrawInfo(data)
            }
        } else if (requestType == withdrawModel.requestType) {
            if (data is WithdrawResult) {
                // The channel comes from txType, which holds the channel of the last handled info.
                data.payType = txType
                data.isShowCalendarRemind = false
                showTxSuccessDialog(data)
            }
        } else if (requestType == verifyModel.verifyType) {
            if (data is YiDunVerifyBean) {
                // On a true result the captcha flag is cleared and the flow re-runs. On a false
                // result the user gets a retry toast and callback 1.
                if (data.isResult) {
                    withdrawInfo?.apply {
                        isIs_verify_captcha = false
                        handleWithdrawInfo(withdrawInfo)
                    }
                } else {
                    ToastUtils.showLongFormat("验证失败，请重新验证!")
                    callback.invoke(1)
                }
            }
        } else if (requestType == phoneModel.requestType) {
            // Any non-null reply to the phone bind counts as verified.
            data?.apply { onPhoneVerified() }
        }
    }


    /**
     * Forwards the code to wechatModel.fetchAccessToken.
     */
    fun submitSmsCode(code: String) {
        this.wechatModel.fetchAccessToken(code)
    }

    /**
     * Clears the phone gate and re-runs. With no stored info, handleWithdrawInfo returns at once.
     */
    fun onPhoneVerified() {
        withdrawInfo?.isIs_verify_phone = false
        handleWithdrawInfo(withdrawInfo)
    }

    /**
     * Binds with the current user id. The reply reaches onData under phoneModel.requestType.
     */
    fun bindPhone(mobile: String?, code: String?) {
        phoneModel.bindPhone(UserManager.getInstance().userId, mobile, code)
    }

    fun submitWithdraw(money: String?, txType: String?) {
        // Both values must be non-empty. The result arrives in onData under
        // withdrawModel.requestType.
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(txType)) return
        withdrawModel.requestWithdraw(UserManager.getInstance().userId, money, txType)
    }

    /**
     * Sends validate and captchaId to verifyModel.reportVerifyError. The outcome comes back under
     * verifyModel.verifyType to onData or onMessage.
     */
    fun verifyCaptchaResult(validate: String, captchaId: String) {
        verifyModel.reportVerifyError(validate, captchaId)
    }

    /**
     * Marks WeChat as bound on the stored info and re-runs the gates.
     */
    override fun onLoginSuccess(info: WechatBean?) {
        withdrawInfo?.apply {
            isBind_wx = true
            handleWithdrawInfo(withdrawInfo)
        }
    }

    fun requestPhoneVerify() {
        verifyModel.requestVerify()
    }

    /**
     * An empty mobile or code falls back to the SMS auth screen. Otherwise the pair is bound
     * through phoneModel.
     */
    fun startPhoneVerify() {
        PermissionHelper.getInstance().loginOnePass { mobile, code ->
            if (mobile.isEmpty() || code.isEmpty()) {
                openMessageAuth("", "")
            } else {
                onPhoneBound(mobile, code)
            }
        }
    }

    fun onPhoneBound(mobile: String?, code: String?) {
        bindPhone(mobile, code)
    }

    /**
     * Alipay binding finished, so the Alipay flag is marked bound and the gates re-run.
     */
    override fun onFinish() {
        withdrawInfo?.apply {
            isBind_ali = true
            handleWithdrawInfo(withdrawInfo)
        }
    }

    /**
     * Ignores msg and shows the same generic bind-failure toast as onBindFailed, then reports 1.
     */
    override fun onMessage(msg: String?) {
        ToastHelper.show("绑定失败，请稍后再试！")
        callback.invoke(1)
    }

    /**
     * Starts MessageAuthActivity with a position extra naming this presenter, only while the
     * activity is alive.
     */
    fun openMessageAuth(mobile: String?, code: String?) {
        if (!ActivityUtils.isAlive(activity)) return
        Intent(activity, MessageAuthActivity::class.java).apply {
            putExtra("position", "HongBaoTxPresenter")
            activity.startActivity(this)
        }
    }
}
