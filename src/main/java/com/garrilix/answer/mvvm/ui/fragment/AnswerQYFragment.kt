/*
 * Runs an idiom fill-in puzzle screen: it asks the view model for a question, lays its idioms onto
 * an 81-cell board with a matching key list, and lets the user move keys into blank cells until
 * every idiom is right. Data flows from loadQuestion through the questionIdiom observer into
 * bindQuestion, which stores questionBean and then refreshes the status views, builds the board
 * and keys, and starts one shared per-second CountDownTimer. The timer counts down the run,
 * cooldown and energy fields in place on the current questionBean and writes the results into
 * view-model text. Answer results, server observers and EventBus ad-completion events decide
 * whether a withdraw, lucky-packet or cash dialog appears or the next question loads. Flags such
 * as guideShowing, isPdRetainMode and lastQuestionNum are shared by these paths to keep guides
 * from overlapping, defer dialogs and avoid reporting the same question twice.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentAnswerQyBinding
import com.garrilix.answer.dialog.IdiomGuideDialogFragment
import com.garrilix.answer.dialog.RandomRedPackDialogFragment
import com.garrilix.answer.dialog.TxTaskDialogFragment
import com.garrilix.answer.mvvm.ui.adapter.AnswerIdiomAdapter
import com.garrilix.answer.mvvm.ui.adapter.AnswerIdiomKeyAdapter
import com.garrilix.answer.mvvm.ui.adapter.AnswerLevelAdapter
import com.garrilix.answer.mvvm.ui.dialog.AnswerBackDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerCashPacketDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryPdRetainDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerTxLevelDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.walk.AnswerKeyBean
import com.garrilix.common.bean.ccy.AnswerResultBean
import com.garrilix.common.bean.ccy.IdiomCharsBean
import com.garrilix.common.bean.ccy.QuestionIdiomBean
import com.garrilix.common.bean.ccy.QuestionsBean
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.bean.qcjb.AnswerBackBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.event.AdActionEvent
import com.garrilix.common.event.AdActionType
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.AbTestUtils
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.DailyStatusUtil
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.FlyAnimationHelper
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActionManager
import unnamed.ActivityUtils
import unnamed.AnswerAdPassLayer
import com.garrilix.common.utils.TimeFormatUtils
import unnamed.DensityUtils2
import unnamed.EventTracker
import unnamed.AnswerFastPassLayer
import unnamed.AnswerLotteryLayer
import unnamed.AnswerSignInLayer
import unnamed.SpHelper
import unnamed.StatusBarHelper
import unnamed.StatusBarUtils
import unnamed.TimeUtil

/**
 * Needs EventBus registration from onCreate and initView before initData, since initData's first
 * loadQuestion result is handled by observers and views set up there.
 */
class AnswerQYFragment : BaseVmDbFragment<AnswerQYViewModel, FragmentAnswerQyBinding>() {

    /**
     * Tag passed to childFragmentManager when the guide dialog and the random red-pack dialog are
     * shown.
     */
    private val fragmentTag = "AnswerQYFragment"

    private val levelAdapter by lazy(AnswerQYFragmentAnswerLevelAdapterClosure2)
    /**
     * The key adapter is given a callback built around this fragment, so key-side actions can
     * reach fragment state such as answerKeyList and selectedGrid.
     */
    internal val idiomAdapter by lazy(AnswerQYFragmentAnswerIdiomAdapterClosure2)
    internal val keyAdapter by lazy {
        AnswerIdiomKeyAdapter(AnswerQYFragmentAnswerIdiomKeyAdapterClosure2x1(this@AnswerQYFragment))
    }

    /**
     * Idioms of the current question, replaced in showIdiomView; updateGridIdiom mirrors cell
     * edits into it and updateProgress uses its size as the denominator.
     */
    internal var idiomList: MutableList<IdiomCharsBean>? = null
    /**
     * The 81-cell board indexed by grid id; it is filled with placeholder cells once and then
     * reset with resetBean for each later question.
     */
    internal var gridList = mutableListOf<IdiomCharsBean.GridsBean>()
    /**
     * Keys shown under the board; cleared in showKeyView before the background step refills it,
     * then handed to keyAdapter.
     */
    internal var answerKeyList = mutableListOf<AnswerKeyBean>()

    private var redPackDialog: RandomRedPackDialogFragment? = null
    private var txTaskDialog: TxTaskDialogFragment? = null
    private var guideDialog: IdiomGuideDialogFragment? = null
    private var signInDialog: AnswerQYSignInDialog? = null

    /**
     * Video switch of the packet currently offered; when it is 1, opening the packet requires a
     * reward ad first.
     */
    internal var redPackType = -1
    /**
     * Question number whose packet reward is waiting to be submitted; -1 means nothing is pending,
     * and submitPendingReward resets it to -1 after sending.
     */
    internal var pendingRewardCount = -1

    private var scaleAnimation: ScaleAnimation? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Last question number sent through reportQuestion, so a second completion or ad event for the
     * same question is ignored; redPackError resets it to -1 so a resend is allowed.
     */
    private var lastQuestionNum = -1
    /**
     * Cleared by finishActivity; once false, handleBack finishes directly instead of asking the
     * server or showing the retain dialog.
     */
    private var canGoBack = true
    /**
     * Set while any guide is on screen and cleared in each guide's onDismiss, so the guide methods
     * return early instead of stacking guides.
     */
    internal var guideShowing = false
    /**
     * Set when a fast-pass request starts so repeated taps do nothing; fastAdError clears it
     * again.
     */
    internal var quickPassBusy = false
    /**
     * Set when a withdraw dialog was due during retain mode; exitPdRetain shows that dialog and
     * clears the flag.
     */
    private var pendingTxDialog = false
    /**
     * Set when a lucky packet was due while the withdraw dialog was on screen; that dialog's
     * callback shows the packet instead of reloading.
     */
    private var pendingLuckDialog = false
    /**
     * True while cgInfo.partTime is counting down in the timer; it hides dialogs, shows the retain
     * dialog on back, and allows quick pass with no energy.
     */
    internal var isPdRetainMode = false
    /**
     * Set on every tick while the energy timer runs, so refreshPending requests fresh user info
     * exactly once after the timer reaches zero.
     */
    internal var needsReload = false
    /**
     * This flag, lotteryReady and liveBarActive stay true while their countdown runs, so the timer
     * applies the finished-cooldown UI only once instead of on every tick.
     */
    internal var adRewardReady = true
    internal var lotteryReady = true
    internal var liveBarActive = true

    /**
     * Counts closes of the packet dialog for choosing which ad follows a close; reset when the
     * packet is opened or after a full-screen ad.
     */
    internal var redPackClickCount = 0

    /**
     * Reset to zero at the start of checkIdiomComplete; updateProgress divides it by the idiom
     * count to get the fractional progress.
     */
    internal var correctCount = 0

    /**
     * The blank cell that the next tapped key goes into; set by selectGrid and by the
     * auto-selection in showIdiomView.
     */
    internal var selectedGrid: IdiomCharsBean.GridsBean? = null
    /**
     * Adapter positions of cells whose images fly to the lucky-pack icon in completeAnim; cleared
     * at the start of each completion check.
     */
    internal var animPositions = mutableListOf<Int>()

    internal var questionBean: QuestionIdiomBean? = null
    /**
     * True only when the pass came from a reward ad, so the answerResult observer shows the
     * progress toast for that case; a normal completion sets it back to false.
     */
    internal var showCgProgress = false

