/*
 * Declares the HTTP endpoints the app posts to for update checks, account and phone binding,
 * verification codes, sign-in, withdrawals, answering and lottery flows, tasks, and the sound and
 * video collections. Retrofit generates the implementation from the annotations, and no request is
 * sent until the returned Call is executed or enqueued. Every method posts a form-encoded body
 * built from the caller's field map and sends the caller's string in a header named HEADER. Each
 * reply is decoded into a QdResponse that wraps a bean chosen per endpoint. The converter
 * registered on the Retrofit instance does the parsing, so a bean's fields must match what that
 * endpoint returns.
 */
package unnamed

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.ccy.AnswerLotteryPageBean
import com.garrilix.common.bean.ccy.AnswerLotteryResultBean
import com.garrilix.common.bean.ccy.AnswerResultBean
import com.garrilix.common.bean.ccy.AnswerUserInfoBean
import com.garrilix.common.bean.ccy.LiveBean
import com.garrilix.common.bean.ccy.QuestionIdiomBean
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.bean.qcjb.AlipayAuthBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.ApplyWithdrawBean
import com.garrilix.common.bean.qcjb.BindMobileBean
import com.garrilix.common.bean.qcjb.DailyTaskResultBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.bean.qcjb.SignInResultBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WechatAuthBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YIDunAuthBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.ZfbAuthBean
import com.garrilix.common.model.callshow.SoundHotListBean
import com.garrilix.common.model.callshow.SoundTypeBean
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.model.callshow.StoreMusicBean
import com.garrilix.common.model.callshow.StoreVideoBean
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.model.walk.ToolWalkUserModel
import com.zzxy.httplibrary.QdResponse
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Extends QdApi, so the generated implementation also carries that interface's members. Paths
 * without a leading slash resolve against the Retrofit base URL, and Retrofit requires that URL to
 * end in '/'. The one path written with a leading slash, /Index/appUpdate, resolves from the host
 * root and drops any path in the base URL. For a base URL ending in /api/, AliPay/authStr lands
 * under /api/, while /Index/appUpdate lands at /Index/appUpdate. Retrofit omits a header only when
 * its value is null, so the non-null String parameters mean HEADER is always sent.
 */
