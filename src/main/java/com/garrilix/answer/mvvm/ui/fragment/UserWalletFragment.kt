/*
 * Drives a wallet screen. It loads withdraw data through UserWalletViewModel, shows the balance
 * and a list of withdraw rules, and walks a chosen rule through a multi-step withdraw. Results
 * come back through the LiveData observers, EventBus events, the AlipayBindCallback methods and
 * the permission callback. Each handler resumes the flow at the next gate: account binding, phone
 * verification, reward ad, captcha, then the second withdraw step. The fields selectedRule,
 * selectedPosition, withdrawType and withdrawConfirmed carry this state between asynchronous
 * steps; a row click sets them and every later step reads them.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentUserWalletBinding
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.adapter.WithdrawTaskAdapter
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog
import com.garrilix.answer.mvvm.viewmodel.UserWalletViewModel
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.event.AdActionType
import com.garrilix.common.event.RedPackCallbackEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiResponse
import com.garrilix.common.network.Retryable
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AlipayBindCallback
import unnamed.DensityUtils2
import unnamed.Logger
import unnamed.PermissionHelper
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils
import unnamed.ViewClickUtils.setSingleClick
import unnamed.WithdrawHelper

/**
 * Retryable lets retry() reload the wallet. AlipayBindCallback lets WithdrawHelper report binding
 * results through onFinish and onMessage.
 */
