/*
 * Runs a quiz home screen. It asks AnswerHomeViewModel for home data, keeps the payload in
 * homeResult, and redraws the top bar, countdowns, notice text and start button according to
 * bmCgStatus (1 to 4). Each LiveData observer in createObserver turns a finished request into UI
 * work, often by starting another request or opening a dialog. One such chain runs from the result
 * dialog through phone verification and receiver info to choosing a withdraw way. Visibility is
 * tracked through both setUserVisibleHint and onResume, with isFirstResume making sure the first
 * load happens once; music, page tracking and the rolling flipper follow that visibility. Three
 * CountDownTimers live in fields, each restart cancels the previous one, and onDestroyView cancels
 * all of them.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import com.garrilix.answer.R
import com.garrilix.answer.anim.AnimManager
import com.garrilix.answer.databinding.FramentAnswerHomeBinding
import com.garrilix.answer.databinding.ItemRollingInfoBinding
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.ui.dialog.RankDialog
import com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog
import com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.JlApp
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiResponse
import com.garrilix.common.network.Retryable
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ali.AliAuthHelper
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.TimeFormatUtils
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.android.synthetic.main.frament_answer_home.iv_start_up
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ActionManager
import unnamed.DelayedTask
import unnamed.ViewClickUtils.setSingleClick
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils
import unnamed.SpHelper
import unnamed.DensityUtils
import unnamed.MainThreadHandler
import unnamed.EventTracker

/**
 * As Retryable, it reloads home data through retry, and retry is throttled like a click.
 */
