/*
 * Runs the server calls for a wallet screen. Each public request method makes one ApiClient call
 * bound to this view model and turns the success or failure branch into a value on one LiveData
 * field that the UI observes. WeChat binding takes two steps: startWechatLogin sends an OAuth
 * request through a lazily built IWXAPI and marks a login as pending in JlApp, then
 * requestWechatInfo turns a code into a WechatBean and passes it to bindWechatAccount, which sets
 * wechatAuthResult. Most failure branches publish null or false. requestSignupActivity also shows
 * toasts and changes the cached app config.
 */
package com.garrilix.answer.mvvm.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.SignupActivityBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WechatAuthBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YIDunAuthBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.event.AdActionType
import com.garrilix.common.network.ApiClient
import com.garrilix.common.network.ApiResponse
import com.garrilix.common.utils.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.AppConfigLoader
import unnamed.CallbackPair
import unnamed.ResultCallback
import unnamed.UserManager
import unnamed.WechatInfoCallback
import unnamed.WechatInfoRequester

class UserWalletViewModel : BaseViewModel() {
    /**
     * Holds the server's bm_is_success string, or "0" when the result or that field is null.
     */
    val signupStatus = MutableLiveData<String>()
    /**
     * Wrapped in ApiResponse so one field can carry loading, success and error states.
     */
    val withdrawData = MutableLiveData<ApiResponse<AnswerWithdrawBean.Result>>()
    val withdrawResult = MutableLiveData<WithdrawResultBean.Result?>()
    val takeLivesResult = MutableLiveData<TakeLivesBean.Result?>()
    val wechatAuthResult = MutableLiveData<Boolean>()
    val yiDunAuthResult = MutableLiveData<Boolean>()
    val yiDunVerifyErrorResult = MutableLiveData<YiDunVerifyErrorBean.Result?>()
    val yiDunVerifyResult = MutableLiveData<YiDunVerifyBean.Result?>()
    /**
     * Built on the first startWechatLogin call and reused by later calls.
     */
    private var wxApi: IWXAPI? = null

    /**
     * Registering the app id with the SDK comes before any sendReq on this instance.
     */
    private fun initWxApi(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    fun startWechatLogin(context: Context) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state string joins a fixed prefix with whatever AdActionType.bindSource holds at
        // send time.
        req.state = "wechat_sdk_bind_" + AdActionType.bindSource
        if (wxApi == null) {
            initWxApi(context)
        }
        wxApi?.sendReq(req)
        // The pending flag is set whatever sendReq returns, because its result is ignored.
        JlApp.setWechatLoginPending(true)
    }

    /**
     * A failure posts null, so observers see the same value for a failed request and a null
     * success result.
     */
    fun requestTakeLives() {
        ApiClient.request(this)
            .takeLives(
                CallbackPair(
                    { result: TakeLivesBean.Result? ->
                        takeLivesResult.setValue(
                            result
                        )
                    }
                ) { error: RequestFailModel -> takeLivesResult.setValue(null) })
    }

    fun requestWechatInfo(code: String?) {
        // The failure branch uses postValue, which works from any thread. The success branch goes
        // on to bindWechatAccount, whose callbacks use setValue.
        WechatInfoRequester(object : WechatInfoCallback {
            override fun onLoginSuccess(wechatBean: WechatBean) {
                Log.d("微信bean", Gson().toJson(wechatBean).toString())
                // Only a sex value of 2 gives 女. Every other value, for example 0, gives 男.
                bindWechatAccount(
                    wechatBean.nickname,
                    wechatBean.openid, wechatBean.province, wechatBean.headimgurl,
                    wechatBean.city, if (wechatBean.sex == 2) "女" else "男", wechatBean.unionid
                )
            }

            override fun onBindFailed(errMsg: String) {
                wechatAuthResult.postValue(false)
            }
        }).request(code)
    }

