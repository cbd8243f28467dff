package com.garrilix.common.network

import androidx.lifecycle.ViewModel
import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.ccy.AnswerLotteryPageBean
import com.garrilix.common.bean.ccy.AnswerLotteryResultBean
import com.garrilix.common.bean.ccy.AnswerResultBean
import com.garrilix.common.bean.ccy.AnswerUserInfoBean
import com.garrilix.common.bean.ccy.LiveBean
import com.garrilix.common.bean.ccy.QuestionIdiomBean
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.bean.qcjb.*
import com.garrilix.common.model.callshow.*
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.zzxy.httplibrary.QdResponse
import com.zzxy.httplibrary.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.ApiService
import unnamed.QdRequest

/**
 * 视图模型的接口请求：结果按各接口的类型解析，回调在主线程
 */
object ApiClient {
    @JvmStatic
    fun of(vm: ViewModel) = Requests(vm)

    @JvmStatic
    fun request(vm: ViewModel) = Requests(vm)

    @JvmStatic
    fun forViewModel(vm: ViewModel) = Requests(vm)

    @JvmStatic
    fun create(vm: ViewModel) = Requests(vm)

    class Requests(vm: ViewModel) {
        private val api: ApiService get() = RetrofitClient.getInstance().create(ApiService::class.java)
        private fun h() = ParamsHelper.buildHeaders(true, false)
        private fun p(vararg kv: String?) = ParamsHelper.with(*kv.map { it ?: "" }.toTypedArray())

        private fun <T> go(call: Call<QdResponse<T>>, cb: QdRequest.ResultCallback<T>) {
            call.enqueue(object : Callback<QdResponse<T>> {
                override fun onResponse(c: Call<QdResponse<T>>, r: Response<QdResponse<T>>) {
                    val body = r.body()
                    when {
                        c.isCanceled -> {}
                        !r.isSuccessful || body == null -> cb.onError(false, r.code(), r.message())
                        body.isSuccess -> cb.onSuccess(body.result ?: body.data, body.status, body.msg)
                        else -> cb.onError(true, body.status, body.msg)
                    }
                }

                override fun onFailure(c: Call<QdResponse<T>>, t: Throwable) {
                    if (!c.isCanceled) cb.onError(false, -1, t.message ?: "network error")
                }
            })
        }

        // 闯关首页
        fun fetchMessages(cb: QdRequest.ResultCallback<AnswerHomeBean.Result>) = go(api.getAnswerHome(h(), p()), cb)
        fun fetchNotice(cb: QdRequest.ResultCallback<AnswerSignInBean.Result>) = go(api.getSignInPage(h(), p()), cb)
        fun fetchConfig(cb: QdRequest.ResultCallback<AnswerRollingBean.Result>) = go(api.getAnswerBroadcast(h(), p()), cb)
        fun fetchCoupon(cb: QdRequest.ResultCallback<AnswerQYResultBean.Result>) = go(api.getAnswerResult(h(), p()), cb)
        fun fetchFeed(cb: QdRequest.ResultCallback<SignupActivityBean.Result>) = go(api.signUpActivity(h(), p()), cb)
        fun signupActivity(cb: QdRequest.ResultCallback<SignupActivityBean.Result>) = go(api.signUpActivity(h(), p()), cb)
        fun fetchSearchResult(type: String?, day: String?, cb: QdRequest.ResultCallback<SignInResultBean.Result>) =
            go(api.getSignedResult(h(), p("type", type, "day", day)), cb)
        fun fetchWallet(cb: QdRequest.ResultCallback<TakeLivesBean.Result>) = go(api.getUserLives(h(), p()), cb)
        fun takeLives(cb: QdRequest.ResultCallback<TakeLivesBean.Result>) = go(api.getUserLives(h(), p()), cb)
        fun fetchDailyReward(cb: QdRequest.ResultCallback<AlipayAuthBean.Result>) = go(api.getAlipayAuthResult(h(), p()), cb)
        fun submitTriple(userId: String?, alipayOpenId: String?, authCode: String?, cb: QdRequest.ResultCallback<BaseRequestModel>) =
            go(api.bindAlipayUser(h(), p("user_id", userId, "alipay_open_id", alipayOpenId, "auth_code", authCode)), cb)
        fun submitForm(nickName: String?, openid: String?, province: String?, avatarUrl: String?, city: String?, gender: String?,
                       unionid: String?, cb: QdRequest.ResultCallback<WechatAuthBean>) = wechatAuth(nickName, openid, province, avatarUrl, city, gender, unionid, cb)
        fun wechatAuth(nickName: String?, openid: String?, province: String?, avatarUrl: String?, city: String?, gender: String?,
                       unionid: String?, cb: QdRequest.ResultCallback<WechatAuthBean>) = go(api.bindWechat(h(), p("nickName", nickName,
            "openid", openid, "province", province, "avatarUrl", avatarUrl, "city", city, "gender", gender, "unionid", unionid)), cb)
        fun fetchCategory(phone: String?, cb: QdRequest.ResultCallback<SendCodeBean.Result>) = go(api.sendVerifyCode(h(), p("phone", phone)), cb)
        fun fetchFavorites(phone: String?, yzm: String?, cb: QdRequest.ResultCallback<BindMobileBean.Result>) =
            go(api.bindPhone(h(), p("phone", phone, "yzm", yzm)), cb)
        fun fetchSubscribe(phone: String?, payType: String?, cb: QdRequest.ResultCallback<ApplyWithdrawBean.Result>) =
            go(api.applyWithdraw(h(), p("phone", phone, "pay_type", payType)), cb)
        fun fetchVideoInfo(isNew: String?, cb: QdRequest.ResultCallback<GameTaskBean.Result>) = go(api.getTaskList(h(), p("is_new", isNew)), cb)
        fun fetchDetailById(taskId: String?, cb: QdRequest.ResultCallback<GameTaskResultBean.Result>) =
            go(api.getTaskRedPacket(h(), p("task_id", taskId)), cb)
        fun fetchPhoneBinding(type: String?, cb: QdRequest.ResultCallback<RankBean.Result>) = go(api.getRank(h(), p("type", type)), cb)

