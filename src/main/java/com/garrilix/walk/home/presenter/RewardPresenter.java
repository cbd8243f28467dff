/*
 * Drives the reward center as one shared instance that getInstance creates and release clears.
 * Showing the view calls loadGold, and a successful gold request caches the result in goldData and
 * opens the reward dialog. submitTask sends the task id cached in goldData to dpRewardModel. A
 * successful submission clears goldData, updates the view, informs the RewardListener and, when
 * tips is "1", records today's date and shows a toast. Hiding the view also clears goldData, so a
 * task can be submitted only after fresh gold data has loaded.
 */
package com.garrilix.walk.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.common.bean.qcjb.DailyTaskResultBean;
import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.bean.walk.DpRewardGoldData;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.utils.DailyStatusUtil;
import com.garrilix.walk.home.model.DpRewardModel;
import com.garrilix.walk.home.model.DpRewardLoadModel;
import com.garrilix.walk.home.model.DpRewardModel2;
import com.garrilix.walk.home.view.DpRewardView;
import com.garrilix.walk.utils.GuideRewardEvent;

import unnamed.AppConfigLoader;
import unnamed.DailyTaskModel;
import unnamed.DataCallback;
import unnamed.EventTracker;
import unnamed.FlowListener;
import unnamed.RequestCallback;
import unnamed.RewardListener;
import unnamed.SpHelper;
import unnamed.UserManager;
import unnamed.VisibilityListener;

/**
 * 激励中心 Presenter
 */
public class RewardPresenter implements VisibilityListener {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * presenter to other threads.
     */
    private static volatile RewardPresenter instance;
    private Context context;
    private DpRewardView view;
    private DpRewardModel dpRewardModel;
    private DpRewardModel2 goldModel;
    private DailyTaskModel dailyTaskModel;
    private DpRewardLoadModel taskModel;

    // 数据
    private DpRewardGoldData goldData;

    /**
     * Cleared when a reward request finishes, whether it succeeds or fails.
     */
    private boolean loading;

    // 监听器
    private RewardListener listener;

    /**
     * Only the context from the first call is used. Later calls return the same presenter whatever
     * context they pass, until release sets instance back to null.
     */
    public static RewardPresenter getInstance(Context context) {
        if (instance == null) {
            synchronized (RewardPresenter.class) {
                if (instance == null) {
                    instance = new RewardPresenter(context);
                }
            }
        }
        return instance;
    }

    /**
     * The constructor is public, so instances can also be made outside getInstance; the view is
     * given this presenter both as its owner and as its visibility listener.
     */
    public RewardPresenter(Context context) {
        this.context = context;
        this.view = new DpRewardView(context,this);
        view.setListener(this);

        // 初始化 Model（回调在 Presenter 中处理）
        dpRewardModel = new DpRewardModel(new RequestCallback<DpRewardData>() {
            @Override
            public void onFailed(String toast) {
                // The flag is cleared before the view check, so it resets even when the screen has
                // already gone.
                loading = false;
                if (view !=null && !isViewGone()){
                    view.onFetchFail(toast);
                }
            }
            @Override
            public void onSuccess(DpRewardData data, String tips) {
                loading = false;
                if (view !=null && !isViewGone()){
                    dismissLoading();
                    // Clearing goldData makes submitTask do nothing until a new gold request
                    // succeeds, which keeps the same task id from being submitted twice.
                    goldData = null;
                    view.onFetchSuccess(data,tips);
                    // The gold value is converted by GuideRewardEvent and passed on only when a
                    // listener is set and data is non-null.
                    if (listener !=null && data !=null) {
                        listener.onReward(GuideRewardEvent.convertGold(data.getGold()));
                    }
                    // Written as "1".equals(tips) so that a null tips is simply false; in that
                    // case today's date is stored under KEY_DP_REWARD.
                    if ("1".equals(tips)){
                        SpHelper.INSTANCE.putString("KEY_DP_REWARD", DailyStatusUtil.getTodayDate());

                        ToastUtils.show("今天的奖励任务已完成！");
                    }
                }
            }
        });

        goldModel = new DpRewardModel2(new RequestCallback<DpRewardGoldData>() {
            @Override
            public void onFailed(String toast) {
                if (view !=null && !isViewGone()){
                    // onFailed leaves goldData unchanged, so a failed reload still shows the
                    // dialog with the previously cached gold, if there is any.
                    if (goldData !=null){
                        view.showRewardDialog(goldData.getGold());
                    }
                }
            }
            @Override
            public void onSuccess(DpRewardGoldData data, String msg) {
                // Cached before the view check, so the data is kept even when the screen has gone;
                // a null result wipes out the earlier cache.
                goldData = data;
                if (view !=null && !isViewGone()){
                    if (goldData !=null){
                        view.showRewardDialog(goldData.getGold());
                    }
                }
            }
        });

        // Daily task results reach the view only when they are non-null, and failures are ignored.
        dailyTaskModel = new DailyTaskModel(new DataCallback<DailyTaskResultBean.Result>() {
            @Override
            public void onSuccess(DailyTaskResultBean.Result data, int requestType) {
                if (view !=null && !isViewGone()){
                    if (data !=null){
                        view.checkWithdrawTask(data);
                    }
                }
            }
            @Override
            public void onFailure(String msg, int requestType) {

            }
        });

        taskModel = new DpRewardLoadModel();
    }