    fun bindWechatAccount(
        nickName: String,
        openid: String,
        province: String,
        avatarUrl: String,
        city: String,
        gender: String,
        unionid: String
    ) {
        // The WechatAuthBean is ignored, so observers learn only whether the call succeeded or
        // failed.
        ApiClient.request(this)
            .wechatAuth(
                nickName, openid, province, avatarUrl, city, gender,
                unionid,
                CallbackPair(
                    { wechatAuthBean: WechatAuthBean? -> wechatAuthResult.setValue(true) }
                ) { error: RequestFailModel ->
                    wechatAuthResult.setValue(
                        false
                    )
                })
    }

    fun reportYiDunVerifyError() {
        ApiClient.request(this)
            .yiDunVerifyError(
                CallbackPair(
                    { result: YiDunVerifyErrorBean.Result? ->
                        yiDunVerifyErrorResult.setValue(
                            result
                        )
                    }
                ) { error: RequestFailModel -> yiDunVerifyErrorResult.setValue(null) })
    }

    fun requestWithdrawResult(prepay: String, withdraw_id: String, pay_type: String) {
        ApiClient.request(this)
            .withdrawResult(
                prepay, withdraw_id, pay_type,
                CallbackPair({ result: WithdrawResultBean.Result? ->
                    withdrawResult.setValue(
                        result
                    )
                }
                ) { error: RequestFailModel -> withdrawResult.setValue(null) })
    }

    fun requestSignupActivity() {
        ApiClient.request(this).signupActivity(
            ResultCallback { result: SignupActivityBean.Result? ->
                signupStatus.setValue(if (result?.bm_is_success != null) result.bm_is_success else "0")
                // Any non-null value other than "0", such as "1", counts as a successful signup.
                if (result?.bm_is_success == null || result?.bm_is_success == "0") {
                    // 报名失败：显示接口返回的错误消息
                    val errorMsg = if (result != null && !TextUtils.isEmpty(result.msg)) result.msg else "报名失败"
                    ToastUtils.showShort(errorMsg)
                } else {
                    // 报名成功：显示成功提示
                    ToastUtils.showShort("报名成功")
                    // If no config is cached, the chain stops at null and bmCgStatus is left
                    // unchanged. The value 2 is written only to the in-memory object.
                    val config = AppConfigLoader.cachedConfig
                    val userData = config?.userData
                    userData?.bmCgStatus = 2
                }
            }
        )
    }

    fun requestYiDunAuth(token: String, accessToken: String) {
        ApiClient.request(this)
            .yiDunPhoneAuth(
                token, accessToken,
                CallbackPair(
                    { yiDunAuthBean: YIDunAuthBean.Result? -> yiDunAuthResult.setValue(true) }
                ) { error: RequestFailModel -> yiDunAuthResult.setValue(false) })
    }

    /**
     * The token is read from UserManager each time the method is called.
     */
    fun requestYiDunVerify(validate: String, captcha_id: String) {
        ApiClient.request(this)
            .yiDunVerify(
                UserManager.getInstance().getToken(), validate, captcha_id,
                CallbackPair(
                    { result: YiDunVerifyBean.Result? -> yiDunVerifyResult.setValue(result) }
                ) { error: RequestFailModel -> yiDunVerifyResult.setValue(null) })
    }

    fun requestWithdrawData() {
        // Loading is shown only while no data has arrived, so a refresh keeps showing the earlier
        // data instead of clearing it.
        if (withdrawData.getValue() == null || withdrawData.getValue()?.data == null) {
            withdrawData.setValue(
                ApiResponse.loading(null)
            )
        }
        ApiClient.request(this).withdrawData(
            CallbackPair({ result: AnswerWithdrawBean.Result? -> withdrawData.setValue(ApiResponse.success(result)) })
            { error: RequestFailModel ->
                if (withdrawData.getValue() == null || withdrawData.getValue()?.data == null) {
                    withdrawData.setValue(ApiResponse.error(error.errMsg))
                }
            })
    }
}