        // 钱包与提现
        fun withdrawData(cb: QdRequest.ResultCallback<AnswerWithdrawBean.Result>) = go(api.getWithdrawResult(h(), p()), cb)
        fun withdrawResult(prepay: String?, withdrawId: String?, payType: String?, cb: QdRequest.ResultCallback<WithdrawResultBean.Result>) =
            go(api.getCycleWithdraw(h(), p("prepay", prepay, "withdraw_id", withdrawId, "pay_type", payType)), cb)
        fun yiDunVerifyError(cb: QdRequest.ResultCallback<YiDunVerifyErrorBean.Result>) = go(api.reportVerifyError(h(), p()), cb)
        fun yiDunPhoneAuth(token: String?, accessToken: String?, cb: QdRequest.ResultCallback<YIDunAuthBean.Result>) =
            go(api.oneClickYiDunAuth(h(), p("ydtoken", token, "accessToken", accessToken)), cb)
        fun yiDunVerify(token: String?, validate: String?, captchaId: String?, cb: QdRequest.ResultCallback<YiDunVerifyBean.Result>) =
            go(api.verifyYiDun(h(), p("token", token, "validate", validate, "captcha_id", captchaId)), cb)

        // 答题
        fun getLive(cb: QdRequest.ResultCallback<LiveBean>) = go(api.getLive(h(), p()), cb)
        fun fastAdPass(cb: QdRequest.ResultCallback<BaseRequestModel>) = go(api.fastAdPass(h(), p()), cb)
        fun getUserInfo(cb: QdRequest.ResultCallback<AnswerUserInfoBean>) = go(api.getAnswerUserInfo(h(), p()), cb)
        fun answerSignIn(type: String?, day: String?, cb: QdRequest.ResultCallback<SignInResultBean.Result>) =
            go(api.getCycleSignIn(h(), p("type", type, "day", day)), cb)
        fun answerSignInList(cb: QdRequest.ResultCallback<AnswerSignInBean.Result>) = go(api.getCycleSignInPage(h(), p()), cb)
        fun openNotify(passLevel: String?, cb: QdRequest.ResultCallback<BaseRequestModel>) = go(api.openNotify(h(), p("pass_level", passLevel)), cb)
        fun passRed(userId: String?, passLevel: String?, cb: QdRequest.ResultCallback<RedPackageBean>) =
            go(api.passRed(h(), p("user_id", userId, "pass_level", passLevel)), cb)
        fun questionIdiom(cb: QdRequest.ResultCallback<QuestionIdiomBean>) = go(api.questionIdiom(h(), p()), cb)
        fun dailyTaskFinish(cb: QdRequest.ResultCallback<DailyTaskResultBean.Result>) = go(api.getDailyWithdrawInfo(h(), p()), cb)
        fun answerBack(cb: QdRequest.ResultCallback<AnswerBackBean>) = go(api.answerBack(h(), p()), cb)
        fun answer(userId: String?, questionsId: String?, questionsNum: String?, video: String?, cb: QdRequest.ResultCallback<AnswerResultBean>) =
            go(api.answer(h(), p("user_id", userId, "questions_id", questionsId, "questions_num", questionsNum, "video", video)), cb)
        fun lotteryPage(cb: QdRequest.ResultCallback<AnswerLotteryPageBean>) = go(api.lotteryPage(h(), p()), cb)
        fun lotteryResult(cb: QdRequest.ResultCallback<AnswerLotteryResultBean>) = go(api.lotteryResult(h(), p()), cb)
        fun lotteryResultByCode(jpStr: String?, inviteActivityId: String?, cb: QdRequest.ResultCallback<AnswerLotteryResultBean>) =
            go(api.lotteryResultByCode(h(), p("jp_str", jpStr, "invite_activity_id", inviteActivityId)), cb)