interface ApiService : QdApi {
    /**
     * 检测升级
     */
    @FormUrlEncoded
    @POST("/Index/appUpdate")
    fun checkAppUpdate(
        @Header("HEADER") h: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<UpdateInfoBean>>

    /**
     * 获取支付宝登录授权信息
     */
    @FormUrlEncoded
    @POST("AliPay/authStr")
    fun getAlipayAuthStr(
        @Header("HEADER") h: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<ZfbAuthBean>>

    /**
     * 绑定微信
     */
    @FormUrlEncoded
    @POST("Users/bindwx")
    fun bindWechat(
        @Header("HEADER") h: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<WechatAuthBean>>

    /**
     *  答题本人 发起提现
     */
    @FormUrlEncoded
    @POST("chuangguan/txapply")
    fun applyWithdraw(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<ApplyWithdrawBean.Result>>

    /* 授权支付宝 请求
    */
    @FormUrlEncoded
    @POST("AliPay/authStr")
    fun getAlipayAuthResult(
        @Header("HEADER") h: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<AlipayAuthBean.Result>>

    /* 绑定用户 请求
     */
    @FormUrlEncoded
    @POST("AliPay/userAuth")
    fun bindAlipayUser(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>

    /**
     * 易盾获取验证码
     */
    @FormUrlEncoded
    @POST("Yidun/sendCode")
    fun sendVerifyCode(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<SendCodeBean.Result>>

    /**
     * Yidun/errRecord
     * 易盾验证失败上报
     */
    @FormUrlEncoded
    @POST("Yidun/errRecord")
    fun reportVerifyError(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<YiDunVerifyErrorBean.Result>>

    /*
 * 获取易盾一键登录开启状态
 */
    @FormUrlEncoded
    @POST("Yidun/oneclick")
    fun oneClickYiDunAuth(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<YIDunAuthBean.Result>>

    /*
* 根据key校验验证码
*/
    @FormUrlEncoded
    @POST("Yidun/verify")
    fun verifyYiDun(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<YiDunVerifyBean.Result>>

    /*
  * 绑定手机号
  */
    @FormUrlEncoded
    @POST("Users/bindPhone")
    fun bindPhone(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<BindMobileBean.Result>>

    /*
 * 注销接口 注销重要信息
 */
    @FormUrlEncoded
    @POST("Users/clearUser")
    fun clearUser(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>

    /*
    * 获取签到多的弹窗
    */
    @FormUrlEncoded
    @POST("Sign/cycgqdym")
    fun getCycleSignInPage(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<AnswerSignInBean.Result>>

    /*
    * 签到多
    */
    @FormUrlEncoded
    @POST("Sign/cycgqd")
    fun getCycleSignIn(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<SignInResultBean.Result>>

    /**
     * Undocumented Withdraw call whose reply is decoded as DailyTaskResultBean.Result. It shares
     * the Withdraw prefix with getCycleWithdraw and getWithdrawResult, but each of the three
     * decodes into a different bean, so a caller chooses the method by the reply shape it needs.
     * As in every method here, Retrofit URL-encodes the field values because the map is not marked
     * as encoded. Retrofit rejects null keys and values in a field map, and Kotlin's non-null
     * String types keep them out at Kotlin call sites.
     */
    @FormUrlEncoded
    @POST("Withdraw/mrrwtxInfo")
    fun getDailyWithdrawInfo(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<DailyTaskResultBean.Result>>

    /*
   * 每日提现
   */
    @FormUrlEncoded
    @POST("Withdraw/cycgtx")
    fun getCycleWithdraw(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<WithdrawResultBean.Result>>

    /**
     * Decodes Withdraw/cgtxymDdsd into AnswerWithdrawBean.Result. Two other paths in this
     * interface are each declared by a pair of methods: AliPay/authStr and
     * JiXingLaiDianStore/storeYinYueList. In both cases the same server reply is parsed into two
     * different bean types. A change to what either of those endpoints returns must therefore be
     * checked against both beans, while this path has a single decoder.
     */
    @FormUrlEncoded
    @POST("Withdraw/cgtxymDdsd")
    fun getWithdrawResult(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<AnswerWithdrawBean.Result>>

    /************跑马灯 请求************/
    @FormUrlEncoded
    @POST("chuangguan/broadcast")
    fun getAnswerBroadcast(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<com.garrilix.common.bean.qcjb.AnswerRollingBean.Result>>

    @FormUrlEncoded
    @POST("getuserlive")
    fun getUserLives(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<TakeLivesBean.Result>>

    /*
  * 上传用户信息
  */
    @FormUrlEncoded
    @POST("Users/hqsjjetxjh")
    fun fetchUserInfo(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>


    /*
  * 查询  我的充电任务
  */
    @FormUrlEncoded
    @POST("ChongdianTool/mycdMe")
    fun getChargeToolUser(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<ToolWalkUserModel.Result>>

    /************排行榜*****************/
    @FormUrlEncoded
    @POST("Ranking/getRank")
    fun getRank(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<com.garrilix.common.bean.qcjb.RankBean.Result>>

    /************闯关*****************/
    /************闯关清闯关排行*****************/
    @FormUrlEncoded
    @POST("chuangguan/userindex")
    fun getAnswerHome(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<com.garrilix.common.bean.qcjb.AnswerHomeBean.Result>>


    /************闯关 入驻报名弹出*****************/
    @FormUrlEncoded
    @POST("chuangguan/signinpage")
    fun getSignInPage(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<com.garrilix.common.bean.qcjb.AnswerSignInBean.Result>>

    /************闯关 入驻报名*****************/
    @FormUrlEncoded
    @POST("chuangguan/baoming")
    fun signUpActivity(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<com.garrilix.common.bean.qcjb.SignupActivityBean.Result>>

    /************闯关 立即签到*****************/
    @FormUrlEncoded
    @POST("chuangguan/signed")
    fun getSignedResult(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<com.garrilix.common.bean.qcjb.SignInResultBean.Result>>

    /************闯关 结果*****************/
    @FormUrlEncoded
    @POST("chuangguan/getcgresult")
    fun getAnswerResult(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<com.garrilix.common.bean.qcjb.AnswerQYResultBean.Result>>

    /************获取推荐铃声分类信息*******************/
    @FormUrlEncoded
    @POST("KeXunCaiLing/qcolres")
    fun getSoundCollectionList(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<SoundTypeListBean.Result>>

    /************获取是视频每日推荐*******************/
    @FormUrlEncoded
    @POST("KeXunShiPing/qcolresvr")
    fun getVideoCollectionList(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<VideoTypeListBean.Result>>

    /************搜索视频接口*******************/
    @FormUrlEncoded
    @POST("KeXunShiPing/searchvr")
    fun searchVideos(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<VideoTypeListBean.Result>>

    /************铃声云搜索*******************/
    @FormUrlEncoded
    @POST("KeXunCaiLing/search")
    fun searchSounds(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<SoundTypeListBean.Result>>

    /************铃声 栏目-资源详情*******************/
    @FormUrlEncoded
    @POST("KeXunCaiLing/lanMuZiYuan")
    fun getSoundColumnResources(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<SoundTypeBean.Result>>

    /*****铃声 收藏 常用铃声******/
    @FormUrlEncoded
    @POST("JiXingLaiDianStore/storeYinYue")
    fun getStoreMusic(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<StoreMusicBean>>

    /*****铃声 取消 常用铃声 列表******/
    @FormUrlEncoded
    @POST("JiXingLaiDianStore/quxiaoStoreYinYue")
    fun cancelStoreMusic(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<StoreMusicBean>>

    /*****铃声 获取 常用铃声 列表******/
    @FormUrlEncoded
    @POST("JiXingLaiDianStore/storeYinYueList")
    fun getStoreMusicList(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<SoundTypeListBean.Result>>

    /*****视频 收藏 常用视频******/
    @FormUrlEncoded
    @POST("JiXingLaiDianStore/storeVedio")
    fun getStoreVideos(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<StoreVideoBean>>

    /*****视频 取消 常用视频 列表******/
    @FormUrlEncoded
    @POST("JiXingLaiDianStore/quxiaoStoreVedio")
    fun cancelStoreVideo(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<StoreVideoBean>>

    /*****铃声 获取 常用铃声 列表******/
    @FormUrlEncoded
    @POST("JiXingLaiDianStore/storeYinYueList")
    fun getStoreMusicTypes(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<VideoTypeListBean.Result>>

    /**
     * The task list and the task reward call share the Task prefix but decode into
     * GameTaskBean.Result and GameTaskResultBean.Result respectively. This interface does not fix
     * which form fields an endpoint needs. Whatever the map holds is sent, so required keys and
     * any signing values must be supplied by the caller, as must the HEADER value. Some methods
     * here wrap a nested Result type and others wrap the bean itself, so a new method must name
     * the exact type the endpoint's JSON maps to.
     */
    @FormUrlEncoded
    @POST("Task/taskList")
    fun getTaskList(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<GameTaskBean.Result>>

    /**
     * Like every method here, this returns the Call unexecuted. Calling execute() blocks the
     * current thread, so on Android it must not run on the main thread. With enqueue(), the
     * callback runs on the main thread on Android. A Call can be executed only once, and a second
     * execute or enqueue throws IllegalStateException. To retry, call clone(), which returns a
     * fresh Call with the same header and fields.
     */
    @FormUrlEncoded
    @POST("Task/getTaskRed")
    fun getTaskRedPacket(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<GameTaskResultBean.Result>>

    /**
     * 获取热搜
     */
    @FormUrlEncoded
    @POST("KeXunCaiLing/qskw")
    fun getHotSounds(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<SoundHotListBean.Result>>
    /************获取体力*******************/
    @FormUrlEncoded
    @POST("chuangguan/getLive")
    fun getLive(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<LiveBean>>

    /************看广告快速过关*******************/
    @FormUrlEncoded
    @POST("chuangguan/fastAdPass")
    fun fastAdPass(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>

    /************闯关用户信息*******************/
    @FormUrlEncoded
    @POST("chuangguan/userInfo")
    fun getAnswerUserInfo(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<AnswerUserInfoBean>>

    /************开启通知*******************/
    @FormUrlEncoded
    @POST("chuangguan/openNotify")
    fun openNotify(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<BaseRequestModel>>

    /************过关红包*******************/
    @FormUrlEncoded
    @POST("chuangguan/passRed")
    fun passRed(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<RedPackageBean>>

    /************获取成语题目*******************/
    @FormUrlEncoded
    @POST("chuangguan/questionIdiom")
    fun questionIdiom(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<QuestionIdiomBean>>

    /************答题挽留*******************/
    @FormUrlEncoded
    @POST("chuangguan/answerBack")
    fun answerBack(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<com.garrilix.common.bean.qcjb.AnswerBackBean>>

    /************提交答案*******************/
    @FormUrlEncoded
    @POST("chuangguan/answer")
    fun answer(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<AnswerResultBean>>

    /************抽奖页*******************/
    @FormUrlEncoded
    @POST("Lottery/page")
    fun lotteryPage(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<AnswerLotteryPageBean>>

    /************抽奖*******************/
    @FormUrlEncoded
    @POST("Lottery/result")
    fun lotteryResult(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<AnswerLotteryResultBean>>

    /************按奖品码领奖*******************/
    @FormUrlEncoded
    @POST("Lottery/resultByCode")
    fun lotteryResultByCode(
        @Header("HEADER") header: String,
        @FieldMap param: Map<String, String>
    ): Call<QdResponse<AnswerLotteryResultBean>>
}
