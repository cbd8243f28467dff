package com.garrilix.walk.home.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.BaiYuanTKEvent
import com.garrilix.common.bean.walk.GetTaskListEvent
import com.garrilix.common.bean.walk.HomeGuideEvent
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.MainGuideEvent
import com.garrilix.common.bean.walk.MoneyWithDrawEvent
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.event.AdActionType
import com.garrilix.common.event.StepRewardEvent
import com.garrilix.common.event.TaskClickEvent
import com.garrilix.common.event.VerifyResultEvent
import com.garrilix.common.event.WithdrawEvent
import com.garrilix.common.event.GuideDismissEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiClient
import com.garrilix.walk.dialog.MoneyWithdrawDialogFragment
import com.garrilix.walk.dialog.NewBYHongBaoDialogFragment
import com.garrilix.walk.dialog.NewLmkGoldResultDialogFragment
import com.garrilix.walk.dialog.NewLmkHongbaoDialogFragment
import com.garrilix.walk.dialog.NewYunDongRedDialogFragment
import com.garrilix.walk.dialog.ShowSignGoldDialogFragment
import com.garrilix.walk.dialog.WithdrawSelectDialogFragment
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.guide.GuideHomeHelper
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.activity.InnerSplashActivity
import com.garrilix.walk.home.activity.NewWithDrawDataActivity
import com.garrilix.walk.home.presenter.HomeStepPresenter
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import com.garrilix.walk.plays.activity.HbyActivity
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AddLifeListener
import unnamed.CallbackPair
import unnamed.GoldCallback
import unnamed.HomeListener

/**
 * 首页「走路」标签: 承载 NewHomeStepView (由 HomeStepPresenter 创建), 处理首页发出的事件并弹出对应弹窗
 */
class NewHomeStepFragment : Fragment(), HomeListener, GoldCallback {

    /** 能量 (生命值) 请求所属的 ViewModel */
    class EnergyViewModel : ViewModel()

    private var presenter: HomeStepPresenter? = null
    private var energyOverDialog: EnergyOverDialog? = null
    private var currentTask: HomeTask.DataBean.ListBean? = null
    private var withdrawInfo: HomeWithdrawMoneyInfo? = null
    private var firstPopupsDone = false
    /** 限时报名成功后打开答题页 */
    private val signupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    companion object {
        fun isFragmentGoneOf(f: NewHomeStepFragment) = !f.isAdded || f.activity?.isFinishing != false

        fun getEnergyOverPopup(f: NewHomeStepFragment) = f.energyOverDialog

        fun getCurrentTask(f: NewHomeStepFragment) = f.currentTask

        /** 首页弹窗结束后开始首页引导; 限时报名弹窗未处理时先展示它, 由它关闭后开始引导 */
        fun triggerHomeGuide(f: NewHomeStepFragment) {
            if (isFragmentGoneOf(f)) return
            if (GuideHomeHelper.shouldShowWalkGuide()) GuideHomeHelper.get(f.requireActivity()).showLimitedDialog(f.signupLauncher)
            else EventBus.getDefault().post(GuideDismissEvent(GuideMainUtils.shouldShowMainGuide()))
        }

        fun getHomePresenter(f: NewHomeStepFragment) = f.presenter

        fun invokeGoToAtmWithdraw(f: NewHomeStepFragment, fromRandom: Boolean) {
            if (isFragmentGoneOf(f)) return
            f.startActivity(Intent(f.requireContext(), InnerSplashActivity::class.java)
                .putExtra(InnerSplashActivity.EXTRA_TYPE, 10).putExtra("fromRandom", fromRandom))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val p = HomeStepPresenter(requireActivity(), this, this, this)
        presenter = p
        p.initView(savedInstanceState)
        return p.getContentView()
    }

    override fun onResume() {
        super.onResume()
        presenter?.startView()
        presenter?.releaseView()
    }

    override fun onPause() {
        super.onPause()
        presenter?.stopView()
    }

    override fun onStop() {
        super.onStop()
        presenter?.recovery()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) presenter?.getStepView()?.autoRefresh()
    }