    /**
     * Launcher for the lottery screen; when that screen returns, the callback reloads the question
     * so counters changed there are shown.
     */
    private var lotteryLauncher: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration pairs with the unregister in onDestroy; without it onContinueEvent never
        // receives ad results.
        EventBus.getDefault().register(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * The countdown is created with Long.MAX_VALUE as its length, so cancelling it here is the
     * only thing that stops its ticks.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        EventBus.getDefault().unregister(this)
        ActionManager.releaseAll()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onPageStart in onResume so the tracked page duration covers only the time
        // this screen is visible.
        EventTracker.getInstance().onPageEnd(null, "cganswerpage_view")
    }

    override fun onResume() {
        super.onResume()
        // Music is started on each resume, not just once, so it comes back after the screen
        // returns from ads, the lottery or the background.
        ActionManager.playDatiMusic()
        EventTracker.getInstance().onPageStart(null, "cganswerpage_view")
    }

    override fun layoutId(): Int = R.layout.fragment_answer_qy

    /**
     * Must run before the fragment is started, because registerForActivityResult may only be
     * called before the STARTED state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.let { hostActivity ->
            StatusBarUtils.setTranslucent(hostActivity)
            StatusBarHelper.setHeight(mDatabind.flTranslucent, StatusBarUtils.getStatusBarHeight(hostActivity))
        }
        mDatabind.setFragment(this)
        mDatabind.setViewModel(mViewModel)
        lotteryLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                loadQuestion()
            }
        mDatabind.refreshLayout.setOnRefreshListener {
            loadQuestion()
        }
        (mDatabind.idiomRecyclerView.itemAnimator as DefaultItemAnimator?)?.supportsChangeAnimations = false
        mDatabind.levelRecyclerView.adapter = levelAdapter
        mDatabind.idiomRecyclerView.adapter = idiomAdapter
        mDatabind.keyRecyclerView.adapter = keyAdapter
        initAdapterListeners()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapterListeners() {
        // Only blank cells that are not complete react; an empty one just becomes the selection,
        // while a filled one is also emptied, mirrored into idiomList, and its key handed back
        // through the launched callback.
        idiomAdapter.setOnItemClickListener { adapter, _, position ->
            ActionManager.playBtnClickSound()
            val grids = idiomAdapter.data[position]
            if (!grids.isComplete && grids.isSpace) {
                if (TextUtils.isEmpty(grids.idiom)) {
                    selectGrid(grids.id)
                    adapter.notifyDataSetChanged()
                } else {
                    selectGrid(grids.id)
                    grids.idiom = ""
                    adapter.notifyDataSetChanged()
                    updateGridIdiom(grids)
                    if (answerKeyList.isNotEmpty()) {
                        lifecycleScope.launch(
                            block = AnswerQYFragmentInitIdiomAdapterClosure1x1x1x1(this@AnswerQYFragment, grids)
                        )
                    }
                }
            }
        }
        // Does nothing until a cell is selected; each key's id records which grid it currently
        // fills, and -1 means it is free on the keyboard.
        keyAdapter.setOnItemClickListener { _, _, position ->
            ActionManager.playBtnClickSound()
            val grid = selectedGrid ?: return@setOnItemClickListener
            if (!grid.isComplete) {
                // Give the key previously placed in this grid back to the keyboard
                if (!grid.idiom.isNullOrEmpty()) {
                    // Example: cell 12 holds key A (id 12) and key B is tapped; A is shown again
                    // with id -1, B is hidden with id 12, and the cell shows B's character.
                    keyAdapter.data.find { it.id == grid.id }?.apply {
                        isAutoClick = false
                        isHide = false
                        isKeyEnable = true
                        id = -1
                    }
                }
                keyAdapter.data[position].apply {
                    isHide = true
                    isKeyEnable = false
                    id = grid.id
                }
                grid.idiom = keyAdapter.data[position].answer_str
                // A wrong key stays in the cell and keeps it selected so it can be replaced; only
                // a right key deselects the cell, updates idiomList and runs the completion check.
                if (grid.idiom == grid.rightKey) {
                    grid.isSelect = false
                    updateGridIdiom(grid)
                    checkIdiomComplete()
                }

                idiomAdapter.notifyDataSetChanged()
                // Posting the key refresh puts it after the current layout pass, while the board
                // is refreshed at once.
                mDatabind.keyRecyclerView.post {
                    keyAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun createObserver() {
        // This result comes from requestTxTask; whatever it holds, the screen closes afterwards.
        mViewModel.openNotifyResult.observe(this) {
            finishActivity()
        }

        // The server decides whether leaving shows a retain dialog: is_show equal to 1 shows it,
        // while any other value or a null result closes the screen.
        mViewModel.answerBack.observe(this) {
            if (it != null && it.outres.is_show == 1) {
                showAnswerBackDialog(it.outres)
            } else {
                finishActivity()
            }
        }
        // A successful load hides the error layer and ends pull-to-refresh before the question is
        // bound; bindQuestion handles a null bean or missing questions.
        mViewModel.questionIdiom.observe(this) {
            mDatabind.errorLayout.visibility = View.GONE
            mDatabind.refreshLayout.finishRefresh()
            bindQuestion(it)
        }
        mViewModel.questionError.observe(this) {
            mDatabind.refreshLayout.finishRefresh()
            showErrorView()
        }
        // After an energy reward the interstitial is shown at most once per day through
        // DailyStatusUtil.isClickDoneToday(7), and today's date is then stored under
        // KEY_CP_AD_LIFE.
        mViewModel.liveBean.observe(this) {
            ToastUtils.showLong("增加能量值成功!")
            lifecycleScope.launch(block = AnswerQYFragmentCreateObserverClosure5x1(this@AnswerQYFragment))
            if (!DailyStatusUtil.isClickDoneToday(7)) {
                showInterstitialAd()
                SpHelper.putString(
                    "KEY_CP_AD_LIFE",
                    DailyStatusUtil.getTodayDate()
                )
            }
        }
        mViewModel.signInError.observe(this) {
            ToastUtils.showLong(it?.errMsg)
        }
        mViewModel.redPackage.observe(this) {
            onRedPackage(it)
        }
        mViewModel.notifyError.observe(this) {
            ToastUtils.showLong(it?.errMsg)
        }

        // Copies the server's energy count and refill time into the current question so
        // refreshLives and the timer use them; nothing happens before a question has loaded.
        mViewModel.userInfo.observe(this) { user ->
            if (user != null) {
                questionBean?.live?.let { live ->
                    live.lives = user.live.lives
                    live.next_live_time = user.live.next_live_time
                    refreshLives()
                    if (live.lives - user.live.lives == 0) {
                        upKeyAdapter()
                    }
                }
            }
        }

        // The daily task is requested for every answer result; when the pass came from an ad, the
        // toast shows progress, e.g. gqNum 2 and distanceGk 10 give plus two and eight more levels
        // to the cash amount.
        mViewModel.answerResult.observe(this) {
            mViewModel.requestDailyTaskFinish()
            if (showCgProgress) {
                questionBean?.let { questionBean ->
                    questionBean.cgInfo?.let { cgInfo ->
                        questionBean.questions?.let {
                            showToast("恭喜闯关进度+${cgInfo.adReward?.gqNum ?: 0}\n再过${cgInfo.distanceGk - (cgInfo.adReward?.gqNum ?: 0)}关即得${cgInfo.cashMoney}元")
                        }
                    }
                }
            }

            handleAnswerResult(it)
        }

        // Clearing lastQuestionNum lets reportQuestion send the same question again after a packet
        // request fails.
        mViewModel.redPackError.observe(this) {
            lastQuestionNum = -1
            ToastUtils.show(it.errMsg)
        }
        // Each packet result lowers the local fastNum by one and refreshes the fast-pass button;
        // the launched callback runs only when keys have been built.
        mViewModel.redPackResult.observe(this) {
            if (!isActivityInvalid()) {
                questionBean?.cgInfo?.let { cg ->
                    cg.fastNum = cg.fastNum - 1
                    updateFastPass()
                }
                if (answerKeyList.isNotEmpty()) {
                    lifecycleScope.launch(block = AnswerQYFragmentCreateObserverClosure12x2(this@AnswerQYFragment))
                }
            }
        }
        mViewModel.fastAdError.observe(this) {
            quickPassBusy = false
            ToastHelper.showToast(it.errMsg)
        }
        // The sign-in dialog opens only when signed_finish is not true, so a null value also opens
        // it.
        mViewModel.signInList.observe(this) {
            if (!isActivityInvalid()) {
                if (it != null) {
                    if (it.signed_finish != true) {
                        showSignDialog(it.daily_gold)
                    }
                }
            }
        }
        // A successful sign-in reloads the question to pick up new energy and marks the dialog's
        // reward as claimed; a null result shows the failure toast even if the screen is gone.
        mViewModel.signInResult.observe(this) {
            if (!isActivityInvalid() && it != null) {
                loadQuestion()
                showToast("恭喜获得能量+${it.gold}")
                signInDialog?.markRewardClaimed()
            } else if (it == null) {
                ToastHelper.showToast("签到失败！")
            }
        }
        // The withdraw-task toast needs finish_num above zero and equal to need_num with is_tx
        // false, e.g. 3 of 3 done and not yet withdrawn.
        mViewModel.dailyResult.observe(this) {
            if (!isActivityInvalid()) {
                if (it != null) {
                    if ((it.cgrwtx?.finish_num ?: 0) > 0) {
                        if (it.cgrwtx?.finish_num == it.cgrwtx?.need_num && it.cgrwtx != null) {
                            if (!it.cgrwtx!!.is_tx) {
                                ToastHelper.showToast("恭喜完成提现任务！\n返回首页可领取提现奖励", false)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only events with type 5000 are handled, the value showRewardAd passes to
     * showRewardVideoByType; the action then picks energy, packet or pass handling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(adActionEvent: AdActionEvent?) {
        if (isActivityInvalid()) {
            return
        }

        if (adActionEvent != null) {
            if (adActionEvent.type == 5000) {
                when (adActionEvent.action) {
                    AdActionType.LIFE_AD -> {
                        mViewModel.loadLive()
                    }

                    AdActionType.RED_PACK_AD -> {
                        submitPendingReward()
                    }

                    AdActionType.PASS_AD -> {
                        // Setting showCgProgress before reporting makes the answerResult observer
                        // show the ad-pass progress toast; the value 1 is sent as the redPack
                        // argument.
                        showCgProgress = true
                        reportQuestion(1)
                    }
                }
            }
        }
    }

    override fun initData() {
        loadQuestion()
    }

    /**
     * The normal path asks the server through requestAnswerBack; its observer then shows the
     * retain dialog or closes the screen.
     */
    fun handleBack() {
        if (!canGoBack) {
            finishActivity()
            return
        }
        if (isPdRetainMode) {
            showPdRetainDialog()
        } else {
            mViewModel.requestAnswerBack()
        }
    }