class AnswerHomeFragment : BaseVmDbFragment<AnswerHomeViewModel, FramentAnswerHomeBinding>(),
    Retryable {

    /**
     * Latest home payload, taken from response.data in the homeResult observer. It is null until a
     * response with data arrives, and many methods do nothing while it is null. Some fields, such
     * as bmCgStatus and bind_phone, are changed locally so the next step acts on the new value
     * before the reload finishes.
     */
    internal var homeResult: AnswerHomeBean.Result? = null
    private var gameTaskDialog: BasePopupView? = null
    private var cgCountDown: CountDownTimer? = null
    private var mainCountDown: CountDownTimer? = null
    /**
     * Length in milliseconds of the most recently started main countdown, recorded by
     * startMainCountDown.
     */
    internal var countdownTotal: Long = 0L
    private var adoptCountDown: CountDownTimer? = null
    /**
     * Copied from cgingInfo.sjjsb_time, but only while bmCgStatus is 2, so for other statuses it
     * keeps whatever value it last held.
     */
    internal var sjjsbSeconds: Int = 0
    /**
     * True until the first onResume after a view is created. It lets onResume do the first visible
     * load and keeps setUserVisibleHint from reloading before that.
     */
    private var isFirstResume = true
    /**
     * Set before leaving for another screen, such as the wallet, the quiz activity or the idiom
     * page, so the next onResume reloads home data and clears the flag.
     */
    internal var needReloadOnResume = false
    /**
     * Set when the first response was taken over by a status dialog. The sign-in list is then
     * deferred until the result or limited-activity dialog closes.
     */
    internal var pendingRefresh = false
    /**
     * When true, the next home response with no remaining time left triggers the end-of-challenge
     * handling in handleHomeResult, and the flag is cleared.
     */
    internal var awaitingCgEnd = false
    /**
     * Makes handleHomeResult start background music only on the first response after each view
     * creation. onCreateView resets it.
     */
    private var firstLoad = true
    private var redAnimManager: AnimManager? = null
    internal var imgAnimManager: AnimManager? = null
    private var coinAnimManager: AnimManager? = null
    /**
     * Makes the status-driven dialog or sign-in check run only for the first successful response.
     * Unlike the other flags, onCreateView does not reset it.
     */
    private var hasLoadedOnce = false
    private var withdrawDialog: BasePopupView? = null
    private var signInDialog: BasePopupView? = null
    private var resultDialog: BasePopupView? = null
    private var limitedDialog: BasePopupView? = null
    private var energyOverDialog: BasePopupView? = null
    private var securityDialog: BasePopupView? = null
    private var receiverDialog: BasePopupView? = null
    private var rankDialog: BasePopupView? = null
    /**
     * Infinite rotation loaded in initRotateAnimator. setThousandsTipVisible pauses and resumes it
     * instead of restarting it.
     */
    private var thousandsTipAnimator: Animator? = null
    /**
     * Makes loadVisibleData request home data only once per view creation.
     */
    private var initialized = false

    /**
     * Bound to the layout as homeActions in initData, so the rank entry in the layout calls
     * onRankClick.
     */
    inner class RankEntryHandler {
        fun onRankClick() {
            //排行榜
            if (!ClickThrottle.isGeneralClickAllowed()) return
            // The tracking event is sent only after the throttle check passes, so events are not
            // counted for ignored repeat taps.
            EventTracker.getInstance()
                .onEvent(
                    JlApp.appContext,
                    "cgpg_rankinglist_click"
                )
            showRankDialog()
        }
    }

    override fun layoutId(): Int {
        return R.layout.frament_answer_home
    }

    internal fun releaseAnimations() {
        redAnimManager?.release()
        imgAnimManager?.release()
        coinAnimManager?.release()
    }

    /**
     * The pager calls this when the tab is shown or hidden. After the first resume, becoming
     * visible refreshes the music icon and runs loadVisibleData.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isFirstResume && isVisibleToUser) {
            if (homeResult != null) {
                updateMusicIcon(SpHelper.getBoolean("KEY_OPEN_ANSWER_MUSIC", true))
            }
            loadVisibleData()
        } else {
            // This branch also runs for a visible call that comes before the first onResume. In
            // that case onResume later performs the first loadVisibleData.
            ActionManager.pauseDatiMusic()
            limitedDialog?.dismiss()
            signInDialog?.dismiss()
            EventTracker.getInstance()
                .onPageEnd(null, "cghomepage_view")
        }
    }

    // page event

    fun onStartClick() {
        // When handleCgStatus has already opened a dialog or started a result request, the fly
        // animation is skipped.
        if (handleCgStatus()) return
        startFlyAnimation(mDatabind.includeHomeTopBar.coinIcon)
    }

    /**
     * Flies an image from the tapped view to topIconOne, then picks the next screen in onAnimEnd.
     * The AnimManager is built once, keeping the source view from the first call, and later calls
     * only start it again.
     */
    private fun startFlyAnimation(view: View?) {
        if (!ClickThrottle.isShortClickAllowed() || view == null) return
        if (activity == null) return
        if (imgAnimManager == null) {
            imgAnimManager = AnimManager.Builder().apply {
                activity(requireActivity())
                duration(600)
                module(AnimManager.AnimModule.SMALL)
                view(view)
                target(mDatabind.topIconOne)
                listener(object : AnimManager.Callback {
                    override fun onAnimStart(animManager: AnimManager?) {}
                    override fun onAnimEnd(animManager: AnimManager?) {
                        imgAnimManager?.release()
                        val r = homeResult
                        // If bmCgStatus is 2, AnswerQYActivity opens. Otherwise the idiom page
                        // opens if at least one life remains, for example lives = 3. With lives =
                        // 0 or null, the energy-over dialog is shown instead.
                        if (r?.bmCgStatus == 2 || (r?.live?.lives ?: 0) > 0) {
                            // Set before navigating so returning to this fragment reloads home
                            // data.
                            needReloadOnResume = true
                            if (r?.bmCgStatus == 2) {
                                EventTracker.getInstance()
                                    .onEvent(
                                        JlApp.appContext,
                                        "cgpg_qycganswer_ready"
                                    )
                                startActivity(Intent(activity, AnswerQYActivity::class.java))
                            } else {
                                BaseReplaceFragmentActivity.startFragment(AnswerIdiomNewFragment(), activity)
                            }
                        } else {
                            showEnergyOverDialog()
                        }
                    }
                })
                imgUrl("animImgUrl")
            }.build()
        }
        imgAnimManager?.start()
    }

    // rank dialog

    internal fun showRankDialog() {
        // The rank dialog is created once with the view model and then reused. Its width is the
        // screen width minus 40dp.
        if (activity == null) return
        if (rankDialog == null) {
            val builder = xpopupBuilder()
                .popupWidth(DeviceUtil.getScreenWidthPx(context) - DensityUtils.dpToPx(40f))
            rankDialog = RankDialog(requireActivity(), mViewModel)
            builder.asCustom(rankDialog)
        }
        rankDialog?.show()
    }

    internal fun cancelRollingTimer() {
        cgCountDown?.cancel()
    }

    internal fun cancelMainCountDown() {
        mainCountDown?.cancel()
    }

    internal fun cancelAdoptTimer() {
        adoptCountDown?.cancel()
    }

    /**
     * Returns true when it has taken over the start action. Status 1 with bm_count > 0 requests
     * the answer result; status 1 with bm_count 0 opens the limited-activity dialog. Status 3
     * requests the result once, guarded by a stored flag, so a second status-3 call returns false.
     * Any other status returns false and the caller goes on.
     */
    private fun handleCgStatus(): Boolean {
        val status = (homeResult?.bmCgStatus) ?: 0
        if (homeResult != null && status == 1) {
            val count = (homeResult?.bm_count) ?: 0
            if (count > 0) {
                mViewModel.loadAnswerResult()
            } else {
                EventTracker.getInstance()
                    .onEvent(
                        JlApp.appContext,
                        "cgpg_qycgpopup_show"
                    )
                showLimitedActivityDialog()
            }
            return true
        }
        // The stored flag is set here and by the start button and task dialog before they call
        // onStartClick. Because of that, pressing start in status 3 goes on to the fly animation
        // instead of reopening the result.
        if (status == 3 && !SpHelper.getBoolean(
                "KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", false
            )
        ) {
            mViewModel.loadAnswerResult()
            SpHelper.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
            return true
        }
        return false
    }

    /**
     * Applies one home response to the screen. Music, the first-load dialog check, the task hints,
     * the rolling list, the timers, the icon layout and the notice text are updated in that order.
     * For status 2 it returns early, after filling the progress bar, so the notice text is left
     * unchanged.
     */
    @SuppressLint("SetTextI18n")
    private fun handleHomeResult(response: ApiResponse<AnswerHomeBean.Result>?) {
        if (isViewDestroyed()) return
        // A response whose data is null leaves homeResult null, and nothing here runs, not even
        // the first-load music.
        if (homeResult == null) return
        if (firstLoad) {
            ActionManager.playDatiMusic()
            firstLoad = false
        }
        // Only successful responses update the UI past this point.
        if (response?.status != Status.SUCCESS) return
        // Clearing the flag for any status other than 3 lets the result request in handleCgStatus
        // fire again the next time status 3 arrives.
        if ((homeResult?.bmCgStatus ?: 0) != 3) {
            SpHelper.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", false)
        }
        // With no dialog taken over, the sign-in list loads now. Otherwise it waits for
        // pendingRefresh to be handled when that dialog closes.
        if (!hasLoadedOnce) {
            val handled = handleCgStatus()
            if (!handled) {
                mViewModel.loadSignInList()
            } else {
                pendingRefresh = true
            }
            hasLoadedOnce = true
        }
        updateTaskGuide()
        // For statuses 3 and 4 the broadcast flipper is hidden and no rolling list is requested.
        val isWithdraw = homeResult?.bmCgStatus == 3 || homeResult?.bmCgStatus == 4
        if (!isWithdraw) {
            mViewModel.loadRollingList()
            mDatabind.vfRollingInfo.visible()
        } else {
            mDatabind.vfRollingInfo.gone()
        }
        val remaining = homeResult?.cgingInfo?.remainingTime ?: 0
        // Reached after a running challenge timed out. For status 3 the flag is set and the result
        // is loaded directly. For any other status, handleCgStatus decides what to do.
        if (remaining <= 0 && awaitingCgEnd) {
            awaitingCgEnd = false
            if ((homeResult?.bmCgStatus ?: 0) == 3) {
                SpHelper.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
                mViewModel.loadAnswerResult()
            } else {
                handleCgStatus()
            }
        }
        val lives = homeResult?.live?.lives
        val nextLiveTime = homeResult?.live?.next_live_time
        val sjjsbTime = homeResult?.cgingInfo?.sjjsb_time
        with(mDatabind.includeHomeTopBar) {
            livesText.text = lives.toString()
            withdrawText.text = "¥${homeResult?.withdrawalLimit}"
            // A next_live_time of -1 shows a fixed label. Any other value is treated as seconds
            // and formatted as minutes and seconds.
            nextLiveText.text = if (nextLiveTime == -1) "已满" else
                TimeFormatUtils.formatMinutesSeconds(nextLiveTime?.toLong())
            if (homeResult?.bmCgStatus == 2) {
                sjjsbLayout.visibility = if ((sjjsbTime ?: 0) > 0) View.VISIBLE else View.GONE
                sjjsbSeconds = sjjsbTime ?: 0
            }
        }
        // next_live_time is in seconds. A value of 90 starts a 90000 ms countdown, and the second
        // argument tells the timer whether sjjsb_time is positive. A value of -1, 0 or null
        // cancels any running countdown.
        if (nextLiveTime != -1 && (nextLiveTime ?: 0) > 0) {
            startMainCountDown((nextLiveTime ?: 0) * 1000L, (sjjsbTime ?: 0) > 0)
        } else {
            cancelMainCountDown()
        }
        // cgadopt is in seconds. When it is positive, gpNoWithdraw is shown and a countdown of
        // cgadopt × 1000 ms starts. A successful withdraw application hides the group again.
        val cgadopt = homeResult?.cgadopt ?: 0
        mDatabind.gpNoWithdraw.visibility = if (cgadopt > 0) View.VISIBLE else View.GONE
        if (cgadopt > 0) {
            startAdoptCountDown(cgadopt * 1000L)
        }
        // Statuses 1, 3 and 4 move the start icon 36dp from the top, use the start-up image, hide
        // the progress bar and show the notice text.
        if (homeResult?.bmCgStatus == 3 || homeResult?.bmCgStatus == 4 || homeResult?.bmCgStatus == 1) {
            val newIcon = iv_start_up
            (newIcon.layoutParams as ConstraintLayout.LayoutParams).topMargin = DensityUtils.dpToPx(36f)
            // Setting the same LayoutParams object back on the view makes it lay out again with
            // the changed margin.
            newIcon.layoutParams = newIcon.layoutParams
            mDatabind.topIconThree.setImageResource(R.mipmap.btn_start_up)
            mDatabind.bottomProgressBar.root.gone()
            mDatabind.tvNoticeInfo.visible()
        }
        // Builds the notice text for statuses 1, 3 and 4 as HTML with red highlights. Status 2
        // draws the progress bar instead and returns, and any other status returns without
        // changing the notice text.
        val spannable = when (homeResult?.bmCgStatus) {
            1 -> {
                setThousandsTipVisible(true)
                val html = "报名闯关，最高可得<font color='#F0393A'>1000元</font>"
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            }

            // Status 2 switches the button to the continue image, shows the bottom progress bar in
            // place of the notice, and shows the remaining time and the number of levels passed
            // out of 1000.
            2 -> {
                val newIcon = iv_start_up
                (newIcon.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dpToPx(25f)
                newIcon.layoutParams = newIcon.layoutParams
                setThousandsTipVisible(true)
                mDatabind.topIconThree.setImageResource(R.mipmap.btn_continue_pass)
                mDatabind.bottomProgressBar.root.visible()
                mDatabind.tvNoticeInfo.gone()
                val cgInfo = homeResult?.cgingInfo
                with(mDatabind.bottomProgressBar) {
                    progressBar.progress = cgInfo?.cgNum ?: 0
                    timeText.text = Html.fromHtml(
                        "剩余时间:<font color='#F0393A'>${TimeFormatUtils.formatDuration(cgInfo?.remainingTime?.toLong())}</font>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                    cgNumText.text = "${cgInfo?.cgNum}/1000"
                    // remainingTime is in seconds, so 125 becomes 125000 ms for the challenge
                    // countdown. A value of zero, a negative value or null starts no timer and
                    // leaves any earlier one running.
                    val remainingMs = if ((cgInfo?.remainingTime ?: 0) > 0)
                        (cgInfo?.remainingTime ?: 0) * 1000L else 0
                    if (remainingMs > 0) {
                        startCgCountDown(remainingMs)
                    }
                    alreadyText.text = Html.fromHtml(
                        "已闯:<font color='#F0393A'>${cgInfo?.cgNum}关</font>",
                        Html.FROM_HTML_MODE_LEGACY
                    )
                }
                return
            }

            3 -> {
                setThousandsTipVisible(false)
                val rule = homeResult?.drawRule
                val money = rule?.money ?: "0"
                // When the draw rule has a positive money value, the text gives the number of
                // levels and the amount. Otherwise it shows routine_money as the amount still to
                // earn.
                if (money.toFloat() > 0f) {
                    val html = "再闯<font color='#F0393A'>${rule?.num}关，</font>" +
                        "可提现<font color='#F0393A'>${rule?.money}元</font>"
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    val html = "再赚<font color='#F0393A'>${rule?.routine_money}</font>元，即可提现"
                    Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
                }
            }

            4 -> {
                setThousandsTipVisible(false)
                val rule = homeResult?.drawRule
                val html = "再赚<font color='#F0393A'>${rule?.routine_money}</font>元，即可提现"
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            }

            else -> return
        }
        // Reached only for statuses 1, 3 and 4, because status 2 and any other status return
        // earlier.
        mDatabind.tvNoticeInfo.text = spannable
    }

    /**
     * The lookup hint shows until the task button has been tapped once, which sets the stored
     * guide flag. While is_task_tip is true, the take-award hint replaces it.
     */
    private fun updateTaskGuide() {
        if (isViewDestroyed()) return
        if (!SpHelper.getBoolean("KEY_ANSWER_TASK_GUIDE", false)) {
            mDatabind.lavTaskLookup.visible()
        }
        if (homeResult != null && homeResult?.is_task_tip == true) {
            mDatabind.lavTaskTakeAward.visible()
            mDatabind.lavTaskLookup.gone()
        } else {
            mDatabind.lavTaskTakeAward.gone()
        }
    }

    /**
     * Shows the tip and starts the animator if it has never run, or resumes it if it is paused.
     * Hiding the tip pauses a running animator so it can later resume from the same point.
     */
    private fun setThousandsTipVisible(visible: Boolean) {
        if (visible) {
            mDatabind.tvThousandsYuanTip.visible()
            if (thousandsTipAnimator?.isPaused == true) {
                thousandsTipAnimator!!.resume()
            } else if (thousandsTipAnimator != null && !thousandsTipAnimator!!.isRunning) {
                thousandsTipAnimator!!.start()
            }
        } else {
            mDatabind.tvThousandsYuanTip.gone()
            if (thousandsTipAnimator != null && thousandsTipAnimator!!.isRunning) {
                thousandsTipAnimator!!.pause()
            }
        }
    }

    /**
     * Plays or pauses music and swaps the icon to match. It does not store the choice; callers
     * pass the stored value or store it themselves.
     */
    internal fun updateMusicIcon(on: Boolean) {
        if (on) {
            ActionManager.playDatiMusic()
            mDatabind.includeHomeTopBar.musicIcon.setImageResource(R.mipmap.icon_open_vioce)
        } else {
            ActionManager.pauseDatiMusic()
            mDatabind.includeHomeTopBar.musicIcon.setImageResource(R.mipmap.icon_close_vioce)
        }
    }

    // home data

    internal fun loadHomeData() {
        mViewModel.loadHome()
    }

    /**
     * Runs when the tab becomes visible. It records page start and a tracking event, requests home
     * data once per view creation, and then, only if data exists, restarts the flipper, checks the
     * status dialogs and plays music.
     */
    private fun loadVisibleData() {
        EventTracker.getInstance()
            .onPageStart(null, "cghomepage_view")
        EventTracker.getInstance()
            .onEvent(
                JlApp.appContext,
                "cgpg_ready"
            )
        if (!initialized) {
            loadHomeData()
            initialized = true
        }
        // On the very first visible call the request has only just been made, so the rest waits
        // for handleHomeResult.
        if (homeResult == null) return
        if (!mDatabind.vfRollingInfo.isFlipping) {
            mDatabind.vfRollingInfo.startFlipping()
        }
        // Each time the tab is shown again, handleCgStatus can reopen the limited-activity dialog
        // or request the result.
        handleCgStatus()
        ActionManager.playDatiMusic()
    }

    // observer

    override fun createObserver() {
        // Clears the pull-to-refresh indicator, binds the raw response to the layout, and stores
        // its data before handleHomeResult reads homeResult.
        mViewModel.homeResult.observe(this) { response ->
            mDatabind.pullRefreshLayout.isRefreshing = false
            mDatabind.setHomeHandler(response)
            homeResult = response?.data
            handleHomeResult(response)
        }
        // A message of "1" marks the status locally as 2 so the fly animation ends by opening
        // AnswerQYActivity. It also reloads home data to get the real state.
        mViewModel.homeMessage.observe(this) { msg ->
            if (isViewDestroyed()) return@observe
            if (msg == "1") {
                limitedDialog?.dismiss()
                homeResult?.bmCgStatus = 2
                loadHomeData()
                startFlyAnimation(mDatabind.includeHomeTopBar.coinIcon)
            }
        }
        // Shows the sign-in dialog unless signing is finished or today's entry is already signed.
        // Only the first entry marked is_today is checked.
        mViewModel.signInList.observe(this) { result ->
            if (isViewDestroyed()) return@observe
            if (result == null) return@observe
            if (result.signed_finish == true) return@observe
            val today = result.daily_gold?.filter { it.is_today == true }
            if (!today.isNullOrEmpty() && today[0].is_signed == 1) return@observe
            showSignInDialog(result.daily_gold)
        }
        // A non-null result dismisses the dialog, reloads home data, scrolls to the top and plays
        // the red-pack animation toward the top bar. Only a null result shows the failure toast.
        mViewModel.signInResult.observe(this) { result ->
            if (!isViewDestroyed() && result != null) {
                signInDialog?.dismiss()
                loadHomeData()
                mDatabind.scrollView.smoothScrollTo(0, 0)
                showRedAnimation(mDatabind.menuIcon)
            } else if (result == null) {
                ToastHelper.show("签到失败！")
            }
        }
        mViewModel.rollingList.observe(this) { result ->
            if (isViewDestroyed()) return@observe
            if (result != null) {
                showRollingInfo(result)
            }
        }
        // Result status 2 opens the result dialog as type 0, and status 5 opens it as type 1. Any
        // other status opens nothing.
        mViewModel.answerResult.observe(this) { result ->
            if (isViewDestroyed()) return@observe
            if (result == null) return@observe
            when (result.bm_cg_status) {
                2 -> showChallengeResultDialog(0)
                5 -> showChallengeResultDialog(1)
            }
        }
        // Starts platform authorization with the string returned by the view model. An empty
        // string is passed when auth_str is null.
        mViewModel.alipayAuth.observe(this) { authData ->
            if (isViewDestroyed()) return@observe
            if (authData == null) return@observe
            if (activity == null) return@observe
            AliAuthHelper.authorize(
                requireActivity(),
                authData.auth_str ?: "",
                AnswerHomeFragmentCreateObserverClosure7x1(this),
                AnswerHomeFragmentCreateObserverClosure7x2
            )
        }
        // The energy dialog is dismissed whatever the result. A non-null result reloads home data,
        // plays the coin animation toward the coin icon and shows a success toast.
        mViewModel.takeLives.observe(this) { takeLivesResult ->
            energyOverDialog?.dismiss()
            if (takeLivesResult != null) {
                loadHomeData()
                showCoinAnimation(mDatabind.menuIcon)
            }
            if (takeLivesResult != null) {
                ToastHelper.show("免费领能量成功")
            }
        }
        // The withdraw-way dialog is dismissed after any result. Only success shows the toast and
        // hides the pending-withdraw group.
        mViewModel.applyWithdrawResult.observe(this) { success ->
            if (isViewDestroyed()) return@observe
            withdrawDialog?.dismiss()
            if (success) {
                val msg = getString(R.string.apply_withdraw_success)
                ToastHelper.show(msg)
                mDatabind.gpNoWithdraw.gone()
            }
        }
        // After the phone is bound, the flag is set locally so the result dialog's withdraw action
        // skips verification next time. The flow then goes straight on to the receiver info
        // dialog.
        mViewModel.bindMobileResult.observe(this) { success ->
            if (success) {
                homeResult?.bind_phone = true
                securityDialog?.dismiss()
                showReceiverInfoDialog()
            }
        }
        // The app-wide refresh event requests both the answer result and fresh home data.
        appViewModel().refreshHomeEvent().observeInFragment(this) { success ->
            if (success == true) {
                mViewModel.loadAnswerResult()
                loadHomeData()
            }
        }
    }

    // lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resets the once-per-view flags so a recreated view loads data, starts music and counts
        // its first resume again.
        initialized = false
        isFirstResume = true
        firstLoad = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // On later resumes while visible and with data, music and the flipper restart without any
        // network request.
        if (!isFirstResume && userVisibleHint && homeResult != null) {
            ActionManager.playDatiMusic()
            if (!mDatabind.vfRollingInfo.isFlipping) {
                mDatabind.vfRollingInfo.startFlipping()
            }
        }
        // The first resume while visible performs the initial load. isFirstResume is then cleared
        // whether or not the tab is visible.
        if (userVisibleHint && isFirstResume) {
            loadVisibleData()
        }
        if (isFirstResume) {
            isFirstResume = false
        }
        // Reloads after returning from a screen that set needReloadOnResume, and clears the flag
        // so it happens once.
        if (needReloadOnResume) {
            loadHomeData()
            needReloadOnResume = false
        }
    }

    /**
     * Page end and music pause only happen once data has loaded, matching the point at which they
     * were started.
     */
    override fun onPause() {
        super.onPause()
        if (homeResult != null) {
            EventTracker.getInstance()
                .onPageEnd(null, "cghomepage_view")
            ActionManager.pauseDatiMusic()
        }
    }

    /**
     * Stops all three countdowns and the rotation before the binding goes away, since their
     * callbacks would otherwise keep running.
     */
    override fun onDestroyView() {
        cancelRollingTimer()
        cancelMainCountDown()
        cancelAdoptTimer()
        thousandsTipAnimator?.cancel()
        super.onDestroyView()
    }

    /**
     * Called from the error page, and guarded by the same general throttle as the rank click.
     */
    override fun retry() {
        if (!ClickThrottle.isGeneralClickAllowed()) return
        loadHomeData()
    }

    /**
     * Binds the rank handler and this fragment as layout variables so click handlers declared in
     * the layout can reach them.
     */
    override fun initData() {
        mDatabind.setHomeActions(RankEntryHandler())
        mDatabind.setHomeState(this)
    }

    /**
     * Sets up the status bar, sets the music icon from the stored setting, which is on by default,
     * and then wires clicks and the tip animator.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.defaultPage.root.setBackgroundColor(Color.WHITE)
        adjustStatusBar()
        mDatabind.includeHomeTopBar.musicIcon.setImageResource(
            if (SpHelper.getBoolean("KEY_OPEN_ANSWER_MUSIC", true))
                R.mipmap.icon_open_vioce else
                R.mipmap.icon_close_vioce
        )
        initClickEvents()
        initRotateAnimator()
    }

    private fun adjustStatusBar() {
        StatusBarUtils.setTranslucent(activity)
        StatusBarHelper.setHeight(
            mDatabind.flStatusBar,
            StatusBarUtils.getStatusBarHeight(activity)
        )
    }

    /**
     * The animator is loaded from resources and targets the thousands tip. setThousandsTipVisible
     * later starts it.
     */
    private fun initRotateAnimator() {
        thousandsTipAnimator = AnimatorInflater.loadAnimator(
            context,
            R.animator.repeat_infinite_rotate_y_10_dp
        )
        thousandsTipAnimator?.setTarget(mDatabind.tvThousandsYuanTip)
    }

    /**
     * Posts one delayed start of the red-pack animation. startRedFlash checks the view first, so a
     * task that runs after the view is destroyed does nothing.
     */
    private fun scheduleRedAnim(delayMs: Long) {
        MainThreadHandler.postDelayed(object : DelayedTask() {
            override fun run() {
                startRedFlash()
            }
        }, delayMs)
    }

    internal fun startRedFlash() {
        if (!isViewDestroyed()) {
            redAnimManager?.start()
        }
    }

    private fun scheduleCoinAnim(delayMs: Long) {
        MainThreadHandler.postDelayed(object : DelayedTask() {
            override fun run() {
                startCoinFlash()
            }
        }, delayMs)
    }

    private fun startCoinFlash() {
        if (!isViewDestroyed()) {
            coinAnimManager?.start()
        }
    }

    private fun initClickEvents() {
        //音乐控制
        mDatabind.includeHomeTopBar.ivSwitchBg.setSingleClick {
            // Flips the stored music setting, which is on by default, and applies it right away.
            val isToolOpen = !SpHelper.getBoolean(
                "KEY_OPEN_ANSWER_MUSIC", true
            )
            SpHelper.putBoolean("KEY_OPEN_ANSWER_MUSIC", isToolOpen)
            updateMusicIcon(isToolOpen)
        }
        //规则
        mDatabind.includeHomeTopBar.stvRule.setSingleClick {
            // Opens the rules link in WebActivity with a transparent title bar. An empty or null
            // link shows a toast instead.
            val url = homeResult?.ctivity_rules_link
            if (!TextUtils.isEmpty(url)) {
                val intent = Intent(
                    this@AnswerHomeFragment.context,
                    WebActivity::class.java
                )
                intent.putExtras(
                    bundleOf("web_url" to url, "web_titlebar_bg_is_alpha" to true)
                )
                startActivity(intent)
            } else {
                ToastHelper.show("暂无链接")
            }
        }

        mDatabind.topIconThree.setOnClickListener {
            if (ClickThrottle.isDispatchClickAllowed()) {
                // Setting the flag first stops handleCgStatus from taking the status-3 result
                // path, so the tap goes on to the fly animation.
                SpHelper.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
                onStartClick()
            }
        }
        mDatabind.pullRefreshLayout.setOnRefreshListener {
            // Clears the refresh indicator after 4 seconds if no response has cleared it already.
            // The homeResult observer normally clears it sooner.
            mDatabind.root.postDelayed({
                if (!isViewDestroyed()) {
                    mDatabind.pullRefreshLayout.isRefreshing = false
                }
            }, 4000L)
            loadHomeData()
        }
        mDatabind.includeHomeTopBar.toTxIv.setSingleClick {
            needReloadOnResume = true
            EventTracker.getInstance()
                .onEvent(
                    JlApp.appContext,
                    "cgpg_cashenter_click"
                )
            BaseReplaceFragmentActivity.startFragment(UserWalletFragment(), activity)
        }
        mDatabind.lavUnWithdraw.setSingleClick {
            EventTracker.getInstance()
                .onEvent(
                    JlApp.appContext,
                    "qytxpopup_show"
                )
            showChallengeResultDialog(0)
        }
        // The first tap stores the guide flag and hides the lookup hint for good, then opens the
        // task dialog.
        mDatabind.lavTask.setSingleClick {
            if (!SpHelper.getBoolean(
                    "KEY_ANSWER_TASK_GUIDE", false
                )
            ) {
                SpHelper.putBoolean(
                    "KEY_ANSWER_TASK_GUIDE", true
                )
                mDatabind.lavTaskLookup.gone()
            }
            EventTracker.getInstance()
                .onEvent(
                    JlApp.appContext,
                    "cgpg_task_click"
                )
            showGameTaskDialog()
        }
    }

    /**
     * The bottom-sliding task dialog is created once at full screen width. Its callbacks can start
     * the challenge, open the wallet, reload after a reward or reload the sign-in list.
     */
    internal fun showGameTaskDialog() {
        if (activity == null) return
        if (gameTaskDialog == null) {
            val builder = XPopup.Builder(context)
            builder.popupAnimation(PopupAnimation.TranslateFromBottom)
            builder.ᒻ(false)
            builder.Ԝ(true)
            builder.popupWidth(DeviceUtil.getScreenWidthPx(context))
            gameTaskDialog = GameTaskDialog(
                requireActivity(), mViewModel,
                goAnswerListener = {
                    EventTracker.getInstance()
                        .onEvent(
                            JlApp.appContext,
                            "cgtasklist_cgbutton_click"
                        )
                    SpHelper.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
                    onStartClick()
                },
                goAnswerWithdraw = {
                    needReloadOnResume = true
                    BaseReplaceFragmentActivity.startFragment(UserWalletFragment(), activity)
                },
                takeSuccessListener = { needCoinAnim ->
                    loadHomeData()
                    if (needCoinAnim) {
                        showRedAnimation(mDatabind.menuIcon)
                    }
                },
                goSignInListener = {
                    mViewModel.loadSignInList()
                }
            )
            builder.asCustom(gameTaskDialog)
        }
        gameTaskDialog?.show()
    }

    // dialogs

    internal fun showChallengeResultDialog(type: Int) {
        // Unlike most dialogs here, a new result dialog is built on every call, closing any one
        // that is showing. It receives the latest answerResult value.
        if (activity == null) return
        if (resultDialog?.isShow == true) {
            resultDialog?.dismiss()
        }
        val builder = xpopupBuilder()
        val resultData = mViewModel.answerResult.value
        val dialog = AnswerResultDialog(
            requireActivity(), type, resultData,
            callBack = { action ->
                when (action) {
                    0 -> mViewModel.loadSignupActivity()

                    1 -> {
                        EventTracker.getInstance()
                            .onEvent(
                                JlApp.appContext,
                                "qytxpopup_click"
                            )
                        // Only an explicit false opens phone verification; true or null goes
                        // straight to receiver info.
                        if (homeResult?.bind_phone == false) {
                            showSecurityDialog()
                        } else {
                            showReceiverInfoDialog()
                        }
                    }
                }
            },
            closeListener = {
                if (pendingRefresh) {
                    // Loads the sign-in list that was deferred on first load, and clears
                    // pendingRefresh so it loads once.
                    mViewModel.loadSignInList()
                    pendingRefresh = false
                }
            }
        )
        builder.asCustom(dialog)
        resultDialog = dialog
        dialog.show()
    }

    /**
     * A new dialog is built on every call and stored so the visibility change and homeMessage can
     * dismiss it. Closing it handles the deferred sign-in list the same way the result dialog
     * does.
     */
    private fun showLimitedActivityDialog() {
        if (activity == null) return
        val builder = xpopupBuilder().popupWidth(DeviceUtil.getScreenWidthPx(context))
        val dialog = LimitedActivityDialog(requireActivity(), object :
            LimitedActivityDialog.Listener {
            override fun onCloseClick() {
                if (pendingRefresh) {
                    mViewModel.loadSignInList()
                    pendingRefresh = false
                }
            }

            override fun onPlayClick() {
                EventTracker.getInstance()
                    .onEvent(
                        JlApp.appContext,
                        "cgpg_qycgpopup_click"
                    )
                mViewModel.loadSignupActivity()
            }

            override fun onConfirmClick() {
                val url = homeResult?.ctivity_rules_link
                if (!TextUtils.isEmpty(url)) {
                    val intent = Intent(
                        this@AnswerHomeFragment.context,
                        WebActivity::class.java
                    )
                    intent.putExtras(
                        bundleOf("web_url" to url, "web_titlebar_bg_is_alpha" to true)
                    )
                    activity?.startActivity(intent)
                } else {
                    ToastHelper.show("暂无链接")
                }
            }
        })
        builder.asCustom(dialog)
        limitedDialog = dialog
        limitedDialog?.show()
    }

    /**
     * Built once. Its action requests free lives, and the takeLives observer dismisses the dialog.
     */
    internal fun showEnergyOverDialog() {
        if (activity == null) return
        if (energyOverDialog == null) {
            val builder = xpopupBuilder()
                .popupWidth(DeviceUtil.getScreenWidthPx(context) - DensityUtils.dpToPx(40f))
            energyOverDialog = EnergyOverDialog(requireActivity()) {
                mViewModel.loadTakeLives()
            }
            builder.asCustom(energyOverDialog)
        }
        energyOverDialog?.show()
    }

    /**
     * Built once with the view model. A successful binding is reported through bindMobileResult,
     * which dismisses this dialog.
     */
    internal fun showSecurityDialog() {
        if (activity == null) return
        if (securityDialog == null) {
            val builder = xpopupBuilder()
            builder.ᡱ(true)
            builder.ဥ(true)
            securityDialog = SecurityVerificationDialog(requireActivity(), mViewModel)
            builder.asCustom(securityDialog)
        }
        securityDialog?.show()
    }

    /**
     * The tracking event is sent on every call. The dialog is built once with the list from the
     * first call and then reused.
     */
    private fun showSignInDialog(list: List<AnswerSignInBean.Result.Daily_gold>?) {
        if (activity == null) return
        EventTracker.getInstance()
            .onEvent(
                JlApp.appContext,
                "cgpg_signmoneypopup_show"
            )
        if (signInDialog == null) {
            val builder = xpopupBuilder()
                .popupWidth(DeviceUtil.getScreenWidthPx(context) - DensityUtils.dpToPx(40f))
            signInDialog = AnswerHomeSignInDialog(requireActivity(), mViewModel, list)
            builder.asCustom(signInDialog)
        }
        signInDialog?.show()
    }

    // the receiver's name, phone and ID card, checked before the withdraw way is chosen
    internal fun showReceiverInfoDialog() {
        if (activity == null) return
        if (receiverDialog == null) {
            val builder = xpopupBuilder()
                .popupWidth(DeviceUtil.getScreenWidthPx(context) - DensityUtils.dpToPx(40f))
            // When the receiver info is completed, the dialog calls back to open the withdraw-way
            // dialog.
            receiverDialog = FillReceiverInfoDialog(requireActivity(), mViewModel) { showWithdrawDialog() }
            builder.asCustom(receiverDialog)
        }
        receiverDialog?.show()
    }

    /**
     * Built once. The applyWithdrawResult observer dismisses it whether or not the application
     * succeeded.
     */
    internal fun showWithdrawDialog() {
        if (activity == null) return
        if (withdrawDialog == null) {
            val builder = xpopupBuilder()
                .popupWidth(DeviceUtil.getScreenWidthPx(context) - DensityUtils.dpToPx(40f))
            withdrawDialog = SelectWithdrawWayDialog(requireActivity(), mViewModel)
            builder.asCustom(withdrawDialog)
        }
        withdrawDialog?.show()
    }

    /**
     * Builds the coin AnimManager once, targeting the top-bar coin icon, then starts it at 0, 100,
     * 200, 300 and 400 ms, five runs in all.
     */
    private fun showCoinAnimation(view: View?) {
        if (isViewDestroyed() || view == null) return
        if (activity == null) return
        if (coinAnimManager == null) {
            coinAnimManager = AnimManager.Builder().apply {
                activity(requireActivity())
                module(AnimManager.AnimModule.SMALL)
                view(view)
                target(mDatabind.includeHomeTopBar.coinIcon)
                listener(object : AnimManager.Callback {
                    override fun onAnimStart(animManager: AnimManager?) {}
                    override fun onAnimEnd(animManager: AnimManager?) {
                        MainThreadHandler.postDelayed(AnswerHomeFragmentClosure4x1(this@AnswerHomeFragment), 2000L)
                    }
                })
                imgUrl("")
                duration(1000)
            }.build()
        }
        // The first run starts right away and the four scheduled ones follow at 100 ms steps, each
        // skipped if the view is destroyed by then.
        startCoinFlash()
        scheduleCoinAnim(100)
        scheduleCoinAnim(200)
        scheduleCoinAnim(300)
        scheduleCoinAnim(400)
    }

    /**
     * Same pattern as the coin animation, but targeting the red-pack icon. Five runs start between
     * 0 and 400 ms.
     */
    internal fun showRedAnimation(view: View?) {
        if (isViewDestroyed() || view == null) return
        if (activity == null) return
        if (redAnimManager == null) {
            redAnimManager = AnimManager.Builder().apply {
                activity(requireActivity())
                module(AnimManager.AnimModule.SMALL)
                view(view)
                target(mDatabind.includeHomeTopBar.redPackIcon)
                listener(object : AnimManager.Callback {
                    override fun onAnimStart(animManager: AnimManager?) {}
                    override fun onAnimEnd(animManager: AnimManager?) {
                        MainThreadHandler.postDelayed(AnswerHomeFragmentClosure9x1(this@AnswerHomeFragment), 2000L)
                    }
                })
                imgUrl("red")
                duration(1000)
            }.build()
        }
        startRedFlash()
        scheduleRedAnim(100)
        scheduleRedAnim(200)
        scheduleRedAnim(300)
        scheduleRedAnim(400)
    }

    /**
     * Cancels any running main timer before replacing it, so only one ticks at a time. The total
     * is also recorded in countdownTotal.
     */
    private fun startMainCountDown(remainingTimeMs: Long, hasSjjsb: Boolean) {
        cancelMainCountDown()
        countdownTotal = remainingTimeMs
        mainCountDown = AnswerHomeFragmentClosure(remainingTimeMs, this, hasSjjsb)
        mainCountDown?.start()
    }

    /**
     * Cancels the previous adopt timer first, so a repeated home response does not leave two
     * timers running.
     */
    private fun startAdoptCountDown(adoptTimeMs: Long) {
        cancelAdoptTimer()
        adoptCountDown = AnswerHomeFragmentClosure6(adoptTimeMs, this)
        adoptCountDown?.start()
    }

    /**
     * Cancels the previous challenge timer first, so reloads during status 2 keep one timer
     * running.
     */
    private fun startCgCountDown(remainingMs: Long) {
        cancelRollingTimer()
        cgCountDown = AnswerHomeFragmentClosure7(remainingMs, this)
        cgCountDown?.start()
    }

    // rolling info

    private fun showRollingInfo(result: AnswerRollingBean.Result) {
        // Clears the old pages and stops flipping before rebuilding, so the pages never mix two
        // lists.
        mDatabind.vfRollingInfo.removeAllViews()
        if (mDatabind.vfRollingInfo.isFlipping) {
            mDatabind.vfRollingInfo.stopFlipping()
        }
        // An empty list leaves the flipper empty and stopped. A null list goes on with a total of
        // 0.
        if (result.broadcastList?.isEmpty() == true) return
        val total = result.broadcastList?.size ?: 0
        // Each page holds two items. For example, 5 items make 3 pages: items 0 and 1, items 2 and
        // 3, and item 4 alone.
        val pairCount = if (total % 2 == 1) (total / 2) + 1 else total / 2
        for (index in 0 until pairCount) {
            val layout = LinearLayout(context)
            layout.orientation = LinearLayout.VERTICAL
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = DensityUtils.dpToPx(8f)
            val firstIndex = index * 2
            if (firstIndex < total) {
                val item = ItemRollingInfoBinding.inflate(layoutInflater)
                item.setItem(result.broadcastList?.get(firstIndex))
                layout.addView(item.root, params)
            }
            val secondIndex = index * 2 + 1
            if (secondIndex < total) {
                val item = ItemRollingInfoBinding.inflate(layoutInflater)
                item.setItem(result.broadcastList?.get(secondIndex))
                layout.addView(item.root, params)
            }
            mDatabind.vfRollingInfo.addView(layout)
        }
        // Flipping restarts once all pages are added.
        mDatabind.vfRollingInfo.startFlipping()
    }
}