    override fun onDestroyView() {
        presenter?.resumeView()
        presenter?.pauseView()
        presenter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDetach() {
        super<Fragment>.onDetach()
    }

    // ---- 任务 ----

    /** 任务规则已确认, 打开任务: 1 成语闯关 (有能量时, 否则弹能量不足), 2 赚钱红包, 3 红包雨, 其他打开链接 */
    fun onTaskRuleClick(task: HomeTask.DataBean.ListBean?) {
        if (task == null || isFragmentGoneOf(this)) return
        currentTask = task
        val context = requireContext()
        when (task.rule_id) {
            1 -> ApiClient.request(ViewModelProvider(this)[EnergyViewModel::class.java]).takeLives(CallbackPair({ lives ->
                if (isFragmentGoneOf(this)) return@CallbackPair
                if ((lives?.lives ?: 0) > 0) EventBus.getDefault().post(HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE))
                else showEnergyOverDialog()
            }, NewHomeStepFragmentShowEnergyOverDialogClosure1x2))
            2 -> startActivity(Intent(context, CashRedEnvelopeActivity::class.java))
            3 -> startActivity(Intent(context, HbyActivity::class.java).putExtra("url", task.url).putExtra("Title", task.title))
            else -> if (!TextUtils.isEmpty(task.url)) startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(task.url)))
        }
    }

    /** 任务提现结果 */
    fun handleWithdrawResult(success: Boolean, result: WithdrawResult?) {
        if (isFragmentGoneOf(this)) return
        if (success && result != null) showTxSuccess(result)
        presenter?.getStepView()?.autoRefresh()
    }

    private fun showTxSuccess(result: WithdrawResult) {
        val dialog = KNewTxSuccessDialog(requireActivity(), result) {
            EventBus.getDefault().post(RefreshHomeEvent(true, RefreshHomeEvent.POSITION_HOME_MAIN))
        }
        XPopup.Builder(requireActivity()).dismissOnTouchOutside(false).asCustom(dialog)
        dialog.show()
    }

    /** 成语任务能量不足时的弹窗: 看视频免费领能量后重新打开任务 */
    fun showEnergyOverDialog() {
        if (isFragmentGoneOf(this)) return
        val dialog = energyOverDialog ?: EnergyOverDialog(requireActivity()) {
            ApiClient.request(ViewModelProvider(this@NewHomeStepFragment)[EnergyViewModel::class.java]).takeLives(CallbackPair(
                NewHomeStepFragmentShowEnergyOverDialogClosure1x1(this),
                NewHomeStepFragmentShowEnergyOverDialogClosure1x2))
        }.also {
            energyOverDialog = it
            XPopup.Builder(requireActivity()).asCustom(it)
        }
        dialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTaskClickEvent(event: TaskClickEvent) {
        val task = event.task
        currentTask = task
        when {
            event.isWithdraw -> presenter?.startPay((withdrawInfo?.txType ?: 1).toString(), "0", task.rule_id.toString(), task.rewardGold ?: "")
            event.isNotConfigured -> ToastHelper.showToast("任务暂未开放")
            else -> presenter?.onTaskClick(task)
        }
    }

    // ---- 首页红包 ----

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYunDongEvent(event: YunDongEvent) {
        if (isFragmentGoneOf(this)) return
        if (!event.isVideo) {
            if (event.position == YunDongEvent.POSITION_MONEY_RED) {
                NewLmkHongbaoDialogFragment.create().showDialog(childFragmentManager, "NewLmkHongbao", event.taskId, event.position)
            } else {
                NewYunDongRedDialogFragment.newInstance().showWithTask(childFragmentManager, "NewYunDongRed", event.taskId, event.position)
            }
            return
        }
        when (event.position) {
            YunDongEvent.POSITION_MONEY_RED -> presenter?.reportEcpm(event.ecpm)
            YunDongEvent.POSITION_STEP -> presenter?.loadRewards()
            else -> presenter?.startTask(event.taskId ?: "")
        }
    }

    /** 手气红包 (看视频领取) 与零门槛红包翻倍视频的回调 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdActionType(event: AdActionType) {
        if (isFragmentGoneOf(this)) return
        if (event.source == "limitSqhb") {
            NewYunDongRedDialogFragment.newInstance().showWithTask(childFragmentManager, "NewYunDongRed", "", YunDongEvent.POSITION_RED)
        } else if (event.type == AdActionType.WITHDRAW_ZERO_RED_PACK && !event.deviceId.isNullOrEmpty()) {
            presenter?.requestDidInfo(event.deviceId!!)
        }
    }

    override fun onGoldResult(bean: GoldBean?, msg: String?) {
        if (bean == null || isFragmentGoneOf(this)) return
        if (bean.type == 2) {
            NewLmkGoldResultDialogFragment.create().apply {
                setData(bean, YunDongEvent.POSITION_MONEY_RED, "零门槛红包")
                setListener(AddLifeListener { if (it == 1) EventBus.getDefault().post(MoneyWithDrawEvent()) })
            }.show(childFragmentManager, "NewLmkGoldResult")
        } else {
            showGoldDialog(bean.gold, false)
        }
        EventBus.getDefault().post(GetTaskListEvent())
    }

    override fun onError2(errorMsg: String?) {
        if (!TextUtils.isEmpty(errorMsg) && errorMsg != "done" && errorMsg != "close") ToastHelper.showToast(errorMsg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetTaskListEvent(event: GetTaskListEvent) {
        presenter?.loadDailyTasks()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeEvent(event: RefreshHomeEvent) {
        if (event.isRefresh) presenter?.getStepView()?.autoRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBaiYuanTKEvent(event: BaiYuanTKEvent) {
        if (isFragmentGoneOf(this)) return
        NewBYHongBaoDialogFragment.newInstance().apply {
            setBaiYuanData("home", 0, event.data)
        }.show(childFragmentManager, "NewBYHongBao")
    }

    // ---- 首次进入的弹窗与引导 ----

    /** 新人红包流程结束: 依次展示签到弹窗、随机提现弹窗, 最后开始首页引导 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStepRewardEvent(event: StepRewardEvent) {
        if (!event.isSuccess || firstPopupsDone || isFragmentGoneOf(this)) return
        firstPopupsDone = true
        val data = presenter?.getStepView()?.getUserInfo()?.data
        if (data != null && data.isSign_pop_switch && data.sign_data != null) {
            GuideHomeHelper.get(requireActivity()).showSignInDialog(data.sign_data) { presenter?.loadBalance() }
        } else {
            presenter?.loadBalance()
        }
    }

    override fun onNotifyShow() {
        if (isFragmentGoneOf(this)) return
        GuideHomeHelper.get(requireActivity()).showRandomTxDialog(NewHomeStepFragmentShowRandomTxDialogClosure1x1(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainGuideEvent(event: MainGuideEvent) {
        showGuide(GuideMainUtils.indexOfGuideType(GuideMainUtils.GuideType.LMK_RED_PACKET_GUIDE))
    }

    /** 一个引导结束后展示下一个 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeGuideEvent(event: HomeGuideEvent) {
        if (event.status == HomeGuideEvent.Status.END && event.isNext) showGuide(event.position + 1)
    }

    private fun showGuide(position: Int) {
        val root = presenter?.getContentView() as? ViewGroup ?: return
        val activity = activity ?: return
        if (isHidden || !GuideMainUtils.shouldShowMainGuide()) return
        when (GuideMainUtils.guideTypes.getOrNull(position)) {
            GuideMainUtils.GuideType.LMK_RED_PACKET_GUIDE -> GuideMainUtils.showGuide3(root, activity)
            GuideMainUtils.GuideType.SINGLE_TASK_IDIOM_GUIDE -> presenter?.getStepView()?.scrollToGuideItem(0, true)
            GuideMainUtils.GuideType.SINGLE_TASK_VIDEO_GUIDE -> presenter?.getStepView()?.scrollToGuideItem(1, true)
            GuideMainUtils.GuideType.MONEY_WITHDRAW_GUIDE -> GuideMainUtils.showGuide4(root, activity)
            GuideMainUtils.GuideType.MONEY_FORCE_WITHDRAW_GUIDE -> GuideMainUtils.showGuide6(root, activity)
            else -> {}
        }
    }

    // ---- 提现 ----

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoneyWithDrawEvent(event: MoneyWithDrawEvent) {
        presenter?.loadWithdrawInfo()
    }

    override fun onWithdrawInfoLoaded(info: HomeWithdrawMoneyInfo) {
        if (isFragmentGoneOf(this)) return
        withdrawInfo = info
        val dialog = MoneyWithdrawDialogFragment.newInstance()
        dialog.setListener(object : MoneyWithdrawDialogFragment.WithdrawListener {
            override fun onWithdraw() {
                val select = WithdrawSelectDialogFragment.newInstance()
                select.setSelectionListener { type ->
                    info.txType = type + 1 // 选择弹窗 0 微信 / 1 支付宝, 提现渠道 1 微信 / 2 支付宝
                    continueWithdraw(info)
                }
                select.showWithMoneyInfo(childFragmentManager, info)
            }

            override fun onDetailClick() {
                startActivity(Intent(requireContext(), NewWithDrawDataActivity::class.java))
            }
        })
        dialog.showWithInfo(childFragmentManager, info)
    }

    /** 提现前的校验: 易盾验证 → 提交 */
    private fun continueWithdraw(info: HomeWithdrawMoneyInfo) {
        when {
            info.txType == 1 && !info.isBind_wx -> ToastHelper.showToast("请先绑定微信")
            info.txType == 2 && !info.isBind_ali -> ToastHelper.showToast("请先绑定支付宝")
            info.isIs_verify_captcha -> presenter?.startCaptcha()
            else -> presenter?.bindAccount(info.money.toString(), info.txType.toString())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyResultEvent(event: VerifyResultEvent) {
        val info = withdrawInfo ?: return
        if (event.isSuccess) {
            info.isIs_verify_captcha = false
            continueWithdraw(info)
        } else {
            ToastHelper.showToast("验证失败，请重新验证!")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWithdrawEvent(event: WithdrawEvent) {
        if (isFragmentGoneOf(this)) return
        val result = event.withdrawResult
        if (event.isResult && result != null) {
            result.payType = withdrawInfo?.txType ?: 1
            showTxSuccess(result)
        } else if (!TextUtils.isEmpty(event.message)) {
            ToastHelper.showToast(event.message)
        }
    }

    // ---- HomeListener ----

    override fun showGoldDialog(gold: Int, isSign: Boolean) {
        if (isFragmentGoneOf(this)) return
        ShowSignGoldDialogFragment.newInstance().apply {
            setData("" + gold, RefreshHomeEvent.POSITION_HOME_MAIN, !GuideMainUtils.shouldShowMainGuide(), if (isSign) "签到" else "计步领取")
        }.show(childFragmentManager, "ShowSignGold")
    }

    override fun onThousandsYuanClick() {
        EventBus.getDefault().post(HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE))
    }

    override fun onLoadFinished() {
        HomeActivity.loadState = 0
    }

    override fun onRefreshRequested() {
        presenter?.getStepView()?.autoRefresh()
    }

    /** 飘浮红包: 百元红包活动弹窗 (onBaiYuanTKEvent), 领取打开活动页 */
    override fun onFloatingWidgetTap() {
        presenter?.loadBaiYuanList()
    }
}
