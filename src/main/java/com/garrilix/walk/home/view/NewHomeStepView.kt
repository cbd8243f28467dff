/*
 * Builds and drives the home step list. It inflates a layout, registers one binder per item class
 * on a MultiTypeAdapter, and turns presenter results into list rows, floating icons and guide
 * hints. Loads start from onCreate, pull-to-refresh, the empty view or autoRefresh, all through
 * presenter.loadStepData; showUserInfo applies a loaded list and onLoadFailed handles a failed
 * one. The adapter shares dataList by reference, so three countdown timers change item fields in
 * place and refresh rows by index. The header item at index 0 is also kept in userInfo and changed
 * through it. onCreate must run first, since it inflates the root that initView looks up views in,
 * and onDestroy unregisters from EventBus and stops the timers.
 */
package com.garrilix.walk.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.HomeGuideEvent
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeShowListTitleEvent
import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.NewHomeDoubleTask
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.NewHomeSingleTask
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.bean.walk.TabConfigEvent
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.event.AdActionType
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.widget.PullRefreshLayout
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.walk.R
import com.garrilix.walk.dialog.CashRedRuleDialog
import com.garrilix.walk.dialog.NewRedPackSignInDialogFragment
import com.garrilix.walk.guide.GuideHomeHelper
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.presenter.HomeStepPresenter
import com.garrilix.walk.home.view.binder.AtmTaskBinder
import com.garrilix.walk.home.view.binder.HomeLotteryItemViewBinder
import com.garrilix.walk.home.view.binder.HomeMeDividerItemViewBinder
import com.garrilix.walk.home.view.binder.HomeSingleImageBinder
import com.garrilix.walk.home.view.binder.HomeTaskCategoryTitleBinder
import com.garrilix.walk.home.view.binder.HomeTaskItemViewBinder
import com.garrilix.walk.home.view.binder.HorizontalImageTaskBinder
import com.garrilix.walk.home.view.binder.MainImageBinder
import com.garrilix.walk.home.view.binder.MarqueeImageBinder
import com.garrilix.walk.home.view.binder.NewHomeSingleTaskBinder
import com.garrilix.walk.home.view.binder.NewMainStepItemViewBinder
import com.garrilix.walk.home.view.binder.VideoTaskBinder
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import com.garrilix.walk.utils.CountDownHelper
import com.garrilix.walk.widget.FloatingWidget
import com.lxj.xpopup.XPopup
import me.drakeet.multitype.MultiTypeAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AddLifeListener
import unnamed.AppConfigLoader
import unnamed.GoldCallback
import unnamed.LifecycleView
import unnamed.Logger
import unnamed.SpHelper
import unnamed.EventTracker
import unnamed.GoldParser
import unnamed.HomeListener
import unnamed.ViewClickUtils.setSingleClick

/**
 * 首页迈步主视图
 * 负责初始化 RecyclerView、处理列表数据、监听各种事件响应、管理定时器
 */
