/*
 * Holds the state of a quiz home screen as LiveData fields and fills them from ApiClient requests.
 * Each public method sends one request, and its success and error callbacks write into the
 * matching field. The home, rank and game-task loaders wrap results in ApiResponse and show
 * loading or error only while no data is held, so a refresh keeps the last data. WeChat login runs
 * in order: sendWechatLogin opens the SDK auth, fetchWechatInfo trades the returned code for a
 * profile, and loginWechat sends that profile to the server and sets wechatAuthResult.
 */
package com.garrilix.answer.mvvm.viewmodel

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.qcjb.AlipayAuthBean
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.bean.qcjb.RankBean
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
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
import unnamed.RequestCallbacks.ResultCallback
import unnamed.SuccessCallback
import unnamed.WechatInfoCallback
import unnamed.WechatInfoRequester

class AnswerHomeViewModel:BaseViewModel(){
    /**
     * Created on first use by sendWechatLogin and reused by later calls.
     */
    private var wxApi: IWXAPI?=null
    val homeResult = MutableLiveData<ApiResponse<AnswerHomeBean.Result>>()
    val homeMessage = MutableLiveData<String>()
    val rankResult = MutableLiveData<ApiResponse<RankBean.Result>>()
    /**
     * Nullable result fields get null when their request fails, so observers must read null as the
     * failure case.
     */
    val signInList =MutableLiveData<AnswerSignInBean.Result?>()
    val signInResult =MutableLiveData<SignInResultBean.Result?>()
    val rollingList=MutableLiveData<AnswerRollingBean.Result?>()
    val answerResult =MutableLiveData<AnswerQYResultBean.Result?>()
    init {
        // Created and dropped right away; nothing keeps it.
        MutableLiveData<Any>()
    }
    val alipayAuth = MutableLiveData<AlipayAuthBean.Result?>()
    val bindAlipayResult = MutableLiveData<Boolean?>()
    val takeLives= MutableLiveData<TakeLivesBean.Result?>()
    val applyWithdrawResult= MutableLiveData<Boolean>()
    val gameTaskList = MutableLiveData<ApiResponse<GameTaskBean.Result>>()
    val taskItemsByType = mutableMapOf<Int?, List<GameTaskBean.Result.TaskItemBean>?>()
    val gameTaskReward= MutableLiveData<GameTaskResultBean.Result?>()
    val sendCode= MutableLiveData<SendCodeBean.Result?>()
    val bindMobileResult= MutableLiveData<Boolean>()
    val signupMessage = MutableLiveData<String?>()
    val tipMessage = MutableLiveData<String>()
    val authMessage = MutableLiveData<String>()
    val rewardMessage = MutableLiveData<String>()
    val bindMessage = MutableLiveData<String>()
    val wechatAuthResult = MutableLiveData<Boolean>()
    private fun initWxApi(context: Context) {
        // registerApp has to run before sendReq, so initWxApi always creates and registers
        // together.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        wxApi?.registerApp("YOUR_WECHAT_APP_ID")
    }
    fun loadGameTaskList(is_new:String){
        val current = gameTaskList.value
        // Loading is shown only while nothing is loaded, so a repeated call does not blank a list
        // already on screen.
        if (current?.data == null) {
            gameTaskList.value = ApiResponse.loading(null)
        }

        ApiClient.of(this).fetchVideoInfo(is_new, CallbackPair(
            { data ->
                gameTaskList.value = if (!data?.taskList.isNullOrEmpty()) {
                    ApiResponse.success(data)
                } else {
                    ApiResponse.empty(data)
                }
            },
            AnswerHomeViewModelRequestGameTaskListClosure2(is_new, this)
        ))
    }
    fun bindAlipay(user_id: String?,alipay_open_id: String?,auth_code: String?){
        ApiClient.of(this).submitTriple(user_id,alipay_open_id, auth_code,object :ResultCallback<BaseRequestModel>(){
            override fun onSuccess(data: BaseRequestModel?, code: Int, msg: String?) {
                // A success callback can still carry a non-200 code, e.g. 201, which sets false
                // here.
                bindAlipayResult.value= code == 200
            }

            override fun onError(isAuthError: Boolean, code: Int, msg: String?) {
                bindAlipayResult.value= false
            }
        })
    }
    fun loadRank(type:String){
        val current = rankResult.value
        if (current?.data == null) {
            rankResult.value = ApiResponse.loading(null)
        }

        ApiClient.of(this).fetchPhoneBinding(type, CallbackPair(
            { data ->
                rankResult.value = ApiResponse.success(data)
            },
            { err ->
                if (rankResult.value?.data == null) {
                    rankResult.value = ApiResponse.error(err.errMsg)
                }
            }
        ))
    }
    fun loadTakeLives(){
        ApiClient.of(this).fetchWallet(CallbackPair({
            takeLives.value=it
        }, {
            takeLives.value=null
        }))
    }
    fun loadAnswerResult(){
        ApiClient.of(this).fetchCoupon(CallbackPair({
            answerResult.value=it
        }, {
            answerResult.value=null
        }))
    }
    fun loginWechat(nickName: String,openid: String,province: String,avatarUrl: String, city: String, gender: String,unionid: String) {
        ApiClient.of(this).submitForm(nickName, openid,province,avatarUrl,city,gender,unionid  , CallbackPair(
            {
                wechatAuthResult.value=true
            },
            {
                wechatAuthResult.value=false
            }
        ))

    }
    fun loadSignInList(){
        ApiClient.of(this).fetchNotice(CallbackPair({
            signInList.value=it
        }, AnswerHomeViewModelRequestAnswerSignInListClosure2))
    }
    fun loadRollingList(){
        ApiClient.of(this).fetchConfig(CallbackPair({
            rollingList.value=it
        }, {
            rollingList.value=null
        }))
    }
    fun sendVerifyCode(phone: String){
        ApiClient.of(this).fetchCategory(phone, CallbackPair({
            sendCode.value=it
        }, {
            sendCode.value=null
        }))
    }
    fun loadHome() {
        val current = homeResult.value
        if (current?.data == null) {
            homeResult.value = ApiResponse.loading(null)
        }

        ApiClient.of(this).fetchMessages(
            CallbackPair(
                { data ->
                    homeResult.value = ApiResponse.success(data)
                },
                { err ->
                    if (homeResult.value?.data == null) {
                        homeResult.value = ApiResponse.error(err.errMsg)
                    }
                }
            )
        )
    }
    fun sendWechatLogin(context: Context) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // The state carries AdActionType.wechatBind, so the auth reply can be matched to this bind
        // flow.
        req.state = "wechat_sdk_bind_${AdActionType.wechatBind}"
        if (wxApi==null){
            // Happens only on the first call, since the context is not needed again after that.
            initWxApi(context)
        }
        wxApi?.sendReq(req)
        // The pending flag is set after the request goes out, marking that a WeChat auth reply is
        // expected.
        JlApp.setWechatLoginPending(true)
    }
    fun fetchWechatInfo(wxCode: String?){
        val requester = WechatInfoRequester(
            object : WechatInfoCallback {
                override fun onLoginSuccess(wechatBean: WechatBean) {
                    Log.d("微信bean",Gson().toJson(wechatBean))
                    // Passes headimgurl as avatarUrl. A sex of 2 picks the first label, and any
                    // other value, including 0, picks the second.
                    loginWechat(wechatBean.nickname,wechatBean.openid,wechatBean.province,wechatBean.headimgurl,wechatBean.city,if(wechatBean.sex==2)"女" else "男",wechatBean.unionid)
                }
                override fun onBindFailed(errMsg: String) {
                    // postValue can be called from any thread, unlike the value setter used by the
                    // other callbacks.
                    wechatAuthResult.postValue(false)
                }
            }
        )
        // Gets the profile from wxCode, and on success the chain continues into loginWechat.
        requester.request(wxCode)

    }
    fun loadAlipayAuth(){
        ApiClient.of(this).fetchDailyReward(CallbackPair({
            alipayAuth.value=it
        }, {
            alipayAuth.value=null
        }))
    }
    fun loadSignupActivity(){
        // Only a success callback is given, so a failed request leaves homeMessage unchanged.
        ApiClient.of(this).fetchFeed(SuccessCallback({
            // A null reply or a missing flag counts as "0", which means failure. homeMessage
            // receives the flag string as it is.
            homeMessage.value=it?.bm_is_success ?: "0"
            if ((it?.bm_is_success ?: "0")=="0"){
                // An empty server message falls back to the default failure text.
                ToastUtils.showShort(if (TextUtils.isEmpty(it?.msg)) "报名失败" else it?.msg)
            }else{
                ToastUtils.showShort("报名成功")
                // Updates the cached user data so later reads show the new status. Nothing happens
                // when no config is cached.
                AppConfigLoader.cachedConfig?.userData?.bmCgStatus=2
            }
        }))
    }
    fun answerSignIn(type:String,day:String){
        ApiClient.of(this).fetchSearchResult(type,day, CallbackPair({
            // Receives the server's sign-in result for the given type and day, or null on failure.
            signInResult.value=it
        }, {
            signInResult.value=null
        }))
    }
    fun receiveGameTaskReward(task_id: String){
        ApiClient.of(this).fetchDetailById(task_id, CallbackPair({
            gameTaskReward.value=it
        }, {
            gameTaskReward.value=null
        }))
    }
    fun bindMobile(phone: String,yzm: String){
        ApiClient.of(this).fetchFavorites(phone,yzm, CallbackPair({
            // The returned payload is ignored, and only success or failure is reported.
            bindMobileResult.value=true
        }, {
            bindMobileResult.value=false
        }))
    }
    fun applyWithdraw(phone: String,pay_type: String){
        // Reports only whether the request succeeded. Any data the server returns is dropped.
        ApiClient.of(this).fetchSubscribe(phone,pay_type, CallbackPair({
            applyWithdrawResult.value=true
        }, {
            applyWithdrawResult.value=false
        }))
    }
}