    /**
     * A context that is not an Activity, such as an application context, counts as alive.
     */
    private boolean isViewGone(){
        if(context == null){
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    @Override
    public void onHide() {
        // Dropping the cached gold data makes later submitTask calls do nothing until onShow loads
        // it again.
        goldData = null;
    }

    @Override
    public void onShow() {
        loadGold();

    }

    /**
     * 请求激励
     */
    public void loadGold() {
        // The token is read at call time, and nothing is requested when it is null or empty.
        String token = UserManager.getInstance().getToken();
        if (dpRewardModel!=null && !TextUtils.isEmpty(token)){
            goldModel.requestDpReward(token);
        }
    }

    /**
     * 加载任务
     */
    public void loadTasks(String existTaskIds,String pageType) {

        // The existing task ids and page type go through to taskModel unchanged, and only when a
        // token is present.
        String token = UserManager.getInstance().getToken();
        if (taskModel!=null && !TextUtils.isEmpty(token)){
            taskModel.loadData(token,existTaskIds,pageType);
        }

    }

    public void reportVideoView() {
        if (view !=null) {
            // Runs only when the cached config's red switch is not 1; it logs the page view and
            // then advances the view's circle progress.
            if (AppConfigLoader.cachedConfig.getRedSwitch()!=1){
                EventTracker.getInstance().logEvent(null,"shipinpage_view");
                view.updateCircleProgress();
            }
        }
    }

    /**
     * Clearing instance makes the next getInstance build a new presenter. dailyTaskModel is
     * cancelled separately through cancelDailyTask.
     */
    public void release() {
        if (view !=null) {
            view.onDestroy();
        }
        if (dpRewardModel !=null){
            dpRewardModel.cancel();
        }
        if (taskModel !=null){
            taskModel.cancel();
        }
        if (goldModel !=null){
            goldModel.cancelRequest();
        }
        instance = null;
    }

    public void resume() {
        if (view == null) return;
        view.onResume();
    }

    public void submitTask(boolean isVideo) {
        String token = UserManager.getInstance().getToken();
        // Needs the model, the cached gold data, a token and a task id. The type sent is "2" for a
        // video and "1" otherwise.
        if (dpRewardModel != null && goldData !=null && !TextUtils.isEmpty(token) && !TextUtils.isEmpty(goldData.getTaskId())) {
            String taskId = goldData.getTaskId();
            dpRewardModel.requestReward(token,taskId,isVideo?"2":"1");
        }
    }

    public void cancelDailyTask() {
        if (dailyTaskModel!=null){
            dailyTaskModel.cancelRequest();
        }
    }

    public void dismissLoading() {
        if (view == null) return;
        view.dismissLoading();
    }

    public void showVideo(FragmentActivity context) {
        if (view !=null) {
            // Uses the same red switch gate as reportVideoView but records the event through
            // reportEvent before showing the view.
            if (AppConfigLoader.cachedConfig.getRedSwitch()!=1){
                EventTracker.getInstance().reportEvent(null,"shipinpage_view");
                view.showView(context);
            }
        }
    }

    public void setFlowListener(FlowListener listener) {
        if (taskModel !=null){
            taskModel.setCallback(listener);
        }
    }

    public void setRewardListener(RewardListener listener) {
        this.listener = listener;
    }

    /**
     * Has no null checks, relying on the constructor having set the view and the three models it
     * touches.
     */
    public void onSaveInstanceState(Bundle outState) {
        view.onSaveInstanceState(outState);
        dpRewardModel.onSaveInstanceState(outState);
        taskModel.onSaveInstanceState(outState);
        goldModel.onSaveInstanceState(outState);
    }
}
