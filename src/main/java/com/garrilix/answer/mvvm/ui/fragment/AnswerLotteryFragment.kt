/*
 * Drives a lottery wheel screen: it asks the view model for page data and shows the spin button as
 * counting down, ready or used up. A tap on the button starts an ad. Ad completion comes back as
 * EventBus events, which request a draw. The draw result spins the wheel, and the wheel's
 * rotateEnd callback opens the award dialog. A later code-redemption result may double the stored
 * energy and reopen that dialog. pageBean and resultBean hold the latest server data shared by
 * these callbacks, and the page is re-requested 300 ms after each draw result.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.garrilix.ad.msdk.presenter.AdManager
import com.garrilix.ad.msdk.presenter.PropTipPopup
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentAnswerLotteryBinding
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryGoldDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryPdRetainDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryRetainDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.ccy.AnswerLotteryPageBean
import com.garrilix.common.bean.ccy.AnswerLotteryResultBean
import com.garrilix.common.event.AdActionEvent
import com.garrilix.common.event.AdActionType
import com.garrilix.common.event.AdResultEvent
import com.garrilix.common.utils.AbTestUtils
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.widget.wheelsurfview.RotateListener
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.EventTracker
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils

class AnswerLotteryFragment : BaseDbFragment<AnswerLotteryViewModel,FragmentAnswerLotteryBinding>(),
    RotateListener {

    /**
     * Only one countdown runs at a time: it is cancelled before being replaced, when it finishes,
     * when the page shows no cooldown, and in onDestroy.
     */
    internal var countDownTimer: CountDownTimer? = null

    private var awardDialog: BasePopupView?=null

    private var pageBean: AnswerLotteryPageBean? = null
    /**
     * Last draw result, read by the award dialog and the retain-event handler; its energy and
     * is_double fields are changed in place by applyResult and applyDoubleEnergy.
     */
    private var resultBean: AnswerLotteryResultBean? = null

    /**
     * -1 means no countdown is tracked; otherwise holds the cd_time the running timer was built
     * from, so a page refresh with the same cd_time does not restart it.
     */
    internal var lastCdTime: Int = -1

    override fun createObserver() {
        mViewModel.page.observe(viewLifecycleOwner) {
            showPageView(it)
        }
        mViewModel.failure.observe(viewLifecycleOwner) {
            ToastUtils.showLong(it.errMsg)
            goBack()
        }
        mViewModel.lotteryResult.observe(viewLifecycleOwner) {
            // The result is stored before the delayed refresh, so the award dialog opened at
            // rotateEnd reads this draw's data.
            applyResult(it)
            //延迟后刷新页面数据
            GlobalScope.launch {
                delay(300)
                requestLotteryPage()
            }
        }
        mViewModel.codeResult.observe(viewLifecycleOwner) {
            // The code result can arrive after the view is gone, so nothing is touched then.
            if (isStateInvalid()) {
                return@observe
            }
            // Branches on the stored resultBean's jp_pos, not on the codeResult value; positions
            // 4, 8 and 6 only change anything while is_double is 1.
            when (resultBean?.jp_pos) {
                4 -> {
                    applyDoubleEnergy()
                }
                2 -> {
                    showToast("时间加速包已生效，系统能量恢复时\n间提升1倍。")
                }
                8 -> {
                    applyDoubleEnergy()
                }
                6 -> {
                    applyDoubleEnergy()
                }
                7 -> {
                    goBack()
                }
                else -> {

                }
            }
            // Position 7 has already navigated back, so the follow-up coroutine is not launched.
            if (resultBean?.jp_pos == 7) {
                return@observe
            }
            GlobalScope.launch(block = AnswerLotteryFragmentCreateObserverClosure4x2(this))
        }
    }

    private fun showPageView(bean: AnswerLotteryPageBean?) {
        if (bean == null) {
            ToastUtils.showLong("获取数据失败！")
            goBack()
            return
        }
        pageBean = bean
        mViewModel.inputText.value = "(${bean.cj_surplus_count}次)"
        mViewModel.title.value = "今日还剩余${bean.cj_surplus_count}次机会"
        // Three states: cooldown with draws left, ready with draws left, and otherwise (no draws
        // left, or a negative cd_time) disabled with "明日再来".
        if (bean.cd_time > 0 && bean.cj_surplus_count > 0) {
            mDatabind.rlRoot.isEnabled = false
            mDatabind.rlRoot.setBackgroundResource(R.mipmap.answer_lottery_btn_none)
            mDatabind.ivLotteryIcon.setImageResource(R.mipmap.answer_lottery_icon_video_gray)
            mDatabind.tvPrize.setStrokeColor(Color.parseColor("#838080"))
            // Example: two refreshes with cd_time 30 keep the first timer; a refresh with 45
            // cancels it and starts a 45,000 ms timer.
            if (lastCdTime != bean.cd_time) {
                lastCdTime = bean.cd_time
                countDownTimer?.cancel()
                countDownTimer = object : CountDownTimer(lastCdTime * 1000L, 1000L) {
                    override fun onFinish() {
                        countDownTimer?.cancel()
                        // Resetting to -1 lets a later page with the same cd_time as before start
                        // a fresh timer.
                        lastCdTime = -1
                        GlobalScope.launch(block = AnswerLotteryFragmentShowPageViewOnFinishClosure1x1(this@AnswerLotteryFragment))
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        if (isStateInvalid()) {
                            return
                        }
                        // The quotient is truncated, so 29,400 ms left shows "29s后可抽".
                        mViewModel.toast.value =
                            "${(millisUntilFinished / 1000).toInt()}s后可抽"
                    }

                }
                countDownTimer?.start()
            }
        } else if (bean.cd_time == 0 && bean.cj_surplus_count > 0) {
            // Cleared so that any later cooldown, even one equal to the previous value, starts its
            // timer.
            lastCdTime = -1
            countDownTimer?.cancel()
            //可抽奖
            mDatabind.rlRoot.isEnabled = true
            mDatabind.rlRoot.setBackgroundResource(R.mipmap.answer_lottery_btn)
            mDatabind.ivLotteryIcon.setImageResource(R.mipmap.answer_lottery_icon_video_yellow)
            mDatabind.tvPrize.setStrokeColor(Color.parseColor("#AA6929"))
            mViewModel.toast.value = "看视频抽奖励"
        } else {
            countDownTimer?.cancel()
            mDatabind.rlRoot.isEnabled = false
            mDatabind.rlRoot.setBackgroundResource(R.mipmap.answer_lottery_btn_none)
            mDatabind.ivLotteryIcon.setImageResource(R.mipmap.answer_lottery_icon_video_gray)
            mDatabind.tvPrize.setStrokeColor(Color.parseColor("#838080"))
            mViewModel.toast.value = "明日再来"
        }

    }

    override fun initData() {
        requestLotteryPage()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Skipped entirely if the fragment has no activity.
        activity?.run {
            StatusBarUtils.setTranslucent(this)
            StatusBarHelper.setHeight(mDatabind.flWheelContainer,
                StatusBarUtils.getStatusBarHeight(this)
            )
            AdManager.getInstance(this)
        }


        mDatabind.setViewModel(mViewModel)
        mDatabind.setFragment(this)
        mDatabind.wheelSurfView.setRotateListener(this)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_answer_lottery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so the handlers outlive the view;
        // each handler checks isStateInvalid first.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        EventBus.getDefault().unregister(this)
    }

    override fun rotateBefore(goImg: ImageView?) {

    }

    override fun rotating(valueAnimator: ValueAnimator?) {

    }

    /**
     * position and des are ignored; the dialog is built from resultBean.
     */
    override fun rotateEnd(position: Int, des: String?) {
        showAwardDialog()
    }
    fun goBack() {
        mActivity.onBackPressed()
    }
    fun onLotteryClick() {
        // Taps under the "clickLottery" key within 1000 ms of an allowed tap are dropped.
        if (ClickThrottle.isKeyedClickAllowed("clickLottery",1000)) {
            val enable=AbTestUtils.isAllowed("cgmccjkqpsp")
            // The interstitial with code 1052 is used only when the page reports is_not_skip_ad
            // and the AB check passes. Its completion returns through the AdResultEvent handler;
            // otherwise a reward video under AD_ACTION_LOTTERY is shown.
            if(pageBean!=null&&pageBean!!.is_not_skip_ad&&enable){
                loadInterstitialAd(1052)
            }else{
                loadRewardAd(AdActionType.AD_ACTION_LOTTERY)
            }
            EventTracker.getInstance().trackClick(activity,"lotterypg_beginbutton_click")
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AdResultEvent?) {
        if (isStateInvalid()) {
            return
        }
        if (event == null) {
            return
        }
        // Only code 1052 reacts. The button is disabled before the draw request, so the request
        // runs once per completed ad.
        when(event.code) {
            1052 -> {
                mDatabind.rlRoot.isEnabled = false
                mDatabind.rlRoot.setBackgroundResource(R.mipmap.answer_lottery_btn_none)
                mDatabind.ivLotteryIcon.setImageResource(R.mipmap.answer_lottery_icon_video_gray)
                mDatabind.tvPrize.setStrokeColor(Color.parseColor("#838080"))
                mViewModel.toast.value = "看视频抽奖励"
                mViewModel.requestLotteryResult()
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AdActionEvent?) {
        if (isStateInvalid()) {
            return
        }
        if (event == null) {
            return
        }
        // Only events of type 5000 pass, the same type loadRewardAd gives to
        // showRewardVideoByType.
        if (event.type != 5000) {
            return
        }
        // The retain action redeems the stored result's jp_str with is_double as text; the answer
        // arrives through codeResult. With no resultBean nothing is sent.
        if (event.action == AdActionType.AD_ACTION_RETAIN) {
            resultBean?.run {
                mViewModel.requestLotteryResultByCode(jp_str, is_double.toString())
            }
        } else if (event.action == AdActionType.AD_ACTION_LOTTERY) {
            mDatabind.rlRoot.isEnabled = false
            mDatabind.rlRoot.setBackgroundResource(R.mipmap.answer_lottery_btn_none)
            mDatabind.ivLotteryIcon.setImageResource(R.mipmap.answer_lottery_icon_video_gray)
            mDatabind.tvPrize.setStrokeColor(Color.parseColor("#838080"))
            mViewModel.toast.value = "看视频抽奖励"
            mViewModel.requestLotteryResult()
        }
    }

    override fun onResume() {
        super.onResume()
        showPropTip()
    }
    private fun showPropTip() {
        // No tip popup while the app reports ad-free.
        if (JlApp.instance.isAdFree()) {
            return
        }
        val px= PropTipPopup(mActivity)
        px.setTip(1, "抽奖赢道具")
            px.showAt(mDatabind.anchorView,mActivity)
    }
    private fun loadInterstitialAd(code:Int){
        AdManager.getInstance(mActivity).loadInterstitial(mActivity,code)
    }
    internal fun loadRewardAd(action: Int) {
        RewardSinglePresenter.getInstance(mActivity).run {
            // The callback is cleared so completion reaches this screen only through
            // AdActionEvent.
            setRewardCallback(null)
            setTaskInfo(action,"","",)
            showRewardVideoByType(5000,mActivity)
        }

    }

    /**
     * 保底挽留弹窗
     */
    internal fun showRetainDialog() {
        // The video button starts a reward ad with AD_ACTION_RETAIN, which leads to
        // requestLotteryResultByCode in the event handler.
        XPopup.Builder(mActivity).ᒻ(false).ܙ(false)
            .asCustom(AnswerLotteryRetainDialog(mActivity, {}, {
                //onVideo
                loadRewardAd(AdActionType.AD_ACTION_RETAIN)
            })).show()
    }

    /**
     * 超级保底挽留弹窗
     */
    internal fun showPdRetainDialog() {
        // Confirming this dialog reopens the award dialog for the current resultBean.
        XPopup.Builder(mActivity).ᒻ(false).ܙ(false)
            .asCustom(
                AnswerLotteryPdRetainDialog(
                    mActivity,
                    cancelCallback = {},
                    submitCallback = {
                        showAwardDialog()
                    }
                )
            ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun showAwardDialog(){
        if (isStateInvalid()) {
            return
        }
        resultBean?.run {
            // Any award dialog already showing is dismissed first, so the reopened one after
            // doubling replaces it rather than stacking.
            if(awardDialog!=null && awardDialog!!.isShow){
                awardDialog!!.dismiss()
            }
            awardDialog = XPopup.Builder(mActivity).ᒻ(false).ܙ(false)
                .asCustom(AnswerLotteryGoldDialog(mActivity, this,
                    AnswerLotteryFragmentShowAwardDialogClosure1x1(this, this@AnswerLotteryFragment),
                    AnswerLotteryFragmentShowAwardDialogClosure1x2(this, this@AnswerLotteryFragment),
                    AnswerLotteryFragmentShowAwardDialogClosure1x3(this, this@AnswerLotteryFragment)))
            awardDialog?.show()
        }

    }
    private fun showToast(s: String) {
        // The custom toast text is left-aligned; if the layout has no textView, the view is shown
        // without the text.
        var view = LayoutInflater.from(mActivity).inflate(R.layout.view_toast_tips, null)
        var tvContent: TextView? = view.findViewById<TextView>(R.id.textView)
        tvContent?.let {
            tvContent.text = s
            tvContent.gravity=Gravity.LEFT
        }
        ToastUtils.showCustomView(mActivity, view)
    }
    internal fun requestLotteryPage() {
        mViewModel.requestLotteryPage()
    }

    private fun applyResult(bean: AnswerLotteryResultBean?) {
        // Stored even when null, in which case the wheel does not spin.
        resultBean = bean
        resultBean?.run {
            // Positions 4, 6 and 8 overwrite energy with 1, 10 and 5 before spinning; other
            // positions keep the server's energy.
            when (jp_pos) {
                4 -> {
                    energy = 1
                }
                6 -> {
                    energy = 10
                }
                8 -> {
                    energy = 5
                }
                else -> {
                }
            }
            // The wheel stops on jp_pos and then calls rotateEnd, which opens the award dialog.
            mDatabind.wheelSurfView.startRotate(jp_pos)
        }
    }

    private fun applyDoubleEnergy() {
        resultBean?.run {
            // is_double is set to 0 so doubling happens at most once per result. For example,
            // jp_pos 6 gives energy 10, which doubles to 20 before the dialog reopens.
            if (is_double == 1) {
                is_double = 0
                energy = energy * 2
                showAwardDialog()
            }
        }
    }

}