class UserWalletFragment : BaseVmDbFragment<UserWalletViewModel, FragmentUserWalletBinding>(),
    Retryable, AlipayBindCallback {
    /**
     * The adapter is created on first access through this lazy, so initRecyclerView and every
     * later getItem share one instance.
     */
    private val adapterLazy = lazy(UserWalletFragmentWithdrawTaskAdapterClosure2)
    private val withdrawTaskAdapter: WithdrawTaskAdapter
        get()= adapterLazy.value
    private var captchaListener: CaptchaListener? = null
    private var walletHelper: WithdrawHelper? = null
    /**
     * Set before leaving for another screen or after a finished withdraw; onResume reloads once
     * and then clears it.
     */
    private var needRefreshOnResume: Boolean = false
    /**
     * Row index of the rule being withdrawn, -1 until a withdrawable row is clicked; handlers use
     * it to patch that adapter item's flags.
     */
    private var selectedPosition: Int = -1
    /**
     * Last wallet payload. Handlers patch bind_wx, bind_zfb and bmCgStatus on it locally, so later
     * checks see the new state before any reload.
     */
    private var withdrawResult: AnswerWithdrawBean.Result?=null
    private var selectedRule: AnswerWithdrawBean.Result.Rule_list?=null
    /**
     * Set to 1 or 2 in tryWithdraw (-1 before). It is sent as a string with the withdraw request
     * and passed to WithdrawAccountDialog.
     */
    private var withdrawType: Int = -1
    /**
     * false makes the next request step "1". handleWithdrawResult sets it to true after a non-null
     * step-1 result, so the following request is step "2".
     */
    private var withdrawConfirmed = false
    private var rewardAdPresenter: RewardSinglePresenter? = null
    /**
     * Both popups are built on first use and reused by their show methods.
     */
    private var energyOverPopup: BasePopupView?=null
    private var limitedActivityPopup: BasePopupView?=null

    override fun layoutId(): Int = R.layout.fragment_user_wallet
    /**
     * Every server result reaches the fragment only through these observers, each forwarding to
     * exactly one handler.
     */
    override fun createObserver() {
        mViewModel.withdrawData.observe(this) {
            handleWalletData(it)
        }
        mViewModel.withdrawResult.observe(this) {
            handleWithdrawResult(it)
        }
        mViewModel.signupStatus.observe(this){
            handleBmCgStatusResult(it)
        }
        mViewModel.takeLivesResult.observe(this){
            handleTakeLivesResult(it)
        }
        mViewModel.wechatAuthResult.observe(this){
            handleWechatBindResult(it)
        }
        mViewModel.yiDunAuthResult.observe(this) {
            handlePhoneVerifyResult(it)
        }
        mViewModel.yiDunVerifyResult.observe(this){
            handleCaptchaVerifyResult(it)
        }
        mViewModel.yiDunVerifyErrorResult.observe(this){
            handleCaptchaError(it)
        }

    }

    override fun initData() {
        // Hands this fragment to the binding as its walletState before the first load starts.
        mDatabind.setWalletState(this)
        loadWalletData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroyView; the @Subscribe methods receive events only
        // between the two calls.
        EventBus.getDefault().register(this)
        mDatabind.defaultPage.root.setBackgroundColor(Color.WHITE)
        // This fragment is the AlipayBindCallback, so bindAlipay results arrive in onFinish or
        // onMessage.
        walletHelper = WithdrawHelper(activity, this)
        initStatusBar()
        initYiDunAuth()
        initRecyclerView()
        initClickEvent()

    }

    //==========初始化代码区域===========

    /**
     * 初始化手机号一键认证
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        activity ?: return
        // The prefetch callback opens message auth only while the page is still alive.
        PermissionHelper.getInstance().preFetchNumber(activity!!) {
            if (!isPageDestroyed()) {
                openMessageAuth()
            }
        }
    }

    internal fun openMessageAuth() {
        try {
            // The activity class is looked up by name at run time. If lookup or start fails, the
            // exception is only printed and nothing opens. The position extra is the string form
            // of POSITION_USER_WALLET.
            val intent = Intent(activity, Class.forName("com.garrilix.walk.auth.activity.MessageAuthActivity"))
            intent.putExtra("position", AdActionType.POSITION_USER_WALLET.toString())
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 设置沉被栏
     */
    private fun initStatusBar() {
        StatusBarUtils.setTranslucent(activity)
        StatusBarUtils.setLightMode(activity)
        // Sizes the statusBar placeholder to the real status bar height, so content starts below
        // the translucent bar.
        StatusBarHelper.setHeight(mDatabind.statusBar, StatusBarUtils.getStatusBarHeight(activity))
    }

    //==========初始化代码区域===========

    private fun initClickEvent() {
        mDatabind.backIcon.setSingleClick(onClick = {
            activity?.finish()
        })
        mDatabind.withdrawDetail.setSingleClick(onClick = UserWalletFragmentInitEventClosure2)
        mDatabind.withdrawButton.setSingleClick(onClick = UserWalletFragmentInitEventClosure3)

        //下拉加载
        mDatabind.pullRefreshLayout.setOnRefreshListener {
            // Reloads the data and schedules a 4-second fallback that stops the spinner.
            refreshWithDelay()
        }
    }

    private fun initRecyclerView() {
        mDatabind.taskList.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(LinearSpacingItemDecoration(DensityUtils2.dp2px(13f), 0, false))
            adapter= withdrawTaskAdapter
        }
        // Only stv_status_btn is registered, so the child listener below fires for that button
        // alone.
        withdrawTaskAdapter.addChildClickViewIds(R.id.stv_status_btn)
        withdrawTaskAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val rule_list = withdrawTaskAdapter.getItem(position)
                when(view.id) {
                    R.id.stv_status_btn ->{
                       // withdraw_status 1 sends the user to answer questions, and 2 starts a
                       // withdraw; any other value does nothing.
                       when(rule_list.withdraw_status) {
                            1 -> {
                                needRefreshOnResume = true //从后台回来需要重新刷新数据
                                //未达成任务 去答题
                                goToAnswerPage()
                            }
                            2 -> {
                                //达成任务 点击提现
                                withdrawConfirmed = false
                                selectedRule = rule_list
                                selectedPosition = position
                                tryWithdraw()
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * 下拉刷新提现数据，4秒后收起刷新动画
     */
    private fun refreshWithDelay() {
        loadWalletData()
        // handleWalletData clears the spinner when a response arrives; this delayed call covers a
        // response that takes longer than 4000 ms.
        mDatabind.root.postDelayed({ stopRefreshing() }, 4000)
    }

    private fun stopRefreshing() {
        // The delayed post can run after the view is gone.
        if (isPageDestroyed()) return  // 避免空指针
        mDatabind.pullRefreshLayout.isRefreshing = false
    }

    private fun loadWalletData() {
        mViewModel.requestWithdrawData()
    }

    private fun handleWalletData(walletResult: ApiResponse<AnswerWithdrawBean.Result>?) {
        // The raw response, even a null one, goes to the binding as walletHandler before any other
        // check.
        mDatabind.setWalletHandler(walletResult)
        //收起刷新动画
        mDatabind.pullRefreshLayout.isRefreshing = false
        if (isPageDestroyed()) return
        if (walletResult==null) return
        // Stored for every status, so a response without data sets withdrawResult to null and
        // clears the balance text.
        withdrawResult = walletResult.data
        //更新钱包余额
        mDatabind.withdrawableNum.text = withdrawResult?.money

        when(walletResult.status) {
            //任务刷新成功
            Status.SUCCESS -> {
                val level_withdraw = withdrawResult?.level_withdraw
                mDatabind.challengeWithdrawTitle.text=level_withdraw?.title
                mDatabind.description.text=level_withdraw?.desc
                val rule_list = level_withdraw?.rule_list
                // Example: an empty or null rule_list hides withdrawTaskScroll and shows tvNoData;
                // a non-empty list does the reverse.
                mDatabind.withdrawTaskScroll.visibility= if (rule_list.isNullOrEmpty()){
                    View.GONE
                }else{
                    View.VISIBLE
                }

                //更新当前的任务列表的数据
                withdrawTaskAdapter.setList(rule_list)
                mDatabind.tvNoData.visibility = if (rule_list.isNullOrEmpty()){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            }
            //更新失败
            else -> {
                // On a non-success status the no-data hint is hidden and the list keeps its
                // previous rows.
                mDatabind.tvNoData.gone()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun tryWithdraw() {
        // Money fields are strings. toFloat throws on non-numeric text, and a missing value counts
        // as 0. Example: rule money "0.5" against a balance of "0.3" stops here with a toast.
        val currentAmount = selectedRule?.money?.toFloat() ?: 0f
        val balance = withdrawResult?.money?.toFloat() ?: 0f
        //任务所需金额 money
        if (currentAmount > balance) {
            ToastHelper.showToast("账户余额不足\n无法提现")
            return
        }
        // A null bind_zfb acts like true and gives type 2. When bind_zfb is false, pay_type 1 with
        // money of at least 0.3 picks type 1; anything else picks type 2 and starts bindAlipay.
        // Example: pay_type 1 with "0.2" goes to bindAlipay.
        if (withdrawResult?.bind_zfb==false) {
            if (selectedRule?.pay_type==1 && (selectedRule?.money?:"0").toFloat()>=0.3) {
                withdrawType=1
                if (withdrawResult?.bind_wx==false){
                    //微信绑定
                    mViewModel.startWechatLogin(context!!)
                    // Resumes through onBindWxEvent, then requestWechatInfo, then
                    // handleWechatBindResult.
                    return
                }
            } else {
                withdrawType=2
                walletHelper?.bindAlipay()
                // Resumes in onFinish on success or onMessage on failure.
                return
            }
        }else{
            withdrawType=2
        }
        //手机号授权
        if (selectedRule?.is_verify_phone == 1) {
            // Phone verification comes first when is_verify_phone is 1. Its success handler clears
            // the flag and then calls requestWithdraw(false).
            verifyPhoneIfAllowed()
        } else {
            requestWithdraw( false)
        }
    }

    private fun verifyPhoneIfAllowed() {
        if (isPageDestroyed()) return
        // Repeated taps inside the ClickThrottle window are dropped.
        if (!ClickThrottle.isDispatchClickAllowed()) return
        requestPhonePermission()
    }

    private fun requestWithdraw(checkAd: Boolean) {
        //是否需要先做图形验证
        if (checkAd && selectedRule?.is_verify_captcha==true) {
            startCaptchaVerify()
        } else {
            val step = if (!withdrawConfirmed) "1" else "2"
            // A null withdraw_id is sent as the string "null".
            mViewModel.requestWithdrawResult(step, selectedRule?.withdraw_id.toString(),withdrawType.toString())
        }
    }
    private fun startCaptchaVerify(){
        JlApp.setCaptchaShowing(true)
        // The listener is created once and reused by every later captcha on this fragment.
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onError(i: Int, s: String) {
                    Logger.d(tag, "YiDunVerify code = $i msg = $s")
                }
                override fun onClose(closeType: Captcha.CloseType) {
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        Logger.d(tag, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        Logger.d(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        Logger.d(tag, "YiDunVerify onClose loading关闭")
                    }
                }

                override fun onReady() {
                    Logger.d(tag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    Logger.d(tag, "YiDunVerify result = $result validate = $validate msg = $msg")
                    // A non-empty validate token is checked by the server with the rule's
                    // captcha_id, and the result arrives in handleCaptchaVerifyResult. An empty
                    // token is reported, and that result arrives in handleCaptchaError.
                    if (!TextUtils.isEmpty(validate)) {
                        Logger.d(tag, "YiDunVerify 验证成功 ")
                        if (selectedRule != null) {
                            val captchaId = selectedRule?.captcha_id?:""
                            mViewModel.requestYiDunVerify(validate, captchaId)
                        }
                    } else {
                        Logger.d(tag, "YiDunVerify 验证失败 ")
                        mViewModel.reportYiDunVerifyError()
                    }
                }
            }
        }

        // No captcha opens when no rule is selected or its captcha_id is empty.
        if (selectedRule!=null&&!TextUtils.isEmpty(selectedRule!!.captcha_id)){
            val captchaId = selectedRule?.captcha_id
            //配置接入
            val modeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString()
            // verify_mode is compared with the enum's name MODE_CAPTCHA; any other value, null
            // included, picks MODE_INTELLIGENT_NO_SENSE.
            val isModeCaptcha = modeCaptcha==selectedRule?.verify_mode
            Logger.d(logTag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            val captchaConfiguration =
                CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .size("small")
                    .mode(if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                    .listener(captchaListener)
                    .timeout(10000L)
                    .debug(JlApp.isDebug())
                    .build(activity)
            Captcha.getInstance().init(captchaConfiguration).validate()
        }
    }
    private fun goToAnswerPage() {
        // bmCgStatus 1 shows the sign-up dialog and stops. Status 2 opens AnswerQYActivity without
        // checking lives. Any other value needs lives above 0 and then opens
        // AnswerIdiomNewFragment. Example: bmCgStatus 0 with lives 0 shows the energy dialog.
        if (showLimitedActivityIfNeeded()){
            return
        }
        if (withdrawResult?.bmCgStatus!=2){
            val lives = withdrawResult?.lives?:0
            if (lives<=0){
                showEnergyOverDialog()
                return
            }
        }
        if (withdrawResult?.bmCgStatus==2){
            startActivity(Intent(activity, AnswerQYActivity::class.java))
        }else{
            BaseReplaceFragmentActivity.startFragment(AnswerIdiomNewFragment(), activity)
        }
    }

    private fun showLimitedActivityIfNeeded():Boolean {
        if (withdrawResult?.bmCgStatus==1) {
            showLimitedActivityDialog()
            return true
        }
        return false
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showLimitedActivityDialog() {
        // Built only once and only while attached; later calls just show the cached popup.
        if (limitedActivityPopup == null && activity != null) {
            val builder: XPopup.Builder = createPopupBuilder()
            val screenWidthPx = DeviceUtil.getScreenWidthPx(context)
            builder.ೡ(screenWidthPx)
            val dialog = LimitedActivityDialog(activity!!, object:LimitedActivityDialog.Listener{
                override fun onCloseClick() {
                }

                override fun onPlayClick() {
                    //参与活动
                    mViewModel.requestSignupActivity()
                }

                override fun onConfirmClick() {
                    //打开规则
                    val ctivityRulesLink = withdrawResult?.ctivity_rules_link
                    // A non-empty link opens in WebActivity with a transparent title bar flag;
                    // without a link only a toast appears.
                    if (!TextUtils.isEmpty(ctivityRulesLink)) {
                        val intent = Intent(this@UserWalletFragment.context, WebActivity::class.java)
                        val bundle = bundleOf(
                            Pair("web_url",ctivityRulesLink),
                            Pair("web_titlebar_bg_is_alpha",true)
                        )
                        intent.putExtras(bundle)
                        this@UserWalletFragment.activity?.startActivity(intent)
                    } else {
                        ToastHelper.showToast("暂无链接")
                    }
                }

            })
            builder.asCustom(dialog)
            limitedActivityPopup = dialog
        }
        limitedActivityPopup?.show()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showWithdrawAccountDialog(
        money: String,
        message: String,
        sus_msg: String,
    ) {
        activity ?: return
        val builder: XPopup.Builder = createPopupBuilder()
        val screenWidthPx = DeviceUtil.getScreenWidthPx(context)
        builder.ೡ(screenWidthPx)
        // A new dialog is built for each finished withdraw. Its action marks a reload for onResume
        // and goes to the answer page.
        val dialog = WithdrawAccountDialog(activity!!,money,message,sus_msg,withdrawType,{
            needRefreshOnResume = true
            goToAnswerPage()
        })
        builder.asCustom(dialog)
        dialog.show()
    }
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showEnergyOverDialog() {
        activity ?: return
        if (energyOverPopup == null) {
            val builder: XPopup.Builder = createPopupBuilder()
            // Screen width in pixels minus 40 dp converted to pixels.
            val width = DeviceUtil.getScreenWidthPx(context) - DensityUtils2.dp2px(40f)
            builder.ೡ(width)
            // The action calls requestTakeLives; handleTakeLivesResult dismisses this popup.
            val dialog = EnergyOverDialog(activity!!, { mViewModel.requestTakeLives() })
            builder.asCustom(dialog)
            energyOverPopup = dialog
        }
        energyOverPopup?.show()
    }


    //=========event包----接收事件区域===========
    /**
     * User授权结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (isPageDestroyed()) return  // 避免空指针
        if (event == null) return
        // Only a successful event reloads data and retries the request. withdrawConfirmed decides
        // whether that sends step "1" or "2".
        if (event.isSuccess) {
            loadWalletData()
            requestWithdraw(false)
        }
    }
    /**
     * 广告看完的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserWalletWithdrawEvent(event: RedPackCallbackEvent?) {
        // showRewardAd tags its ad with TYPE_USER_WALLET_WITHDRAW, so only that completion
        // continues here. jlsp_num is cleared on both the rule and the row, so the ad is not asked
        // for again, then the captcha gate runs.
        if (event?.type == AdActionType.TYPE_USER_WALLET_WITHDRAW) {
            selectedRule?.jlsp_num = 0
            val adapterBean = withdrawTaskAdapter.getItem(selectedPosition)
            adapterBean.jlsp_num=0
            requestWithdraw( true)
        }
    }

    /**
     * 绑定微信回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        if (isPageDestroyed()) return
        if (event != null && !TextUtils.isEmpty(event.code)) {
            // Only events with a code and a position equal to POSITION_USER_WALLET as a string are
            // handled here.
            if (TextUtils.equals(event.position, "" + AdActionType.POSITION_USER_WALLET)) {
                mViewModel.requestWechatInfo(event.code)
            }
        }
    }

    /**
     * 绑定微信回调
     */
    private fun handleWechatBindResult(success: Boolean) {
        if (success) {
            ToastHelper.showToast("绑定微信成功")
            // Patched locally so a later tryWithdraw does not start login again before the wallet
            // reloads.
            withdrawResult?.bind_wx=true
            //手机号授权
            if (selectedRule?.is_verify_phone == 1) {
                verifyPhoneIfAllowed()
            } else {
                requestWithdraw( false)
            }

        } else {
            ToastHelper.showToast("绑定微信失败")
        }

    }

    /**接收到手机号授权结果的回调*/
    @SuppressLint("UseRequireInsteadOfGet")
    private fun handlePhoneVerifyResult(success: Boolean) {
        if (isPageDestroyed()) return  // 避免空指针
        if (success) {
            // Clearing the flag on both the row and selectedRule lets later attempts skip phone
            // verification.
            val item = withdrawTaskAdapter.getItem(selectedPosition)
            item.is_verify_phone = 0
            selectedRule?.is_verify_phone = 0
            ToastHelper.showToast("手机号认证成功")
            requestWithdraw(false)
        } else {
            //重新走流程
            PermissionHelper.getInstance().preFetchNumber(activity!!, UserWalletFragmentCreateObserverClosure6x1(this))
        }
    }

    /**处理易盾验证码校验完成的回调*/
    private fun handleCaptchaVerifyResult(bean: YiDunVerifyBean.Result?) {
        if (isPageDestroyed()) return  // 避免空指针
        // Only a true result continues; a false or null result ends this pass.
        if (bean?.result==true) {
            val item = withdrawTaskAdapter.getItem(selectedPosition)
            item.is_verify_captcha=false
            selectedRule?.is_verify_captcha=false
            //手机号授权
            if (selectedRule?.is_verify_phone == 1) {
                verifyPhoneIfAllowed()
            } else {
                requestWithdraw( false)
            }
        }
    }
    /**
     * 处理提现请求结果
     */
    private fun handleWithdrawResult(result: WithdrawResultBean.Result?) {
        if (isPageDestroyed()) return
        // Step-1 and step-2 results share this handler, and withdrawConfirmed tells them apart.
        // Example: a non-null first result sets it true, then jlsp_num 1 shows the reward ad;
        // otherwise requestWithdraw(true) runs. A null first result leaves it false, so the next
        // try is step "1" again.
        if (!withdrawConfirmed) {
            withdrawConfirmed = result != null
            if (result!=null){
                val isAdOpen = selectedRule?.jlsp_num==1
                if (isAdOpen) showRewardAd() else requestWithdraw( true)
            }
        } else {
            if (result!=null){
                needRefreshOnResume = true //从后台回来需要重新刷新数据
                val money = result.money
                val tips_title = result.withdraw_tips_title
                val tips = result.withdraw_tips
                // Missing text fields become empty strings before the dialog is built.
                showWithdrawAccountDialog(money?:"",tips_title?:"",tips?:"")
                loadWalletData()
            }else{
                if (!TextUtils.isEmpty(null)) {
                    ToastHelper.showToast("")
                }
            }
        }
    }

    private fun handleTakeLivesResult(result: TakeLivesBean.Result?) {
        // Dismissed whatever the outcome; only a non-null result reloads the wallet.
        energyOverPopup?.dismiss()
        if (result!=null){
            ToastHelper.showToast("免费领能量成功")
            loadWalletData()
        }
    }
    /**
     * 处理申请报名成功后
     */
    private fun handleBmCgStatusResult(bmCgStatus: String?) {
        if (isPageDestroyed()) return
        // Only the string "1" counts as a successful sign-up.
        val isSuccess = TextUtils.equals(bmCgStatus, "1")
        if (!isSuccess) return
        limitedActivityPopup?.dismiss()
        // Setting 2 locally makes goToAnswerPage open AnswerQYActivity right away.
        withdrawResult?.bmCgStatus = 2
        goToAnswerPage()
    }
    private fun handleCaptchaError(result: YiDunVerifyErrorBean.Result?) {
        if (isPageDestroyed()) return  // 避免空指针
        if (result != null) {
            // captcha_verify_out true tears down the shared Captcha instance; any exception from
            // that is only printed.
            if (result.captcha_verify_out == true) {
                try {
                    Captcha.getInstance().destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!TextUtils.isEmpty(result.captcha_verify_out_text)) {
                ToastHelper.showToast(result.captcha_verify_out_text.toString())
            }
        }
    }
    /**
     * 获取读取手机状态权限
     */
    @SuppressLint("UseRequireInsteadOfGet")
    @TargetApi(Build.VERSION_CODES.M)
    fun requestPhonePermission() {
        // An empty list after the check means the permission is already held.
        val permissionList: MutableList<String> = ArrayList()
        if (context == null) return
        var perMissison = "android.permission.READ_PHONE_STATE"
        if (TextUtils.isEmpty(perMissison)) {
            perMissison = "android.permission.READ_PHONE_NUMBERS"
        }
        try {
            val hasPhonePermission = ContextCompat.checkSelfPermission(
                context!!, perMissison
            )
            if (hasPhonePermission != PERMISSION_GRANTED) { //没有权限
                permissionList.add(perMissison)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //已有权限
        if (permissionList.size == 0) {
            // Non-empty tokens go to requestYiDunAuth, whose result arrives in
            // handlePhoneVerifyResult; otherwise the message auth activity opens.
            PermissionHelper.getInstance().loginOnePass { token, accessToken ->
                if (token.isNotEmpty() && accessToken.isNotEmpty()) {
                    if (!isPageDestroyed()) {
                        mViewModel.requestYiDunAuth(token, accessToken)
                    }
                } else if (!isPageDestroyed()) {
                    openMessageAuth()
                }
            }
        } else {
            //申请权限
            val permissions = permissionList.toTypedArray()
            // The answer arrives in onRequestPermissionsResult under this request code.
            requestPermissions(permissions, REQUEST_CODE_ASK_PERMISSIONS_PHONE)
        }
    }

    /*
    * 通知系统，申请权限的回调
    * */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_ASK_PERMISSIONS_PHONE) {
            // One-pass login runs after the permission dialog whatever grantResults contains.
            PermissionHelper.getInstance().loginOnePass { token, accessToken ->
                if (token.isNotEmpty() && accessToken.isNotEmpty()) {
                    if (!isPageDestroyed()) {
                        mViewModel.requestYiDunAuth(token, accessToken)
                    }
                } else if (!isPageDestroyed()) {
                    openMessageAuth()
                }
            }
        }
    }

    /**
     * 显示广告
     */
    private fun showRewardAd() {
        if (rewardAdPresenter == null) {
            // Fetched once, and only while attached; without an activity no ad is shown.
            rewardAdPresenter = activity?.let { RewardSinglePresenter.getInstance(it) }
        }
        if (rewardAdPresenter != null) {
            rewardAdPresenter!!.setTaskInfo(AdActionType.TYPE_USER_WALLET_WITHDRAW, "", "")
            // With the callback cleared, the flow continues on the RedPackCallbackEvent whose type
            // matches the task type set above.
            rewardAdPresenter!!.setRewardCallback(null)
            rewardAdPresenter!!.showRewardVideoByType(1014, requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads at most once per time the flag is set.
        if (needRefreshOnResume) {
            loadWalletData()
            needRefreshOnResume = false
        }
    }

    override fun retry() {
        //重新加载任务
        loadWalletData()
    }

    override fun onFinish() {
        if (isPageDestroyed()) return
        // Patched locally so the next tryWithdraw skips binding; the flow then continues with
        // phone verification or the request.
        withdrawResult?.bind_zfb =true
        //手机号授权
        if (selectedRule?.is_verify_phone == 1) {
            verifyPhoneIfAllowed()
        } else {
            requestWithdraw(false)
        }
       ToastHelper.showToast("绑定支付宝成功")
    }

    override fun onMessage(msg: String?) {
        if (isPageDestroyed()) return  // 避免空指针
        ToastHelper.showToast("绑定支付宝失败，请稍后再试！")
    }

    override fun onDestroyView() {
        // EventBus keeps registered subscribers, so this call stops delivery once the view is
        // gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }



    companion object {
        private val logTag: String = UserWalletFragment::class.java.simpleName
        /**
         * Used as the log tag in the captcha listener.
         */
        val tag:String
            get() = logTag
        /**
         * Shared by requestPermissions and onRequestPermissionsResult, so the two must match.
         */
        private const val REQUEST_CODE_ASK_PERMISSIONS_PHONE = 1000

    }

}