    fun goBack() {
        // Any exception from the back call is printed and ignored, so a failed back press leaves
        // the user on this screen.
        try {
            activity?.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onClickAgainAnswer() {
        // Keyed one-second throttle, so fast repeated taps start only one reload.
        if (ClickThrottle.isKeyedClickAllowed("clickAgainAnswer", 1000)) {
            loadQuestion()
        }
    }

    fun onClickHowAnswer() {
        if (ClickThrottle.isKeyedClickAllowed("clickHowAnswer", 1000)) {
            if (guideDialog == null) {
                guideDialog = IdiomGuideDialogFragment.newInstance()
            }
            guideDialog?.show(childFragmentManager, fragmentTag)
        }
    }

    /**
     * Toggles the tips image; when it is shown, a coroutine hides it again after 1.5 seconds
     * unless the screen is gone by then.
     */
    fun onClickLuckPacket() {
        mDatabind.luckPacketTipsIv.let {
            if (it.visibility == View.VISIBLE) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                lifecycleScope.launch {
                    delay(1500)
                    if (!isActivityInvalid()) {
                        it.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun onClickLoadAgain() {
        if (ClickThrottle.isKeyedClickAllowed("clickLoadAgain", 1000)) {
            loadQuestion()
        }
    }

    /**
     * Quick pass only applies when some blank cell is still empty; it needs energy above zero
     * unless retain mode is on, and nothing is requested when the question has no live data.
     */
    fun onClickQuickPass() {
        val hasEmptyBlank = gridList.any { it.isSpace && it.idiom.isNullOrEmpty() }
        if (!quickPassBusy && hasEmptyBlank) {
            questionBean?.live?.let {
                if (it.lives > 0 || isPdRetainMode) {
                    quickPassBusy = true
                    mViewModel.requestFastAd()
                } else {
                    quickPassBusy = false
                    ToastUtils.show("能量值不足!")
                }
            }
            EventTracker.getInstance().onEvent(activity, "1000answer_quicklypass_click")
        }
    }

    /**
     * Cooldown is checked before the day's remaining count; a keyed five-second throttle then
     * guards the reward ad, whose completion arrives in onContinueEvent as PASS_AD.
     */
    fun onClickAdPass() {
        if ((questionBean?.cgInfo?.adReward?.cgLookSkipCd ?: 0) > 0) {
            ToastUtils.show("冷却中，请稍候")
            return
        }
        if ((questionBean?.cgInfo?.adReward?.cgLookSkipDayNum ?: 0) <= 0) {
            ToastUtils.show("今日机会已用完")
            return
        }

        val clicked = """clickAdPass"""
        val window = 5000
        if (ClickThrottle.isKeyedClickAllowed(clicked, window)) {
            showRewardAd(AdActionType.PASS_AD)
            EventTracker.getInstance().onEvent(activity, "1000answer_adbutton_click")
        }
    }

    /**
     * Redraws the energy, ad-pass count, sign icon and run progress from questionBean; at zero
     * energy it starts the guide chain that begins at showSignGuide.
     */
    private fun refreshLives() {
        mViewModel.backText.value = (questionBean?.live?.lives ?: 0).toString()
        if ((questionBean?.live?.lives ?: 0) <= 0)
            showSignGuide()
        mDatabind.adPassCountTv.text = questionBean?.cgInfo?.adReward?.cgLookSkipDayNum.toString()
        // Sign icon rules: hidden in retain mode or when isSign is -1, unsigned image when 0,
        // signed image for any other value.
        questionBean?.cgInfo?.let { cg ->
            when {
                isPdRetainMode -> {
                    mDatabind.answerSignIv.gone()

                }

                cg.isSign == -1 -> {
                    mDatabind.answerSignIv.gone()
                    mDatabind.answerSignIv.setImageResource(R.mipmap.icon_answer_sign)
                }

                cg.isSign == 0 -> {
                    mDatabind.answerSignIv.visible()
                    mDatabind.answerSignIv.setImageResource(R.mipmap.icon_answer_sign)
                }

                else -> {
                    mDatabind.answerSignIv.visible()
                    mDatabind.answerSignIv.setImageResource(R.mipmap.icon_answer_signed)
                }
            }

            mViewModel.coinText.value =
                getString(R.string.answer_tx_des, cg.distanceGk, cg.cashMoney)
            // Max is levels done plus levels left, e.g. cgNum 3 and distanceGk 7 give progress 3
            // of 10; distanceGk 0 ends the run.
            mDatabind.cgProgressBar.max = cg.distanceGk + cg.cgNum
            mDatabind.cgProgressBar.progress = cg.cgNum

            if (cg.distanceGk == 0) {
                onCgFinished()
            }

        }
        refreshLevelList()
        updateFastPass()
    }

    /**
     * A null level list leaves the list view as it was, while an empty list hides it.
     */
    private fun refreshLevelList() {
        val gkList = questionBean?.cgInfo?.gkList
        if (gkList != null) {
            if (gkList.isNotEmpty()) {
                mDatabind.levelRecyclerView.visibility = View.VISIBLE
                levelAdapter.setList(gkList)
            } else {
                mDatabind.levelRecyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Publishes the finished run through the shared app view model before closing, so screens
     * observing cgFinishEvent can react.
     */
    internal fun onCgFinished() {
        appViewModel.cgFinishEvent.value = true
        finishActivity()
    }

    /**
     * Hides fast pass when no uses remain; the show event is tracked only when resultFlag goes
     * from false to true, and the guide is tried after 500 ms.
     */
    private fun updateFastPass() {
        val ci = questionBean?.cgInfo ?: return
        if (ci.fastNum <= 0) {
            mViewModel.resultFlag.value = false
        } else {
            if (mViewModel.resultFlag.value == false) {
                EventTracker.getInstance().onEvent(activity, "1000answer_quicklypass_show")
            }
            mViewModel.resultFlag.value = true
            mViewModel.rewardText.value = ci.fastNum.toString()
            lifecycleScope.launch {
                delay(500)
                showFastPassGuide()
            }
        }


    }

    /**
     * Negative rates or both zero hide the level display; values are scaled by 100 so
     * updateProgress can add a fraction, e.g. start 2 and end 5 give 200 of 500.
     */
    private fun updateLevelRate() {
        questionBean?.let { questionBean ->
            if (questionBean.level_rate_start < 0 || questionBean.level_rate_end < 0 || (questionBean.level_rate_start == 0 && questionBean.level_rate_end == 0)) {
                mViewModel.showDialog.value = false
                return@let
            }
            if (questionBean.level_rate_end <= 0) {
                return@let
            }
            if (!isPdRetainMode) {
                mViewModel.showDialog.value = true
            }
            mDatabind.levelProgressBar.max = questionBean.level_rate_end * 100
            mDatabind.levelProgressBar.progress = questionBean.level_rate_start * 100
            // When the level is full and no packet was recorded, the packet is offered once per
            // question number, remembered in SpHelper across launches.
            if (questionBean.level_rate_start == questionBean.level_rate_end && !questionBean.isQuestion_red_record) {
                questionBean.questions?.let { questions ->
                    val dialogIndex =
                        SpHelper.getInt("KEY_ANSWER_LUCK_DIALOG_SHOW_INDEX", 0)
                    if (dialogIndex != questions.question_num) {
                        SpHelper.putInt(
                            "KEY_ANSWER_LUCK_DIALOG_SHOW_INDEX",
                            questions.question_num
                        )
                        showLuckPacket(questions.question_num, questionBean.level_video_switch)
                    }
                }
            }
        }
    }

    /**
     * Only one timer is ever created; each tick reads the current questionBean and counts its
     * fields down in place, so a newly loaded question restarts every countdown from server
     * values.
     */
    private fun startCountdown() {
        if (countDownTimer != null) return
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (isActivityInvalid()) {
                    return
                }
                val bean = questionBean ?: return
                bean.cgInfo?.let { cg ->
                    if (cg.remainingTime > 0) {
                        mViewModel.title.value = "倒计时:${TimeFormatUtils.formatDuration(cg.remainingTime.toLong())}"
                        cg.remainingTime -= 1
                    } else {
                        onCgFinished()
                    }
                    // A positive partTime turns on retain mode and fills its progress bar; at zero
                    // exitPdRetain runs, which does nothing unless retain mode was on.
                    if (cg.partTime > 0) {
                        isPdRetainMode = true
                        mViewModel.passed.value = true
                        mViewModel.showDialog.value = false
                        mDatabind.partTimeProgressBar.max = cg.partTimeMax
                        mDatabind.partTimeProgressBar.progress = cg.partTime
                        cg.partTime -= 1
                    } else {
                        exitPdRetain()
                    }
                    // While chances remain and a cooldown runs, the ad button is disabled and
                    // shows the time left; when it ends, the button is enabled once if any chances
                    // remain.
                    cg.adReward?.let { ad ->
                        if (ad.cgLookSkipDayNum > 0 && ad.cgLookSkipCd > 0) {
                            adRewardReady = true
                            mDatabind.adPassButton.isEnabled = false
                            mViewModel.answer.value = TimeUtil.formatDuration(ad.cgLookSkipCd)
                            ad.cgLookSkipCd -= 1
                        } else if (adRewardReady) {
                            adRewardReady = false
                            mDatabind.adPassButton.isEnabled = ad.cgLookSkipDayNum > 0
                            mViewModel.answer.value = ""
                        }
                    }
                    if (cg.cj_surplus_count > 0 && cg.cj_cd_time > 0) {
                        lotteryReady = true
                        mDatabind.lotteryButton.isEnabled = false
                        mViewModel.levelText.value = TimeUtil.formatDuration(cg.cj_cd_time)
                        cg.cj_cd_time -= 1

                    } else if (lotteryReady) {
                        lotteryReady = false
                        mDatabind.lotteryButton.isEnabled = cg.cj_surplus_count > 0
                        mViewModel.levelText.value = ""
                    }

                    // Label rules: fewer than 20 chances show the count, 20 or more show the fixed
                    // phrase, and zero shows the used-up text.
                    if (cg.cj_surplus_count > 0) {
                        if (cg.cj_surplus_count < 20) {
                            mViewModel.dailyText.value = "剩余${cg.cj_surplus_count}次"
                        } else {
                            mViewModel.dailyText.value = "能量拿不停"
                        }
                    } else {
                        mViewModel.dailyText.value = "次数已用完"
                    }
                }
                // The takeIf means this block runs only when cgInfo is present, which the non-null
                // assertions below rely on.
                bean.live?.takeIf { bean.cgInfo != null }?.let { live ->
                    if (live.next_live_time > 0) {
                        liveBarActive = true
                        needsReload = true
                        mDatabind.liveButton.isEnabled = true
                        if (mDatabind.lavTimeAcceleration.visibility == View.VISIBLE) {
                            mDatabind.lavTimeAcceleration.pauseAnimation()
                            mDatabind.lavTimeAcceleration.gone()
                        }
                        mViewModel.loading.value = true
                        // While the speed-up is active the timer runs at double pace
                        if (bean.cgInfo!!.sjjsb_time > 0) {
                            if (bean.cgInfo!!.sjjsb_time % 8 == 0) {
                                mViewModel.content.value = "加速中"
                            } else {
                                mViewModel.content.value = TimeUtil.formatDuration(live.next_live_time)
                            }
                            live.next_live_time -= 2
                            bean.cgInfo!!.sjjsb_time -= 1
                        } else {
                            mViewModel.content.value = TimeUtil.formatDuration(live.next_live_time)
                            live.next_live_time -= 1
                        }
                    } else if (liveBarActive) {
                        if (bean.cgInfo!!.sjjsb_time > 0) {
                            liveBarActive = true
                            if (!mDatabind.lavTimeAcceleration.isAnimating) {
                                mDatabind.lavTimeAcceleration.playAnimation()
                                mDatabind.lavTimeAcceleration.visible()
                            }
                            bean.cgInfo!!.sjjsb_time -= 1
                            mDatabind.liveButton.isEnabled = true
                        } else {
                            if (mDatabind.lavTimeAcceleration.visibility == View.VISIBLE) {
                                mDatabind.lavTimeAcceleration.pauseAnimation()
                                mDatabind.lavTimeAcceleration.gone()
                            }
                            liveBarActive = false
                            mDatabind.liveButton.isEnabled = live.lives > 0
                        }
                        mViewModel.loading.value = false
                        // Runs on each tick of this branch, but needsReload makes it request user
                        // info only once after the countdown ends.
                        refreshPending()
                    }
                }
            }

            override fun onFinish() {
            }
        }.start()
    }

    /**
     * Opening the lottery through lotteryLauncher makes its return reload the question.
     */
    fun openLottery() {
        val count = questionBean?.cgInfo?.cj_surplus_count ?: 0
        if (count <= 0) {
            ToastUtils.show("今日抽奖次数已用完")
            return
        }
        lotteryLauncher?.launch(
            BaseReplaceFragmentActivity.createIntent(
                AnswerLotteryFragment(),
                activity
            )
        )
        EventTracker.getInstance().onEvent(activity, "1000answer_lotterybutton_click")
    }

    /**
     * Leaving retain mode brings the level display back and shows a withdraw dialog deferred
     * during that mode.
     */
    internal fun exitPdRetain() {
        if (isPdRetainMode) {
            isPdRetainMode = false
            mViewModel.passed.value = false
            mViewModel.showDialog.value = true
            if (pendingTxDialog) {
                pendingTxDialog = false
                showTxTaskDialog()
            }
        }
    }

    internal fun refreshPending() {
        if (needsReload) {
            needsReload = false
            mViewModel.requestUserInfo()
        }
    }

    /**
     * Every reload goes through here, and the view model's questionIdiom or questionError observer
     * handles the reply.
     */
    internal fun loadQuestion() {
        mViewModel.requestQuestionIdiom()
    }

    /**
     * questionBean has to be set first because every step after it reads that field;
     * startCountdown does nothing after the first question.
     */
    private fun bindQuestion(bean: QuestionIdiomBean?) {
        val question = bean?.questions
        if (bean == null || question == null) {
            ToastUtils.showShort("获取题目失败！")
            goBack()
            return
        }
        questionBean = bean
        refreshLives()
        showIdiomView(question)
        showKeyView(question)
        updateLevelRate()
        checkWithdrawDialog()
        startCountdown()
    }

    /**
     * The error layer starts below the status-bar space and the back button's container, so the
     * back button stays usable over it.
     */
    private fun showErrorView() {
        // 错误层从顶栏下方开始，返回仍可点击
        val params = mDatabind.errorLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = mDatabind.flTranslucent.height + (mDatabind.ivBack.parent as View).height
        mDatabind.errorLayout.layoutParams = params
        mDatabind.errorLayout.visibility = View.VISIBLE
    }


    /**
     * Builds the board on the IO dispatcher; each cell is stored at gridList[grid.id], so grid ids
     * need to fall in 0 to 80.
     */
    private fun showIdiomView(bean: QuestionsBean) {
        idiomList = bean.idiom
        lifecycleScope.launch(Dispatchers.IO) {
            val list = idiomList
            if (list.isNullOrEmpty()) return@launch
            // The board is a 9x9 grid
            if (gridList.isEmpty()) {
                for (i in 0 until 81) {
                    gridList.add(IdiomCharsBean.GridsBean(-1))
                }
            } else {
                gridList.forEach { it.resetBean() }
            }

            val disableTxt = questionBean?.cgInfo?.is_disable == true &&
                !questionBean?.cgInfo?.disable_msg.isNullOrEmpty()

            var autoSelectBlankId = -1
            for (data in list) {
                val idiomChars = data.chars
                val grids = data.grids ?: continue
                // Idioms with no grids, no characters or differing counts are skipped, since each
                // cell takes the character at its own index.
                if (grids.isEmpty() || idiomChars == null || grids.size != idiomChars.size) {
                    continue
                }
                for (i in grids.indices) {
                    val grid = grids[i]
                    if (grid.isSpace) {
                        grid.rightKey = idiomChars[i]
                        grid.idiom = ""
                        // The first blank cell becomes the selection; a cell shared by crossing
                        // idioms has the same id, so it is selected again when the second idiom
                        // reaches it.
                        if (autoSelectBlankId == -1 || autoSelectBlankId == grid.id) {
                            autoSelectBlankId = grid.id
                            grid.isSelect = true
                            selectedGrid = grid
                        }
                    } else {
                        grid.idiom = idiomChars[i]
                    }
                    grid.isDisIdiom = disableTxt
                    gridList[grid.id] = grid
                }
            }
            withContext(
                Dispatchers.Main,
                AnswerQYFragmentShowIdiomViewClosure1x2(this@AnswerQYFragment, disableTxt)
            )
        }
    }

    /**
     * Keys are rebuilt on the Default dispatcher by the callback; the list is then set on the main
     * thread and the answer guide posted after layout.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showKeyView(bean: QuestionsBean) {
        val answer = bean.answer_str
        if (answer.isNullOrEmpty()) return
        answerKeyList.clear()
        lifecycleScope.launch {
            withContext(
                Dispatchers.Default,
                AnswerQYFragmentShowKeyViewClosure1x1(answer, this@AnswerQYFragment)
            )

            keyAdapter.setList(answerKeyList)
            mDatabind.keyRecyclerView.post {
                showAnswerGuide()
            }
        }
    }

    /**
     * Keeps exactly one selected cell, the one with the given id, and sets isShowAnim on every
     * cell.
     */
    private fun selectGrid(id: Int) {
        gridList.forEach {
            it.isShowAnim = true
            if (it.id == id) {
                it.isSelect = true
                selectedGrid = it
            } else {
                it.isSelect = false
            }
        }
    }

    /**
     * Crossing idioms share cells, so the new character is copied into every idiom whose grids
     * contain the same id.
     */
    private fun updateGridIdiom(grid: IdiomCharsBean.GridsBean) {
        idiomList?.let { list ->
            if (list.isEmpty()) return
            for (bean in list) {
                for (child in bean.grids) {
                    if (child.id == grid.id) {
                        child.idiom = grid.idiom
                    }
                }
            }
        }
    }

    /**
     * The ScaleAnimation is built once and reused; with CycleInterpolator(1f) it grows to 1.1 and
     * back, and repeatCount 3 plays it four times at 200 ms each.
     */
    fun shakeView(view: View) {
        if (scaleAnimation == null) {
            scaleAnimation =
                ScaleAnimation(
                    1f,
                    1.1f,
                    1f,
                    1.1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
        }
        scaleAnimation?.let {
            it.interpolator = CycleInterpolator(1f)
            it.repeatCount = 3
            it.duration = 200
            view.startAnimation(it)
        }
    }

    /**
     * Shown at most once per install because the flag is stored before showing; closing the guide
     * clicks the fast-pass button, so the guide leads straight into a quick pass.
     */
    internal fun showFastPassGuide() {
        if (guideShowing) return
        if (isActivityInvalid()) return
        if (!SpHelper.getBoolean("KEY_ANSWER_LOTTERY_FAST_PASS_GUIDE", false)) {
            guideShowing = true
            SpHelper.putBoolean("KEY_ANSWER_LOTTERY_FAST_PASS_GUIDE", true)
            val builder = GuideBuilder()
            builder.ᤈ(mDatabind.fastPassButton)
            builder.ಕ(180)
            builder.ܙ(DensityUtils2.dpToPxFloat(15).toInt())
            builder.ሊ(DensityUtils2.dpToPxFloat(12).toInt())
            builder.ᅫ(DensityUtils2.dpToPxFloat(9).toInt())
            builder.Ԝ(DensityUtils2.dpToPxFloat(8).toInt())
            builder.ဥ(DensityUtils2.dpToPxFloat(8).toInt())
            builder.ೡ(object : GuideBuilder.u1418 {
                override fun onShown() {
                }

                override fun onDismiss() {
                    mDatabind.fastPassButton.performClick()
                    guideShowing = false
                }

                override fun ಕ() {
                }

                override fun आ() {
                }
            })
            builder.आ(AnswerFastPassLayer())
            builder.ᐘ().ೡ(activity)
        }
    }

    /**
     * First step of a guide chain: when the sign guide is not shown, control falls through to
     * showAdGuide and then showLotteryGuide, so one call shows at most one guide.
     */
    private fun showSignGuide() {
        if (guideShowing) return
        if (!isActivityInvalid() && !SpHelper.getBoolean("KEY_AL_PAGE_GUIDE_1", false)) {
            val cg = questionBean?.cgInfo?.isSign ?: -1
            if (cg == 0) {
                guideShowing = true
                SpHelper.putBoolean("KEY_AL_PAGE_GUIDE_1", true)
                val builder = GuideBuilder()
                builder.ᤈ(mDatabind.answerSignIv)
                builder.ಕ(180)
                builder.ܙ(DensityUtils2.dpToPxFloat(10).toInt())
                builder.ሊ(DensityUtils2.dpToPxFloat(9).toInt())
                builder.ᅫ(DensityUtils2.dpToPxFloat(9).toInt())
                builder.Ԝ(DensityUtils2.dpToPxFloat(5).toInt())
                builder.ဥ(DensityUtils2.dpToPxFloat(5).toInt())
                builder.ฏ(true)
                builder.ೡ(object : GuideBuilder.u1418 {
                    override fun onShown() {
                    }

                    override fun onDismiss() {
                        guideShowing = false
                    }

                    override fun ಕ() {
                    }

                    override fun आ() {
                    }
                })
                builder.आ(AnswerSignInLayer())
                builder.ᐘ().ೡ(activity)
                return
            }
        }
        showAdGuide()
    }

    /**
     * Needs remaining ad chances and no cooldown; the count text is hidden while the guide is open
     * and shown again on dismiss.
     */
    internal fun showAdGuide() {
        if (guideShowing) return
        if (!isActivityInvalid() && !SpHelper.getBoolean("KEY_AL_PAGE_GUIDE_2", false)) {
            val times = questionBean?.cgInfo?.adReward?.cgLookSkipDayNum ?: 0
            if (times > 0) {
                val cd = questionBean?.cgInfo?.adReward?.cgLookSkipCd ?: 0
                if (cd <= 0) {
                    guideShowing = true
                    SpHelper.putBoolean("KEY_AL_PAGE_GUIDE_2", true)
                    val builder = GuideBuilder()
                    builder.ᤈ(mDatabind.adPassButton)
                    builder.ಕ(180)
                    builder.ܙ(DensityUtils2.dpToPxFloat(10).toInt())
                    builder.ሊ(DensityUtils2.dpToPxFloat(9).toInt())
                    builder.ᅫ(DensityUtils2.dpToPxFloat(9).toInt())
                    builder.Ԝ(DensityUtils2.dpToPxFloat(3).toInt())
                    builder.ဥ(DensityUtils2.dpToPxFloat(3).toInt())
                    builder.ฏ(true)
                    builder.ೡ(object : GuideBuilder.u1418 {
                        override fun onShown() {
                            mDatabind.adPassCountTv.visibility = View.INVISIBLE
                        }

                        override fun onDismiss() {
                            guideShowing = false
                            mDatabind.adPassCountTv.visibility = View.VISIBLE
                        }

                        override fun ಕ() {
                        }

                        override fun आ() {
                        }
                    })
                    builder.आ(AnswerAdPassLayer())
                    builder.ᐘ().ೡ(activity)
                    return
                }
            }
        }
        showLotteryGuide()
    }

    /**
     * Last step of the chain; it needs lottery chances with no cooldown and hides the count view
     * while the guide is open.
     */
    private fun showLotteryGuide() {
        if (guideShowing) return
        if (!isActivityInvalid() && !SpHelper.getBoolean("KEY_AL_PAGE_GUIDE_3", false)) {

            val times = questionBean?.cgInfo?.cj_surplus_count ?: 0
            if (times > 0) {
                val cd = questionBean?.cgInfo?.cj_cd_time ?: 0
                if (cd <= 0) {
                    guideShowing = true
                    SpHelper.putBoolean("KEY_AL_PAGE_GUIDE_3", true)
                    val builder = GuideBuilder()
                    builder.ᤈ(mDatabind.lotteryButton)
                    builder.ಕ(180)
                    builder.ܙ(DensityUtils2.dpToPxFloat(10).toInt())
                    builder.ሊ(DensityUtils2.dpToPxFloat(8).toInt())
                    builder.ᅫ(DensityUtils2.dpToPxFloat(8).toInt())
                    builder.Ԝ(DensityUtils2.dpToPxFloat(3).toInt())
                    builder.ဥ(DensityUtils2.dpToPxFloat(3).toInt())
                    builder.ฏ(true)
                    builder.ೡ(object : GuideBuilder.u1418 {
                        override fun onShown() {
                            mDatabind.lotteryCountView.visibility = View.INVISIBLE
                        }

                        override fun onDismiss() {
                            guideShowing = false
                            mDatabind.lotteryCountView.visibility = View.VISIBLE
                        }

                        override fun ಕ() {
                        }

                        override fun आ() {
                        }
                    })
                    builder.आ(AnswerLotteryLayer())
                    builder.ᐘ().ೡ(activity)
                }
            }
        }
    }

    /**
     * When DailyStatusUtil.isClickDoneToday(52) is false, the level dialog path is taken;
     * otherwise the key hint appears once per install when energy is above zero.
     */
    fun showAnswerGuide() {
        if (!DailyStatusUtil.isClickDoneToday(52)) {
            showTxLevelDialog()
            return
        }
        if (!SpHelper.getBoolean("KEY_ANSWER_GUIDE_2", false)
            && !isActivityInvalid() && (questionBean?.live?.lives ?: 0) > 0
        ) {
            lifecycleScope.launch(Dispatchers.Default) {
                // Marks the key matching the selected cell's right answer; if it sits in slot 0 or
                // 1 it is swapped into slot 2, e.g. a match at index 0 among 8 keys trades places
                // with index 2.
                if (answerKeyList.isNotEmpty()) {
                    var index = 0
                    for (data in answerKeyList) {
                        if (selectedGrid?.rightKey == data.answer_str) {
                            data.isShowGuide = true
                            guideShowing = true
                            break
                        }
                        index++
                    }
                    // Move the hinted key to the third slot
                    if (index == 0 || index == 1) {
                        if (answerKeyList.size > 2) {
                            Collections.swap(answerKeyList, index, 2)
                        }
                    }
                    withContext(
                        Dispatchers.Main,
                        AnswerQYFragmentShowAnswerTipsGuideClosure1x1(this@AnswerQYFragment)
                    )
                }
            }
        }
    }

    private fun showCashPacketIfIdle(bean: RedPackageBean) {
        if (isActivityInvalid()) {
            return
        }
        showCashPacketDialog(bean)
    }

    /**
     * Inflates a tip layout with the message and shows it through ToastUtils.showCustomView, used
     * for progress and energy messages.
     */
    @SuppressLint("InflateParams")
    private fun showToast(msg: String) {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.view_toast_tips, null)
        view.findViewById<TextView>(R.id.textView).text = msg
        ToastUtils.showCustomView(activity, view)
    }

    /**
     * Runs the two checks built from callbacks at the same time; both must return true, and after
     * 500 ms the question is reported with redPack 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkIdiomComplete() {
        lifecycleScope.launch(Dispatchers.Default) {
            correctCount = 0
            animPositions.clear()
            val twoResult = async(
                Dispatchers.Default,
                block = AnswerQYFragmentCheckIdiomCompleteTwoClosure1x1(this@AnswerQYFragment)
            )
            val result = async(
                Dispatchers.Default,
                block = AnswerQYFragmentCheckIdiomCompleteOneClosure1x1(this@AnswerQYFragment)
            )
            if (!result.await()) return@launch
            if (!twoResult.await()) return@launch
            delay(500L)
            if (!isActivityInvalid()) {
                showCgProgress = false
                reportQuestion(0)
            }
        }
    }

    /**
     * Skipped when showDialog is false; positions are copied first, and only cells with an
     * on-screen view holder animate, each start 80 ms after the previous one.
     */
    internal fun completeAnim() {
        if (animPositions.isNotEmpty() && !isActivityInvalid() && mViewModel.showDialog.value != false) {
            lifecycleScope.launch {
                val newArray = CopyOnWriteArrayList(animPositions)
                val iterator = newArray.iterator()
                while (iterator.hasNext()) {
                    val position = iterator.next()
                    try {
                        val holder = mDatabind.idiomRecyclerView.findViewHolderForAdapterPosition(position) as BaseViewHolder?
                        if (holder != null) {
                            FlyAnimationHelper.animateFlyToTarget(
                                holder.getView<ImageView>(R.id.animIv),
                                mDatabind.luckyPackIv,
                                activity,
                                mDatabind.animContainer,
                                1
                            )
                            playLuckyPackAnim()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    delay(80)
                }
            }
        }
    }

    /**
     * Adds the solved share to the level, e.g. levelRate 2 with 3 of 4 idioms correct gives 2.75
     * and progress 275.
     */
    internal fun updateProgress(levelRate: Int) {
        if (isActivityInvalid()) {
            return
        }
        idiomList?.let {
            if (it.isNotEmpty()) {
                val progress = levelRate + correctCount.toFloat() / it.size
                mDatabind.levelProgressBar.progress = (progress * 100).toInt()
            }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showAnswerBackDialog(outres: AnswerBackBean.Outres) {
        if (activity == null) return
        // Each action string from the dialog maps to an existing handler, so the dialog can close
        // the screen or open ad pass, lottery, sign-in or the withdraw request.
        val builder = popupBuilder()
        builder.ೡ(DeviceUtil.getScreenWidthPx(context) - DensityUtils2.dpToPx(40))
        val dialog = AnswerBackDialog(activity!!, outres) { type ->
            when (type) {
                "finish" -> {
                    finishActivity()
                }

                "ksp" -> {
                    onClickAdPass()
                }

                "qcj" -> {
                    openLottery()
                }

                "qqd" -> {
                    onSignClick()
                }

                "txw" -> {
                    requestTxTask(outres.tip_obj.date)
                }
            }
        }
        builder.ಕ(dialog)
        dialog.ಏ()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    internal fun showFullScreenAd() {
        if (activity == null) return
        // Both ad helpers return when the activity is null before using it through the presenter
        // singletons.
        FullScreenPresenter.getInstance(activity!!).showAd(1015, null, activity!!)
    }

    @SuppressLint("UseRequireInsteadOfGet")
    internal fun showInterstitialAd() {
        if (activity == null) return
        InterFullSinglePresenter.getInstance(activity!!).show(1004, activity!!)
    }

    /**
     * Sends the date to requestOpenNotify; the openNotifyResult observer then closes the screen.
     */
    internal fun requestTxTask(date: String?) {
        mViewModel.requestOpenNotify(date)
    }

    /**
     * Picks the first level with a withdraw message and gives it the gkNum of the first level with
     * gkStatus 2; without both it goes straight back to showAnswerGuide.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showTxLevelDialog() {
        SpHelper.putString("KEY_SHOW_ANSWER_LEVEL", DailyStatusUtil.getTodayDate())
        val gkList = questionBean?.cgInfo?.gkList ?: return
        val txList = gkList.filter { !it.withdraMsg.isNullOrEmpty() }
        val doneList = gkList.filter { it.gkStatus == 2 }
        if (txList.isNotEmpty() && doneList.isNotEmpty()) {
            val gkBean = txList[0]
            gkBean.currentGk = doneList[0].gkNum
            if (activity == null) return
            val builder = popupBuilder()
            builder.ೡ(DeviceUtil.getScreenWidthPx(activity))
            val dialog = AnswerTxLevelDialog(activity!!, gkBean) { showAnswerGuide() }
            builder.ಕ(dialog)
            dialog.ಏ()
        } else {
            showAnswerGuide()
        }
    }

    /**
     * One dialog instance is reused and a keyed one-second throttle applies; in its callback, type
     * 0 does nothing, a pending packet is shown instead of reloading, and any other type reloads.
     */
    private fun showTxTaskDialog() {
        if (!isActivityInvalid() && !isPdRetainMode && ClickThrottle.isKeyedClickAllowed("showWithdrawPack", 1000)) {
            if (txTaskDialog == null) {
                txTaskDialog = TxTaskDialogFragment.newInstance()
            }
            txTaskDialog?.let { dialog ->
                dialog.setResultCallback { type ->
                    if (type == 0) return@setResultCallback
                    if (pendingLuckDialog) {
                        showLuckPacket(
                            questionBean?.questions?.question_num ?: 0,
                            questionBean?.level_video_switch ?: 0
                        )
                        pendingLuckDialog = false
                        return@setResultCallback
                    }
                    loadQuestion()
                }
                if (!dialog.isFlagShown()) {
                    dialog.showWithAutoFlag(childFragmentManager, "TxTaskDialog", true)
                }
            }
        }
    }

    /**
     * Confirming this dialog turns retain mode off before closing the screen.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showPdRetainDialog() {
        val hostActivity = activity
        if (ActivityUtils.isActivityAlive(hostActivity)) {
            val builder = XPopup.Builder(hostActivity)
            builder.ᒻ(false)
            builder.ܙ(false)
            val popupView = AnswerLotteryPdRetainDialog(activity!!, 1, {
                isPdRetainMode = false
                finishActivity()
            }, AnswerQYFragmentShowPdRetainDialogClosure2)
            builder.ಕ(popupView)
            popupView.ಏ()
        }
    }

    /**
     * Only requests the sign-in list; the signInList observer opens the dialog when the day is not
     * finished.
     */
    fun onSignClick() {
        val clicked = """showSignDialog"""
        val window = 1000
        if (!ClickThrottle.isKeyedClickAllowed(clicked, window)) return
        mViewModel.requestAnswerSignInList()
        EventTracker.getInstance().onEvent(activity, "1000answer_signbutton_click")
    }

    /**
     * The dialog is built once and given new data on each call; type "0" starts the ad guide when
     * energy is zero, and any other type sends the sign-in with its day.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSignDialog(result: List<AnswerSignInBean.Result.Daily_gold>?) {
        val hostActivity = activity ?: return
        if (signInDialog == null) {
            signInDialog =
                AnswerQYSignInDialog(hostActivity) { type, day ->
                    if (type == "0") {
                        val lives = questionBean?.live?.lives ?: 0
                        if (lives <= 0) {
                            showAdGuide()
                        }
                    } else {
                        mViewModel.requestAnswerSignIn(type, day)
                        EventTracker.getInstance().onEvent(activity, "signpopup_getting_click")
                    }
                }
        }
        signInDialog?.setData(result)
        val builder = popupBuilder()
        builder.ೡ(DeviceUtil.getScreenWidthPx(context) - DensityUtils2.dpToPx(40))
        val popupView = signInDialog
        builder.ಕ(popupView)
        popupView!!.ಏ()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showCashPacketDialog(bean: RedPackageBean) {
        if (activity == null) return
        val builder = popupBuilder()
        builder.ೡ(DeviceUtil.getScreenWidthPx(context) - DensityUtils2.dpToPx(40))
        val dialog = AnswerCashPacketDialog(activity!!, bean) {
            loadQuestion()
        }
        builder.ಕ(dialog)
        dialog.ಏ()
    }

    /**
     * The listener is created once but reads redPackType and pendingRewardCount when it fires, so
     * it always acts on the packet stored by the latest call.
     */
    private fun showLuckPacket(questionNum: Int, videoSwitch: Int) {
        if (isActivityInvalid() || isPdRetainMode) {
            return
        }
        pendingRewardCount = questionNum
        redPackType = videoSwitch

        if (redPackDialog == null) {
            redPackDialog = RandomRedPackDialogFragment.newInstance()
            redPackDialog?.setListener(object :
                RandomRedPackDialogFragment.OnActionListener {
                override fun onOpen() {
                    redPackClickCount = 0
                    // A type 1 packet needs a reward ad, whose RED_PACK_AD event later submits the
                    // reward; other types submit at once.
                    if (redPackType == 1) {
                        showRewardAd(AdActionType.RED_PACK_AD)
                    } else {
                        submitPendingReward()
                    }
                    EventTracker.getInstance().onEvent(activity, "1000answer_openredbag_click")
                }

                override fun onClose() {
                    pendingRewardCount = -1
                    loadQuestion()
                    EventTracker.getInstance().onEvent(activity, "1000answer_closeredbag_click")
                    redPackClickCount++

                    if (!AbTestUtils.isAllowed("cggczgbad")) return
                    // Close count 1 shows nothing, 2 and 3 show an interstitial, and 4 shows a
                    // full-screen ad and resets the count, but only when the cggczgbad test allows
                    // it.
                    when (redPackClickCount) {
                        2, 3 -> showInterstitialAd()
                        else -> {

                            if (redPackClickCount > 3) {
                                showFullScreenAd()
                                redPackClickCount = 0
                            }
                        }
                    }
                }
            })
        }
        redPackDialog?.takeIf { !it.isShown() }?.showDialog(
            childFragmentManager,
            fragmentTag,
            "闯关红包",
            videoSwitch == 1
        )
    }

    /**
     * The result comes back through EventBus rather than a callback, which is set to null;
     * onContinueEvent handles events with type 5000 and dispatches on their action.
     */
    internal fun showRewardAd(type: Int) {
        RewardSinglePresenter.getInstance(requireActivity()).apply {
            setTaskInfo(type, "", "")
            setRewardCallback(null)
            showRewardVideoByType(5000, requireActivity())
        }
    }

    /**
     * The -1 check makes submission one-shot, so a repeated ad event does not request the same
     * packet twice.
     */
    internal fun submitPendingReward() {
        if (pendingRewardCount != -1) {
            mViewModel.requestPassRed("$pendingRewardCount")
            pendingRewardCount = -1
        }
    }

    /**
     * The flag lets only one shake run at a time, even when several flying cells call this;
     * progress is updated after the 850 ms total delay.
     */
    internal fun playLuckyPackAnim() {
        if (luckyAnimRunning) return
        luckyAnimRunning = true
        lifecycleScope.launch {
            val rateFloat = questionBean?.level_rate_start ?: 0
            delay(750)
            if (!isActivityInvalid()) {
                shakeView(mDatabind.luckyPackIv)
                ActionManager.playRedPacketSound()
            }
            delay(100)
            updateProgress(rateFloat)
            luckyAnimRunning = false
        }
    }

    internal var luckyAnimRunning = false

    /**
     * The redPack value is 1 for a pass through the ad and 0 for a normal completion; returns
     * early when there is no question or this number was already sent.
     */
    internal fun reportQuestion(redPack: Int) {
        val question = questionBean?.questions ?: return
        if (lastQuestionNum == question.question_num) {
            return
        }
        lastQuestionNum = question.question_num
        mViewModel.loadAnswer(
            question.id.toString(),
            question.question_num.toString(),
            redPack.toString()
        )
    }

    /**
     * Reworks the key list on the Default dispatcher through the callback, then sets it on the
     * main thread; empty key lists are left alone.
     */
    private fun upKeyAdapter() {
        if (answerKeyList.isEmpty()) return
        lifecycleScope.launch {
            withContext(
                Dispatchers.Default,
                AnswerQYFragmentUpKeyAdapterClosure1x1(this@AnswerQYFragment)
            )
            keyAdapter.setList(answerKeyList)
        }
    }

    fun isBackEnabled(): Boolean = canGoBack

    internal fun finishActivity() {
        canGoBack = false
        activity?.finish()
    }

    /**
     * Shows the withdraw dialog when the withdraw rate is full and positive, once per stored
     * index, which here is question_num minus 1.
     */
    private fun checkWithdrawDialog() {
        val question = questionBean ?: return
        if (question.withdraw_rate_start != question.withdraw_rate_end) {
            return
        }
        if (question.withdraw_rate_end <= 0) {
            return
        }
        val showIndex = SpHelper.getInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", 0)
        if (showIndex != (question.questions?.question_num ?: 0) - 1) {
            SpHelper.putInt(
                "KEY_ANSWER_TX_DIALOG_SHOW_INDEX",
                (question.questions?.question_num ?: 0) - 1
            )
            showTxTaskDialog()
        }
    }

    /**
     * A finished run closes the screen; otherwise at most one dialog appears, and when none does
     * the next question loads at once, while dialog callbacks reload later.
     */
    private fun handleAnswerResult(bean: AnswerResultBean) {
        if (isActivityInvalid()) {
            return
        }

        if (bean.isFinishCg) {
            onCgFinished()
            return
        }
        var dialogShown = false
        // In retain mode the withdraw dialog is only marked pending for exitPdRetain; otherwise it
        // shows once per question number stored in SpHelper.
        if (bean.withdraw_rate_start == bean.withdraw_rate_end && bean.withdraw_rate_end > 0) {
            if (!isPdRetainMode) {
                val showIndex = SpHelper.getInt("KEY_ANSWER_TX_DIALOG_SHOW_INDEX", 0)
                if (showIndex != (questionBean?.questions?.question_num ?: 0)) {
                    SpHelper.putInt(
                        "KEY_ANSWER_TX_DIALOG_SHOW_INDEX",
                        (questionBean?.questions?.question_num ?: 0)
                    )
                    showTxTaskDialog()
                    dialogShown = true
                }
            } else {
                pendingTxDialog = true
            }
        }

        // Here the stored index is question_num plus 1, and the packet shows only when the stored
        // value differs from the current question number.
        if (bean.level_rate_start == bean.level_rate_end && !bean.isQuestion_red_record && bean.level_rate_end > 0 && !isPdRetainMode) {
            if (!dialogShown) {
                questionBean?.questions?.let { question ->
                    val dialogIndex =
                        SpHelper.getInt("KEY_ANSWER_LUCK_DIALOG_SHOW_INDEX", 0)
                    if (dialogIndex != question.question_num) {
                        dialogShown = true
                        SpHelper.putInt(
                            "KEY_ANSWER_LUCK_DIALOG_SHOW_INDEX",
                            question.question_num + 1
                        )
                        showLuckPacket(question.question_num, bean.level_video_switch)
                    }
                }
            } else {
                // Shown once the withdraw dialog is closed
                pendingLuckDialog = true
            }
        }
        if (!dialogShown) {
            loadQuestion()
        }
    }

    /**
     * Drops the packet when the screen is gone; otherwise the cash dialog opens and its close
     * reloads the question.
     */
    private fun onRedPackage(bean: RedPackageBean) {
        if (isActivityInvalid()) {
            return
        }
        showCashPacketIfIdle(bean)
    }
}