        // 工具：铃声、视频、设置
        fun getSoundHotList(cb: QdRequest.ResultCallback<SoundHotListBean.Result>) = go(api.getHotSounds(h(), p()), cb)
        fun getSoundType(px: String?, ps: String?, cb: QdRequest.ResultCallback<SoundTypeBean.Result>) =
            go(api.getSoundColumnResources(h(), p("px", px, "ps", ps)), cb)
        fun getSoundTypeList(id: String?, px: String?, ps: String?, cb: QdRequest.ResultCallback<SoundTypeListBean.Result>) =
            go(api.getSoundCollectionList(h(), p("id", id, "px", px, "ps", ps)), cb)
        fun searchSound(word: String?, cb: QdRequest.ResultCallback<SoundTypeListBean.Result>) = go(api.searchSounds(h(), p("keyword", word)), cb)
        fun storeMusic(info: String?, type: String?, cb: QdRequest.ResultCallback<StoreMusicBean>) = go(api.getStoreMusic(h(), p("info", info, "type", type)), cb)
        fun storeSound(info: String?, type: String?, cb: QdRequest.ResultCallback<StoreMusicBean>) = storeMusic(info, type, cb)
        fun saveSoundType(info: String?, type: String?, cb: QdRequest.ResultCallback<StoreMusicBean>) = storeMusic(info, type, cb)
        fun cancelStoreMusic(id: String?, type: String?, cb: QdRequest.ResultCallback<StoreMusicBean>) =
            go(api.cancelStoreMusic(h(), p("id", id, "type", type)), cb)
        fun cancelStoreSound(id: String?, type: String?, cb: QdRequest.ResultCallback<StoreMusicBean>) = cancelStoreMusic(id, type, cb)
        fun cancelSoundType(id: String?, type: String?, cb: QdRequest.ResultCallback<StoreMusicBean>) = cancelStoreMusic(id, type, cb)
        fun getMyFavoriteSounds(cb: QdRequest.ResultCallback<SoundTypeListBean.Result>) = go(api.getStoreMusicList(h(), p("type", "3")), cb)
        fun getMyFavoriteVideos(cb: QdRequest.ResultCallback<VideoTypeListBean.Result>) = go(api.getStoreMusicTypes(h(), p("type", "1")), cb)
        fun getVideoTypeList(id: String?, px: String?, ps: String?, cb: QdRequest.ResultCallback<VideoTypeListBean.Result>) =
            go(api.getVideoCollectionList(h(), p("id", id, "px", px, "ps", ps)), cb)
        fun videoTypeList(id: String?, px: String?, ps: String?, cb: QdRequest.ResultCallback<VideoTypeListBean.Result>) = getVideoTypeList(id, px, ps, cb)
        fun searchVideo(word: String?, cb: QdRequest.ResultCallback<VideoTypeListBean.Result>) = go(api.searchVideos(h(), p("keyword", word)), cb)
        fun storeVideo(info: String?, type: String?, cb: QdRequest.ResultCallback<StoreVideoBean>) = go(api.getStoreVideos(h(), p("info", info, "type", type)), cb)
        fun cancelStoreVideo(id: String?, type: String?, cb: QdRequest.ResultCallback<StoreVideoBean>) =
            go(api.cancelStoreVideo(h(), p("id", id, "type", type)), cb)
        fun newVersion(version: String?, cb: QdRequest.ResultCallback<UpdateInfoBean>) = go(api.checkAppUpdate(h(), p("version", version)), cb)
        fun toolSetting(cb: QdRequest.ResultCallback<ToolWalkUserModel.Result>) = go(api.getChargeToolUser(h(), p()), cb)
        fun logOut(cb: QdRequest.ResultCallback<BaseRequestModel>) = go(api.clearUser(h(), p()), cb)
    }
}
