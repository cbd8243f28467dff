/*
 * Shows a scrollable home feed and keeps it up to date. onCreate inflates the layout, registers
 * this object with EventBus, maps each item class to a binder in a MultiTypeAdapter, and asks the
 * presenter for page data. The presenter answers through onDataLoaded or onLoadError. These
 * replace the shared items list, switch the loading and empty views, set up the floating widget,
 * and start countdown timers that change items in place every 1100 ms on the main thread. EventBus
 * subscribers refresh the header gold and reload after a successful step reward. onDestroy
 * unregisters from EventBus and cancels the timers.
 */
package com.garrilix.walk.home.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeUpdateFloatViewEvent;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.bean.walk.TabConfigEvent;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.event.StepRewardEvent;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.XLinearLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.presenter.HomeFlowPresenter;
import com.garrilix.walk.home.view.binder.HomeLotteryItemViewBinder;
import com.garrilix.walk.home.view.binder.HomeMeDividerItemViewBinder;
import com.garrilix.walk.home.view.binder.HomeSingleImageBinder;
import com.garrilix.walk.home.view.binder.HomeTaskBinder;
import com.garrilix.walk.home.view.binder.HomeTaskCategoryItemViewBinder;
import com.garrilix.walk.home.view.binder.HorizontalImageTaskBinder;
import com.garrilix.walk.home.view.binder.MainFlowTopItemViewBinder;
import com.garrilix.walk.home.view.binder.MainImageBinder;
import com.garrilix.walk.home.view.binder.AtmTaskBinder;
import com.garrilix.walk.home.view.binder.VideoTaskBinder;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.garrilix.walk.widget.FloatingWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CountdownHandler;
import unnamed.DelayedTask;
import unnamed.GoldCallback;
import unnamed.GoldParser;
import unnamed.HomeListener;
import unnamed.LifecycleView;
import unnamed.Logger;
import unnamed.MainThreadHandler;
import unnamed.SpHelper;

/**
 * Serves as the countdown handler's message callback, the pull-to-refresh listener, a lifecycle
 * view for the presenter, and the receiver of gold results.
 */