class NewHomeStepView(
    private val activity: Activity,
    private val presenter: HomeStepPresenter,
    private val listener: HomeListener,
) : PullRefreshLayout.OnRefreshListener, GoldCallback, LifecycleView, View.OnTouchListener {

    private val logTag = "HomeStepView"

    // 数据
    private val dataList = ArrayList<Any?>()
    /**
     * After a successful load this is the same object as dataList[0], so updateTaskBeans,
     * onSignClick and the guide flag change the visible header through this reference.
     */
    private var userInfo: NewHomeMainUserInfo? = null

    // UI 组件
    private var rootLayout: RelativeLayout? = null
    private var recyclerView: RecyclerView? = null
    private var emptyView: TextView? = null
    private var loadingBar: ProgressBar? = null
    private var refreshLayout: PullRefreshLayout? = null
    private var animationLayout: LinearLayout? = null
    private var floatingWidget: FloatingWidget? = null
    private var thousandsYuanWidget: FloatingWidget? = null
    private var adapter: MultiTypeAdapter? = null
    private var layoutManager: XLinearLayoutManager? = null

    // 定时器
    private val videoTimer = CountDownHelper()
    /**
     * Each timer drives one countdown: videoTimer ticks VideoTaskInfo rows, taskTimer ticks task
     * list rows, and hbTimer ticks the header's task beans and yundong_red_time. All three are
     * stopped in onDestroy.
     */
    private val taskTimer = CountDownHelper()
    private val hbTimer = CountDownHelper()

    // 状态
    private var loadFailed = false

    /**
     * Registers with EventBus first so the Subscribe handlers are active once loading starts. It
     * inflates without a parent, hence the lint suppression, and only then runs initView, which
     * needs rootLayout for every findViewById. The data load comes last so results find the views
     * ready.
     */
    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        rootLayout = LayoutInflater.from(activity).inflate(
            R.layout.new_home_step_view, null
        ) as RelativeLayout
        initView()
        SpHelper.putInt("KEY_TO_MAIN_ACTIVITY", 1)
        ClickThrottle.reset()
        Logger.d(logTag, "loadPageData--onCreate")
        loadInitialData()
    }

    /**
     * Mirrors onCreate. Unregistering stops event delivery to this view, and stopping the timers
     * ends ticks that would otherwise keep changing dataList and notifying the adapter. The
     * floating widgets are not stopped here; stopFloatingWidget does that on demand.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        stopVideoTimer()
        stopHbTimer()
        stopTaskTimer()
    }

    /**
     * Null until onCreate has inflated the layout.
     */
    override fun getRootView(): View? = rootLayout

    fun getUserInfo(): NewHomeMainUserInfo? = userInfo

    /**
     * Binders are keyed by item class, so every class that showUserInfo may place in the list
     * needs a registration here. The step binder is also handed to the presenter as its countdown
     * callback.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        val adapter = MultiTypeAdapter()
        this.adapter = adapter
        val stepBinder = NewMainStepItemViewBinder(activity, this)
        presenter.setCountdownCallback(stepBinder)
        adapter.register(
            NewHomeMainUserInfo::class.java,
            stepBinder
        )
        adapter.register(HomeSingleImageTask::class.java, HomeSingleImageBinder())
        adapter.register(NewHomeSingleTask::class.java, NewHomeSingleTaskBinder())
        // MarqueeImageBinder takes a FragmentActivity, so NewHomeDoubleTask gets a binder only
        // when the host is one.
        if (activity is FragmentActivity) {
            adapter.register(NewHomeDoubleTask::class.java, MarqueeImageBinder(activity))
        }
        adapter.register(HomeLotteryTask::class.java, HomeLotteryItemViewBinder())
        adapter.register(HomeImageTask::class.java, HorizontalImageTaskBinder())
        // Tool image clicks ask the listener for a refresh instead of reloading here.
        adapter.register(HomeToolImageTask::class.java, MainImageBinder { onToolImageClick() })
        adapter.register(HomeMeDivider::class.java, HomeMeDividerItemViewBinder())
        adapter.register(HomeTaskCategoryTitle::class.java, HomeTaskCategoryTitleBinder())
        adapter.register(VideoTaskInfo::class.java, VideoTaskBinder())
        adapter.register(ATMTaskInfo::class.java, AtmTaskBinder())
        adapter.register(com.garrilix.common.bean.walk.HomeTask.DataBean.ListBean::class.java,
            HomeTaskItemViewBinder(com.garrilix.common.event.AdActionType.DRAW_WEB))

        // 初始化 RecyclerView 与 LayoutManager
        recyclerView = rootLayout!!.findViewById(R.id.recycler_view)
        emptyView = rootLayout!!.findViewById(R.id.empty_view)
        loadingBar = rootLayout!!.findViewById(R.id.loading_bar)
        refreshLayout = rootLayout!!.findViewById(R.id.pull_refresh_layout)
        animationLayout = rootLayout!!.findViewById(R.id.animationLay)

        layoutManager = XLinearLayoutManager(activity).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }
        // The item animator is cleared next because the timers call notifyItemChanged on rows over
        // and over, and the default change animation would cross-fade those rows on every tick.
        recyclerView?.layoutManager = layoutManager
        // 禁用默认 ItemAnimator
        recyclerView?.itemAnimator = null
        recyclerView?.adapter = adapter
        // Touches on the list go to onTouch, which hides the header guide hint.
        recyclerView?.setOnTouchListener(this)
        // The empty view doubles as a retry button through onEmptyViewClick.
        emptyView?.setOnClickListener { onEmptyViewClick() }

        refreshLayout?.setOnRefreshListener(this)

        floatingWidget = rootLayout!!.findViewById(R.id.floatingWidget)
        floatingWidget?.setOnClickListener { onFloatingWidgetClick() }
        animationLayout?.setOnClickListener { openCashRedEnvelope() }
        thousandsYuanWidget = rootLayout?.findViewById(R.id.fw_thousands_yuan_pass)
        // Tracks the click before passing it to the listener.
        thousandsYuanWidget?.setSingleClick {
            EventTracker.getInstance().track(JlApp.appContext, "homepg_1000yuanicon_click")
            listener.onThousandsYuanClick()
        }
    }

    /**
     * Resets the step binder's shared task index to -1 before the first load. autoRefresh does the
     * same, while onRefresh reloads without resetting it.
     */
    private fun loadInitialData() {
        NewMainStepItemViewBinder.setLmkTaskIndex(-1)
        presenter.loadStepData()
    }

    // ---- 列表数据处理 ----

    @SuppressLint("NotifyDataSetChanged")
    fun showUserInfo(mainList: List<Any?>?) {
        // Applies a loaded list, whose first element must be a NewHomeMainUserInfo with non-null
        // data. Loading and refresh indicators and the failure flag are cleared on every call.
        // There are two kinds of exit: a null or empty list, or null header data, returns from the
        // whole method and skips the guide steps below. A first element of another type only
        // leaves the run block, so the guide flow still starts.
        Logger.d(logTag, "showUserInfo----")
        hideLoading()
        loadFailed = false
        refreshLayout?.setRefreshing(false)

        run updateList@{
            if (adapter == null) return@updateList

            if (mainList.isNullOrEmpty()) {
                // An empty result keeps whatever is already shown; the empty view appears only if
                // nothing was displayed before.
                if (adapter!!.items.isEmpty()) showEmptyView()
                return
            }

            val firstItem = mainList[0] as? NewHomeMainUserInfo
            if (firstItem == null) {
                showEmptyView()
                return@updateList
            }
            // Stored before data is checked, so userInfo points at the new header even when its
            // data is null.
            this.userInfo = firstItem
            val userInfoBean = firstItem.data
            if (userInfoBean == null) {
                showEmptyView()
                return
            }

            // 更新悬浮窗
            if (floatingWidget != null && !isActivityGone()) {
                // An empty pfhb_icon stops the widget. Otherwise the widget is set up and
                // restarted on every load, with the Glide error image as a fallback when the URL
                // fails.
                val floatUrl = userInfoBean.pfhb_icon
                Logger.d(logTag, "floatUrl = $floatUrl")
                if (TextUtils.isEmpty(floatUrl)) {
                    floatingWidget!!.stop()
                    Logger.d(logTag, "floatingWidget stop ")
                } else {
                    floatingWidget!!.init()
                    Glide.with(JlApp.appContext)
                        .load(floatUrl)
                        .error(R.mipmap.home_icon_piao)
                        .into(floatingWidget!!)
                    floatingWidget!!.bindActivity(activity)
                    floatingWidget!!.setWidgetVisibility(View.GONE)
                    floatingWidget!!.start()
                    Logger.d(logTag, "floatingWidget start ")
                }
            }

            // 更新千元红包icon
            if (!isActivityGone()) {
                val thousandsYuanUrl = userInfoBean.cgpfrk_icon
                if (thousandsYuanWidget != null) {
                    if (TextUtils.isEmpty(thousandsYuanUrl)) {
                        thousandsYuanWidget?.stop()
                    } else {
                        // The show event is tracked at once, but the icon itself is set up 800 ms
                        // later through the root view's message queue.
                        EventTracker.getInstance().track(JlApp.appContext, "homepg_1000yuanicon_show")
                         // 延迟展示
                         rootLayout?.postDelayed({ showThousandsYuanIcon(thousandsYuanUrl) }, 800)
                    }
                }
            }

            // 启动各项倒计时
            var hasVideoTiming = false
            // The scan starts at index 1 because index 0 is the header. Only the first
            // VideoTaskInfo is examined, and its remain_time must exceed 1 to start the video
            // timer. Task rows are examined until one with countdown above 1 starts the task
            // timer, and any task row at all sets hasTaskTiming. The loop ends early once the
            // video row has been seen and the task timer has started.
            var hasTaskTiming = false
            var taskCountdownStarted = false
            for (i in 1 until mainList.size) {
                if (!hasVideoTiming && mainList[i] is VideoTaskInfo) {
                    hasVideoTiming = true
                    val videoBean = mainList[i] as VideoTaskInfo
                    // Example: a remain_time of 5 starts the timer, which then lowers it to 4, 3,
                    // 2, 1, 0 and leaves it at 0. A value of 1 or a missing data object starts
                    // nothing.
                    if ((videoBean.data?.remain_time ?: 0) > 1) {
                        startVideoCountdown()
                    }
                }
                if (!taskCountdownStarted && mainList[i] is HomeTask.DataBean.ListBean) {
                    hasTaskTiming = true
                    if ((mainList[i] as HomeTask.DataBean.ListBean).countdown > 1) {
                        startTaskCountdown()
                        taskCountdownStarted = true
                    }
                }
                if (hasVideoTiming && taskCountdownStarted) break
            }

            // 通知列表标题是否显示
            if (hasTaskTiming) {
                // Tells other subscribers whether the list contains any task rows, whether or not
                // their countdown runs.
                EventBus.getDefault().post(HomeShowListTitleEvent(true))
            } else {
                EventBus.getDefault().post(HomeShowListTitleEvent(false))
            }
            // 动画区域显示/隐藏
            if (animationLayout != null) {
                // The cash red envelope entry is visible only while isBaiyuan_guide is set.
                if (!userInfoBean.isBaiyuan_guide) {
                    animationLayout!!.visibility = View.GONE
                } else {
                    animationLayout!!.visibility = View.VISIBLE
                }
            }

            // The adapter is given dataList itself, so timers and event handlers that edit
            // dataList entries and notify by index update the visible rows without another
            // assignment. The full notifyDataSetChanged matches the list being replaced as a
            // whole.
            hideEmptyView()
            dataList.clear()
            dataList.addAll(mainList)
            adapter?.items = dataList
            adapter?.notifyDataSetChanged()

            // 启动红包倒计时
            if (userInfo?.data?.let { it.yundong_red_time ?: 0 } ?: 0 > 1) {
                // Starts the header countdown only when yundong_red_time exceeds 1; a null data
                // object or null time counts as 0.
                startHbCountdown()
            }
        }

        // Runs after the list update, and also when the first element was not a header. The
        // header's guide hint is then enabled only if the main guide is not showing and the walk
        // guide is not due, and row 0 is rebound to reflect it.
        GuideHomeHelper.get(activity).startGuideFlow()
        Logger.i(
            logTag,
            "GuideMainUtils.guideShowing==" + GuideMainUtils.guideShowing
                    + ",GuideHomeHelper.shouldShowWalkGuide()==" + GuideHomeHelper.shouldShowWalkGuide()
        )
        userInfo?.data?.isShowGuideLmk =
            !GuideMainUtils.guideShowing && !GuideHomeHelper.shouldShowWalkGuide()
        adapter?.notifyItemChanged(0)
    }

    /**
     * The reload used by the empty view. It clears both indicators first so the old state does not
     * linger, and resets the step binder index as the first load does.
     */
    fun autoRefresh() {
        hideLoading()
        hideEmptyView()
        NewMainStepItemViewBinder.setLmkTaskIndex(-1)
        Logger.d(logTag, "loadPageData--onAutoRefresh")
        presenter.loadStepData()
    }

    override fun onLoadFinished() {
        listener.onLoadFinished()
    }

    override fun clearLoadFailed() {
        if (loadFailed) loadFailed = false
    }

    /**
     * A failed load keeps any rows already shown. It shows the empty view only when the adapter
     * has none, so the user can tap it to retry. It also sets HomeActivity.loadState to 0 and ends
     * the pull-to-refresh spinner.
     */
    fun onLoadFailed(errorMsg: String?) {
        Logger.i(logTag, errorMsg)
        loadFailed = true
        hideLoading()
        HomeActivity.loadState = 0
        refreshLayout?.setRefreshing(false)
        if (adapter != null) {
            if (adapter!!.items.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        }
    }

    override fun onError2(errMsg: String) {
        Logger.d(logTag, "errMsg = $errMsg")
    }

    // ---- 事件处理 ----

    override fun onRefresh() {
        // Pull-to-refresh posts a TabConfigEvent first, then reloads. Both showUserInfo and
        // onLoadFailed clear the spinner.
        EventBus.getDefault().post(TabConfigEvent())
        Logger.d(logTag, "loadPageData--onRefresh")
        presenter.loadStepData()
    }

    /**
     * Scrolls the list to the top only when the event marks the start of the money force-withdraw
     * guide step; other positions and statuses are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideEvent(event: HomeGuideEvent?) {
        if (event == null) return
        if (event.position == GuideMainUtils.indexOfGuideType(
                GuideMainUtils.GuideType.MONEY_FORCE_WITHDRAW_GUIDE
            ) && event.status === HomeGuideEvent.Status.START
        ) {
            recyclerView?.layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * Reads the balance from SpHelper under KEY_USER_GOLD rather than from the event, with "0" as
     * the default. It writes the balance into the header item in place and rebinds row 0. Nothing
     * happens until a list with a header has been shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoldUpdateEvent(event: GoldUpdateEvent?) {
        if (event == null || dataList.isEmpty()) return
        if (dataList[0] is NewHomeMainUserInfo) {
            val userInfo = dataList[0] as NewHomeMainUserInfo
            userInfo.data?.gold = GoldParser.parseGold(
                SpHelper.getString(
                    "KEY_USER_GOLD", "0"
                )
            )
            adapter?.notifyItemChanged(0)
        }
    }

    fun onSignReward(rewardBean: SignRewardBean) {
        Logger.i(
            "NewUserToAds ",
            "---签到获得奖励，金币弹窗---"
        )
        // The second argument is true here and false in onFlowReward; both rewards otherwise go to
        // the same listener dialog.
        listener.showGoldDialog(rewardBean.gold, true)
    }

    fun onFlowReward(data: FlowRewardBean) {
        listener.showGoldDialog(data.gold, false)
    }

    override fun onGoldResult(data: GoldBean, msg: String) {
        // The gold value is passed on as text.
        listener.onGoldTextChanged("" + data.gold)
    }

    // ---- 触屏事件 ----

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // The first touch on the list after the hint is enabled clears it and rebinds the header.
        // Returning false lets the RecyclerView still scroll and handle the event.
        if (userInfo?.data?.isShowGuideLmk == true) {
            userInfo?.data?.isShowGuideLmk = false
            adapter?.notifyItemChanged(0)
        }
        return false
    }

    // ---- 私有方法 ----

    private fun onToolImageClick() {
        notifyListenerRefresh()
    }

    private fun notifyListenerRefresh() {
        listener.onRefreshRequested()
    }

    private fun onFloatingWidgetClick() {
        listener.onFloatingWidgetTap()
    }

    private fun openCashRedEnvelope() {
        activity.startActivity(Intent(activity, CashRedEnvelopeActivity::class.java))
    }

    private fun onEmptyViewClick() {
        // Goes through ClickThrottle, which decides whether this tap may trigger a reload.
        if (ClickThrottle.isShortClickAllowed()) {
            autoRefresh()
        }
    }

    private fun hideEmptyView() {
        emptyView?.visibility = View.GONE
    }

    private fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        loadingBar?.visibility = View.GONE
    }

    /**
     * Guards Glide and widget work against a host activity that is finishing or already destroyed.
     */
    private fun isActivityGone(): Boolean = activity.isFinishing || activity.isDestroyed

    // ---- Timer ----

    private fun startVideoCountdown() {
        // Each tick walks the whole list, lowers remain_time by one on every VideoTaskInfo above
        // 0, and rebinds only the rows that changed. The empty-list check covers ticks that arrive
        // before any list is shown.
        videoTimer.start(0, 1100) {
            if (adapter == null || dataList.isEmpty()) return@start
            for (i in dataList.indices) {
                if (dataList[i] is VideoTaskInfo) {
                    val info = dataList[i] as VideoTaskInfo
                    if (info.data != null && info.data.remain_time > 0) {
                        info.data.remain_time--
                        adapter!!.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun stopVideoTimer() {
        videoTimer.stop()
    }

    private fun startTaskCountdown() {
        // Same pattern for task rows: every task list row with countdown above 0 is lowered by one
        // per tick and rebound, so a row at 3 shows 2, 1, 0 and then stays at 0.
        taskTimer.start(0, 1100) {
            if (adapter == null || dataList.isEmpty()) return@start
            for (i in dataList.indices) {
                if (dataList[i] is HomeTask.DataBean.ListBean) {
                    val bean = dataList[i] as HomeTask.DataBean.ListBean
                    if (bean.countdown > 0) {
                        bean.countdown--
                        adapter!!.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun stopTaskTimer() {
        taskTimer.stop()
    }

    fun stopFloatingWidget() {
        floatingWidget?.stop()
    }

    private fun startHbCountdown() {
        // Header countdown: task beans and yundong_red_time are lowered only while above 1, so
        // they stop at 1, not 0. For example, a yundong_red_time of 3 becomes 2, then 1, and stays
        // there. The header row is rebound when anything changed.
        hbTimer.start(0, 1100) {
            if (adapter == null || dataList.isEmpty()) return@start
            var update = false
            for (i in dataList.indices) {
                if (dataList[i] is NewHomeMainUserInfo) {
                    val userInfo = dataList[i] as NewHomeMainUserInfo
                    for (item in userInfo.taskBeanList ?: mutableListOf()) {
                        if (item != null && item.times > 1) {
                            item.times--
                            update = true
                        }
                    }
                    if ((userInfo.data?.let { it.yundong_red_time ?: 0 } ?: 0) > 1) {
                        userInfo.data?.yundong_red_time = userInfo.data?.yundong_red_time?.minus(1) ?: 0
                        update = true
                    }
                    if (update) {
                        adapter!!.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun stopHbTimer() {
        hbTimer.stop()
    }

    // ---- 公共外部交互方法 ----

    fun updateTaskBeans(taskBeans: List<MainHeaderTaskBean>?) {
        // Replaces the header's task beans through the shared userInfo reference and rebinds row
        // 0. The header timer is started if any bean has more than 1 left. Nothing happens before
        // a header has been loaded, and a null list only clears the beans.
        userInfo?.taskBeanList = taskBeans
        userInfo?.taskBeanList?.let {
            adapter!!.notifyItemChanged(0)
            for (item in it) {
                if (item != null && item.times > 1) {
                    startHbCountdown()
                    break
                }
            }
        }
    }

    override fun onSignTaskUpdated(task: HomeSignTask?) {
    }

    /** 头部签到: 签到打卡弹窗, 签到 (1 高额 / 2 普通) 后领取签到奖励 */
    override fun onSignClick(task: HomeSignTask?) {
        // The dialog reports a value through AddLifeListener, and the reward is requested only
        // when that value is positive. The host must be a FragmentActivity for the cast to
        // succeed.
        NewRedPackSignInDialogFragment().apply {
            setData(userInfo, AddLifeListener { if (it > 0) presenter.requestSignReward(it) })
        }.show((activity as FragmentActivity).supportFragmentManager, "NewRedPackSignIn")
    }

    /** 头部规则: 活动规则弹窗 */
    override fun onHelpClick() {
        // Reads the rules link from the cached app config; with no config or an empty link, a
        // toast is shown instead of the dialog.
        val link = AppConfigLoader.cachedConfig?.ctivity_rules_link
        if (link.isNullOrEmpty()) {
            ToastHelper.show("暂无链接")
            return
        }
        // The dialog is passed through the XPopup builder before show is called on it; its
        // callback does nothing.
        val dialog = CashRedRuleDialog(activity, link) {}
        XPopup.Builder(activity).asCustom(dialog)
        dialog.show()
    }

    fun onWithdrawInfo(withdrawMoneyInfo: HomeWithdrawMoneyInfo) {
        listener.onWithdrawInfoLoaded(withdrawMoneyInfo)
    }

    /**
     * 展示1000红包悬浮按钮
     */
    private fun showThousandsYuanIcon(thousandsYuanUrl: String?) {
        // Same setup order as the main floating widget, with its own error image. This is called
        // from the delayed post in showUserInfo.
        thousandsYuanWidget?.apply {
            init()
            Glide.with(JlApp.appContext)
                .load(thousandsYuanUrl)
                .error(R.mipmap.home_float_thousands_pass)
                .into(this)
            bindActivity(activity)
            setWidgetVisibility(View.GONE)
            start()
        }
    }

    // ---- 生命周期桩方法 ----

    override fun onStart() {}

    /**
     * These lifecycle calls do nothing; setup and teardown happen only in onCreate and onDestroy.
     */
    fun onRestart() {}

    fun onStop() {}

    fun onResume() {}

    fun onPause() {}

    fun notifyListenerShow() {
        listener.onNotifyShow()
    }

    // ---- 成语任务引导 ----

    fun scrollToGuideItem(position: Int, fromGuide: Boolean) {
        // Without fromGuide, position 1 is never shown, and nothing is shown once the
        // KEY_WALK_MAIN_GUIDE_IDIOM_7 flag is set; with fromGuide, both checks are skipped. The
        // list is scrolled to its last row first so the task rows get view holders, and the guide
        // is built 350 ms later.
        if (position == 1 && !fromGuide) return
        if (SpHelper.getBoolean(
                "KEY_WALK_MAIN_GUIDE_IDIOM_7",
                false
            ) && !fromGuide
        ) return
        val guideLayoutManager = recyclerView?.layoutManager ?: return
        val curPosition = (adapter?.items?.size ?: 0) - 1
        guideLayoutManager.scrollToPosition(curPosition)
        recyclerView?.postDelayed({ showChengyuGuide(position) }, 350)
    }

    /**
     * position counts only the task rows that currently have a view holder, not adapter positions;
     * rows off screen return null and are skipped. For example, if task rows sit at adapter
     * positions 4 to 9 and only 6 to 9 are bound, position 0 picks the row at 6. The last task
     * whose url ends with the chengyu suffix supplies need_num, which defaults to 10. Nothing is
     * shown when position is past the collected rows.
     */
    private fun showChengyuGuide(position: Int) {
        val listBeans = mutableListOf<View>()
        var chengyuBean: HomeTask.DataBean.ListBean? = null
        for ((index, item) in (adapter?.items ?: emptyList<Any>()).withIndex()) {
            if (item is HomeTask.DataBean.ListBean) {
                if (item.url.endsWith("chengyu")) {
                    chengyuBean = item
                }
                val holder = recyclerView?.findViewHolderForAdapterPosition(index)
                if (holder != null) listBeans.add(holder.itemView)
            }
        }
        if (!(listBeans.isNullOrEmpty()) && position <= listBeans.size - 1) {
            GuideMainUtils.showGuide7(
                listBeans[position] as ViewGroup,
                activity as FragmentActivity,
                position,
                chengyuBean?.need_num ?: 10
            )
        }
    }
}