public class HomeStepView implements CountdownHandler.HandleMsgCallback, PullRefreshLayout.OnRefreshListener,
        LifecycleView, GoldCallback {
    private RecyclerView recyclerView;
    private HomeListener callback;
    private HomeFlowPresenter presenter;
    /**
     * May be null: the constructor does not check it. onCreate and several click and lifecycle
     * paths do nothing when it is null.
     */
    private final Activity activity;
    private FloatingWidget floatingWidget;
    /**
     * Each java.util.Timer runs its task on its own background thread. Every tick reposts its work
     * through MainThreadHandler, so adapter and list changes happen on the main thread.
     */
    private Timer stepTimer;
    private Timer videoTimer;
    private Timer pendingTimer;
    private Timer startTaskTimer;
    private MultiTypeAdapter adapter;
    private String TAG = "HomeStepView";
    private RelativeLayout rootView;
    /**
     * Set by onLoadError and cleared by onDataLoaded. onResume uses it to retry a failed load
     * once.
     */
    private boolean loadFailed;
    private LinearLayout animationLayout;
    private TextView emptyView;
    private ProgressBar loadingBar;
    private PullRefreshLayout refreshLayout;
    private XLinearLayoutManager layoutManager;
    /**
     * Built in the field initializer with this view as its callback. onDestroy removes all of its
     * pending messages.
     */
    private final CountdownHandler messageHandler = new CountdownHandler(this);
    /**
     * These three flags stop startVideoCountdown, startStepCountdown and startTaskCountdown from
     * each creating more than one timer. The stop methods do not clear them.
     */
    private boolean countdownStarted;
    private boolean stepStarted;
    private boolean taskTimerStarted;
    /**
     * The header item, which is element 0 of the last load that passed the header check in
     * onDataLoaded. updateTaskList only works once this is set.
     */
    private HomeMainUserInfo userInfo;
    /**
     * The same list object is handed to the adapter. The timer ticks change its elements and
     * notify by index, so positions in this list must match adapter positions.
     */
    private List<Object> items = new ArrayList<>();

    /**
     * Only stores the collaborators. No view exists until onCreate inflates the layout and calls
     * initView.
     */
    public HomeStepView(Activity activity, HomeFlowPresenter presenter, HomeListener homeFlowStepFragment) {
        this.activity = activity;
        this.presenter = presenter;
        this.callback = homeFlowStepFragment;
    }

    /**
     * Needs rootView to be inflated first, so only onCreate calls it. Each item class gets exactly
     * one binder. Task list rows use HomeTaskBinder with AdActionType.DEFAULT, and tool image rows
     * call back into onToolImageClick.
     */
    private void initView() {
        adapter = new MultiTypeAdapter();
        adapter.register(HomeMainUserInfo.class, new MainFlowTopItemViewBinder(this));
        adapter.register(HomeLotteryTask.class, new HomeLotteryItemViewBinder());
        adapter.register(HomeSingleImageTask.class, new HomeSingleImageBinder());
        adapter.register(HomeImageTask.class, new HorizontalImageTaskBinder());
        adapter.register(HomeToolImageTask.class, new MainImageBinder(this::onToolImageClick));
        adapter.register(HomeMeDivider.class, new HomeMeDividerItemViewBinder());
        adapter.register(HomeTaskCategoryTitle.class, new HomeTaskCategoryItemViewBinder());
        adapter.register(VideoTaskInfo.class, new VideoTaskBinder());
        adapter.register(ATMTaskInfo.class, new AtmTaskBinder());
        adapter.register(HomeTask.DataBean.ListBean.class, new HomeTaskBinder(AdActionType.DEFAULT));

        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        loadingBar = rootView.findViewById(R.id.loading_bar);
        refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);
        animationLayout = rootView.findViewById(R.id.animationLay);
        layoutManager = new XLinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the notifyItemChanged calls from the timers redraw rows without
        // playing a change animation on every tick.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The throttle stops fast repeated taps on the empty view from starting several
                // reloads at once.
                if (ClickThrottle.isShortClickAllowed()) {
                    reloadAll();
                }
            }
        });
        refreshLayout.setOnRefreshListener(this);

        floatingWidget = rootView.findViewById(R.id.floatingWidget);
        floatingWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onFloatingClick();
                }
            }
        });

        animationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent needs a live context, so a click with no activity does nothing.
                if(activity == null){
                    return;
                }

                Intent intent = new Intent(activity, CashRedEnvelopeActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 返回当前用户信息
     */
    public HomeMainUserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Returns true when there is no activity, or when it is finishing or already destroyed.
     * onDataLoaded checks this so it does not load an image into, or bind, the floating widget for
     * an activity that is going away.
     */
    private boolean isActivityGone() {
        Activity act = activity;
        if (act == null) {
            return true;
        }
        return act instanceof Activity && (activity.isFinishing() || activity.isDestroyed());
    }

    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Runs only while HomeActivity.reloadFlag is 0. onLoadError resets the flag to 0, so a failed
     * load re-enables this path.
     */
    private void reloadData() {
        if (HomeActivity.reloadFlag != 0) {
            return;
        }
        onSignTask(null);
    }

    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Reads the field into a local before the null check. Passes page type 2, as reloadAll
        // does; pull-to-refresh passes 1.
        HomeFlowPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }

        presenter.loadPageData(2);
    }

    /**
     * Only checks the activity and handler and then returns, so no message is acted on here.
     */
    @Override
    public void handleMsg(Message msg) {
        if (activity == null || messageHandler == null) {
            return;
        }
    }

    /**
     * Reads the stored gold from SpHelper under KEY_USER_GOLD, with "0" as the default, and parses
     * it with GoldParser into the header's data. It then redraws only position 0. It checks only
     * index 0, which onDataLoaded guarantees is the header after a full load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldUpdateEvent(GoldUpdateEvent event) {
        if (event == null) {
            return;
        }
        if (items == null) {
            return;
        }

        if (items.isEmpty()) {
            return;
        }

        int index = 0;
        Object item = items.get(index);
        if (item instanceof HomeMainUserInfo) {
            HomeMainUserInfo user = (HomeMainUserInfo)item;
            HomeMainUserDataBean data = user.getData();
            if (data != null) {
                String goldStr = SpHelper.instance.getString("KEY_USER_GOLD", "0");
                data.setGold(GoldParser.parseGold(goldStr));
                if (adapter != null) {
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }


    /**
     * Posts TabConfigEvent before asking for page type 1. onDataLoaded or onLoadError later stops
     * the refresh spinner.
     */
    @Override
    public void onRefresh() {
        HomeFlowPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }

        EventBus.getDefault().post(new TabConfigEvent());
        presenter.loadPageData(1);
    }

    /**
     * Ignores null and failed events. After a success it waits 200 ms, then runs reloadData on the
     * UI thread through rootView, so onCreate must have inflated the view first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(StepRewardEvent event) {
        if (event == null) {
            return;
        }
        if (!event.isSuccess()) {
            return;
        }
        rootView.postDelayed(this::reloadData, 200L);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * 停止
     */
    public void stopFloatingWidget() {
        // Stops the floating widget's own motion without hiding or releasing it. onDataLoaded
        // restarts it on the next load that has a non-empty icon URL.
        if (floatingWidget != null) {
            floatingWidget.stop();
        }
    }

    public void onViewResume() {
        // Delegates the refresh to the listener and does not ask the presenter for data itself.
        if(callback != null){
            callback.refreshData();
        }
    }

    /**
     * 显示流发奖励
     */
    public void showFlowReward(FlowRewardBean flowRewardBean) {
        // flowRewardBean must not be null. Passes false as the dialog flag, while onSignReward
        // passes true for the same dialog.
        if (callback != null) {
            callback.showGoldDialog(flowRewardBean.getGold(), false);
        }
    }

    /**
     * 加载流数据失败
     */
    public void onLoadError(String message) {
        // Hides the loading bar, marks the load as failed and resets HomeActivity.reloadFlag. The
        // empty view appears only when the adapter holds no items, so content from an earlier load
        // stays visible after a failed refresh.
        Logger.i(TAG, message);
        loadFailed = true;
        hideLoading();
        HomeActivity.reloadFlag = 0;

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            List<?> s = adapter.getItems();
            if (s == null || s.isEmpty()) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        }
    }

    /**
     * 加载流网络数据成功
     */
    public void onDataLoaded(List<Object> data) {
        // The spinner and loading bar are cleared first, whatever the outcome, so every answer
        // from the presenter ends the pending request state.
        hideLoading();
        loadFailed = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        if (adapter == null) {
            return;
        }

        // A null or empty result keeps the list already on screen. The empty view appears only
        // when nothing is displayed.
        if (data == null || data.isEmpty()) {
            final List<?> s = adapter.getItems();
            if (s.isEmpty()) {
                showEmptyView();
            }
            return;
        }

        // Element 0 must be the header. Otherwise the empty view is shown and the items are not
        // replaced, but the float view update event is still posted.
        if (data.get(0) == null || !(data.get(0) instanceof HomeMainUserInfo)) {
            showEmptyView();
            EventBus.getDefault().post(new HomeUpdateFloatViewEvent());
            return;
        }

        userInfo = (HomeMainUserInfo) data.get(0);
        final HomeMainUserDataBean bean = userInfo.getData();
        // userInfo has already been replaced at this point. A header without data shows the empty
        // view and stops here, before any timer starts and without posting the float event.
        if (bean == null) {
            showEmptyView();
            return;
        }

        // An empty getPfhbIcon stops the widget. Otherwise the widget is re-initialised, gets its
        // image through Glide with R.mipmap.home_icon_piao as the error image, is bound to the
        // activity, placed at position 8, and started.
        if (floatingWidget != null && !isActivityGone()) {
            String floatUrl = bean.getPfhbIcon();
            Logger.d(TAG, "floatUrl = " + floatUrl);
            if (TextUtils.isEmpty(floatUrl)) {
                floatingWidget.stop();
                Logger.d(TAG, "floatingWidget stop ");
            } else {
                floatingWidget.init();
                Glide.with(JlApp.instance).load(floatUrl)
                        .error(R.mipmap.home_icon_piao).into(floatingWidget);
                floatingWidget.bindActivity(activity);
                floatingWidget.setPosition(8);
                floatingWidget.start();
                Logger.d(TAG, "floatingWidget start ");
            }
        }

        // 只看第一个视频任务
        for (int i = 1; i < data.size(); i++) {
            // Starts at index 1 because index 0 is the header. The video timer starts only when
            // the first video item's remain_time is above 1; for example, a value of 1 starts
            // nothing.
            Object item = data.get(i);
            if (item instanceof VideoTaskInfo) {
                VideoTaskInfo video = (VideoTaskInfo) item;
                if (video.getData() != null) {
                    int remainTime = video.getData().getRemain_time();
                    if (remainTime > 1) {
                        startVideoCountdown();
                    }
                }
                break;
            }
        }


        // Unlike the video loop, this one skips task rows with small countdowns and keeps looking.
        // For example, with [header, task countdown 0, task countdown 30], the second task starts
        // the task timer.
        for (int i = 1; i < data.size(); i++) {
            Object item = data.get(i);
            if (item instanceof HomeTask.DataBean.ListBean) {
                HomeTask.DataBean.ListBean taskItem = (HomeTask.DataBean.ListBean) item;
                int countdownTime = taskItem.getCountdown();
                if (countdownTime > 1) {
                    startTaskCountdown();
                    break;
                }
            }
        }

        // isBaiYuanFinish decides whether the animation layout, whose tap opens
        // CashRedEnvelopeActivity, is hidden or shown.
        if( animationLayout != null){
            if(bean.isBaiYuanFinish()){
                animationLayout.setVisibility(View.GONE);
            }else{
                animationLayout.setVisibility(View.VISIBLE);
            }
        }

        hideEmptyView();
        // The list is refilled in place rather than replaced, so the adapter and any running timer
        // keep working on the same object.
        items.clear();
        items.addAll(data);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // The step timer is started only after the new items are in place, because its ticks look
        // for the header inside items.
        if (userInfo != null) {
            if (userInfo.getData() != null) {
                if (userInfo.getData().getYundongRedTime() > 1) {
                    startStepCountdown();
                }
            }
        }

        // Posted after the adapter is updated. The bean-missing path returns before this point and
        // does not post the event.
        EventBus.getDefault().post(new HomeUpdateFloatViewEvent());
    }

    /**
     * Turns the gold value into a string by concatenation before passing it on. A null bean is
     * ignored.
     */
    @Override
    public void onGoldResult(GoldBean bean, String msg) {
        if (callback != null && bean != null) {
            callback.updateGold("" + bean.getGold());
        }
    }

    /**
     * 开始任务倒计时
     */
    public void startTaskCountdown() {
        // The first tick runs at once (delay 0) and then every 1100 ms. Each tick lowers every
        // task row's countdown that is above 0 by one and redraws that row. For example, 3 becomes
        // 2, then 1, then 0, and then stays at 0 while the timer keeps running until
        // stopTaskCountdown.
        if (taskTimerStarted) {
            return;
        }
        Logger.i(TAG, "startTaskTime == startTime");
        taskTimerStarted = true;
        startTaskTimer = new Timer();
        startTaskTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadHandler.post(new DelayedTask() {
                    @Override
                    public void run() {
                        // These checks run on the main thread at tick time, because the list may
                        // have changed since the timer was scheduled.
                        if (adapter == null) {
                            return;
                        }
                        if (items == null) {
                            return;
                        }
                        if (items.isEmpty()) {
                            return;
                        }

                        for (int i = 0; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (item == null) {
                                continue;
                            }

                            if (!(item instanceof HomeTask.DataBean.ListBean)) {
                                continue;
                            }
                            HomeTask.DataBean.ListBean taskItem = (HomeTask.DataBean.ListBean) item;
                            int countdown = taskItem.getCountdown();
                            if (countdown > 0) {
                                taskItem.setCountdown(countdown - 1);
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                });
            }
        }, 0L, 1100L);
    }

    /**
     * 结束倒计时
     */
    public void stopTaskCountdown() {
        // Cancel stops future ticks and purge drops the cancelled task. Clearing the field makes a
        // second call do nothing. taskTimerStarted stays true, so a later startTaskCountdown call
        // in this instance does not create a new timer.
        if (startTaskTimer != null) {
            startTaskTimer.cancel();
            startTaskTimer.purge();
            startTaskTimer = null;
        }
    }

    /**
     * Called from the empty view tap. It hides both the loading bar and the empty view before
     * requesting page type 2, so the list area stays blank until the presenter answers.
     */
    public void reloadAll() {
        hideLoading();
        hideEmptyView();
        HomeFlowPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }

        presenter.loadPageData(2);
    }

    /**
     * Needs a prior successful onDataLoaded, because it returns when userInfo is null. It also
     * expects the adapter from initView. Header row 0 is redrawn with the new tasks.
     */
    public void updateTaskList(List<MainHeaderTaskBean> mainHeaderTaskList) {
        if (mainHeaderTaskList == null) {
            return;
        }
        if (userInfo == null) {
            return;
        }

        userInfo.setTaskBeanList(mainHeaderTaskList);
        adapter.notifyItemChanged(0);


        // Null tasks are skipped, and the loop stops at the first task whose time is above 1. For
        // example, times [0, 5] start the step timer at the second task.
        for (int i = 0; i < mainHeaderTaskList.size(); i++) {
            MainHeaderTaskBean task = mainHeaderTaskList.get(i);
            if (task == null) {
                continue;
            }
            int second = task.getTimes();
            if (second > 1) {
                startStepCountdown();
            } else {
                continue;
            }
            break;
        }
    }

    @Override
    public void onSignTask(HomeSignTask bean) {

    }

    /**
     * bean must not be null. The log tag and message are fixed strings and do not depend on the
     * reward.
     */
    public void onSignReward(SignRewardBean bean) {
        Logger.i("NewUserToAds ", "---签到获得奖励，金币弹窗---");
        if (callback != null) {
            callback.showGoldDialog(bean.getGold(), true);
        }
    }

    public void stopStepTimer() {
        // Same cancel, purge and clear steps as the other stop methods. stepStarted is not reset
        // here.
        if (stepTimer != null) {
            stepTimer.cancel();
            stepTimer.purge();
            stepTimer = null;
        }
    }

    /**
     * Order matters. Registration comes first so the subscribers can receive events. The layout is
     * inflated with no parent, so its root layout attributes are not applied against a container.
     * initView needs the inflated rootView, and the request comes last. With a null activity
     * nothing happens and rootView stays null.
     */
    public void onCreate(Bundle savedInstanceState) {
        if (activity == null) {
            return;
        }

        EventBus.getDefault().register(this);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        rootView = (RelativeLayout) layoutInflater.inflate(R.layout.home_step_view, null);
        initView();
        SpHelper.instance.putInt("KEY_TO_MAIN_ACTIVITY", 1);
        ClickThrottle.reset();
        requestData();
    }

    /**
     * 开始视频倒计时
     */
    public void startVideoCountdown() {
        // Uses the same 1100 ms schedule as the task timer. Each tick lowers every video item's
        // remain_time that is above 0, not only the first video item, and redraws each changed
        // row.
        if (countdownStarted) {
            return;
        }

        Logger.i(TAG, "countdown== startTime");
        countdownStarted = true;
        videoTimer = new Timer();
        videoTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadHandler.post(new DelayedTask() {
                    @Override
                    public void run() {
                        if (adapter == null) {
                            return;
                        }
                        if (items == null) {
                            return;
                        }

                        if (items.isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (item == null) {
                                continue;
                            }

                            if (!(item instanceof VideoTaskInfo)) {
                                continue;
                            }
                            VideoTaskInfo videoInfo = (VideoTaskInfo) item;
                            if (videoInfo.getData() == null) {
                                continue;
                            }
                            int second = videoInfo.getData().getRemain_time();
                            if (second > 0) {
                                videoInfo.getData().setRemain_time(second - 1);
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                });
            }
        }, 0L, 1100L);
    }

    /**
     * 开始步数计时
     */
    public void startStepCountdown() {
        // Each tick lowers each header task time that is above 1 and getYundongRedTime when it is
        // above 1, so both stop at 1, not 0. For example, 3 becomes 2, then 1, and then stops
        // changing.
        if (stepStarted) {
            return;
        }

        Logger.i(TAG, "countdown== startStepTime");
        stepStarted = true;
        stepTimer = new Timer();
        stepTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadHandler.post(new DelayedTask() {
                    @Override
                    public void run() {
                        if (adapter == null) {
                            return;
                        }
                        if (items == null) {
                            return;
                        }

                        if (items.isEmpty()) {
                            return;
                        }

                        // Declared outside the row loop. A row is redrawn only after some value
                        // has changed during this tick.
                        boolean shouldNotify = false;
                        for (int i = 0; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (item == null) {
                                continue;
                            }

                            if (!(item instanceof HomeMainUserInfo)) {
                                continue;
                            }
                            HomeMainUserInfo user = (HomeMainUserInfo) item;

                            List<MainHeaderTaskBean> taskBeanList = user.getTaskBeanList();
                            if (taskBeanList != null) {
                                for (int m = 0; m < taskBeanList.size(); m++) {
                                    MainHeaderTaskBean task = taskBeanList.get(m);
                                    if (task == null) {
                                        continue;
                                    }
                                    int second = task.getTimes();
                                    if (second > 1) {
                                        task.setTimes(second - 1);
                                        shouldNotify = true;
                                        continue;
                                    }
                                }
                            }

                            if (user.getData() != null) {
                                if (user.getData().getYundongRedTime() > 1) {
                                    int busineseTime = user.getData().getYundongRedTime();
                                    if (busineseTime > 1) {
                                        user.getData().setYundongRedTime(busineseTime - 1);
                                        shouldNotify = true;
                                    }
                                }
                            }

                            if (shouldNotify) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                });
            }
        }, 0L, 1100L);
    }

    /**
     * 结束等待计时
     */
    public void stopPendingTimer() {
        // Cancels and clears pendingTimer when it is set. Otherwise it does nothing.
        if (pendingTimer != null) {
            pendingTimer.cancel();
            pendingTimer.purge();
            pendingTimer = null;
        }
    }

    /**
     * Only logs the message; nothing on screen changes.
     */
    @Override
    public void onError2(String errMsg) {
        Logger.d(TAG, "errMsg = " + errMsg);
    }

    /**
     * Passed to MainImageBinder as a method reference in initView, so tool image taps reach the
     * listener.
     */
    public void onToolImageClick() {
        if (callback != null) {
            callback.openToolImage();
        }
    }

    public void onPageVisible() {

    }

    /**
     * Forwards detach to the listener. No timers or registrations are released here.
     */
    @Override
    public void onDetach() {
        if(callback != null){
            callback.onDetach();
        }
    }

    public void onPageHidden() {

    }

    /**
     * Clears the flag before retrying, so repeated resumes send only one request until another
     * failure sets it again.
     */
    public void onResume() {
        if (loadFailed) {
            loadFailed = false;
            requestData();
        }
    }

    /**
     * Clears the handler's queued messages, unregisters from EventBus to match the registration in
     * onCreate, and cancels all four timers. The floating widget is not stopped here.
     */
    public void onDestroy() {
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        stopVideoCountdown();
        stopStepTimer();
        stopPendingTimer();
        stopTaskCountdown();
    }

    public void onLowMemory() {

    }

    /**
     * 结束视屏计时
     */
    public void stopVideoCountdown() {
        // Cancels the video timer and clears the field. countdownStarted stays true, so
        // startVideoCountdown will not run again in this instance.
        if (videoTimer != null) {
            videoTimer.cancel();
            videoTimer.purge();
            videoTimer = null;
        }
    }

    public void onFocusGained() {

    }

    public void onConfigChanged() {

    }


}
