/*
 * Runs the home step page: it builds a HomeStepView and several models, and hands this presenter
 * as the ResultListener to pageModel, rewardModel, bannerModel and adModel, while collectModel and
 * tipModel report to the GoldCallback supplied by the caller. Results reaching onData pass a List
 * to the view and then, after 300 ms, ask for the header tasks through loadRewardStatus. Results
 * reaching onMessage become load errors on the view. Lifecycle methods forward to the view and to
 * pageModel, rewardModel and adModel, and each request reads the user token from UserManager when
 * it is sent.
 */
package com.garrilix.walk.home.presenter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.walk.home.model.HomeMainRewardModel;
import com.garrilix.walk.home.model.UserGuideModel;
import com.garrilix.walk.home.model.HomeExerciseModel;
import com.garrilix.walk.home.model.HomeRewardModel;
import com.garrilix.walk.home.model.WithdrawStatusModel;
import com.garrilix.walk.home.model.HomeDataModel2;
import com.garrilix.walk.home.model.HomeMainHeaderTaskModel;
import com.garrilix.walk.home.model.GoldModel;
import com.garrilix.walk.home.view.HomeStepView;

import java.util.List;

import unnamed.CountdownCallback;
import unnamed.DataCallback;
import unnamed.DelayedTask;
import unnamed.GoldCallback;
import unnamed.HomeListener;
import unnamed.Logger;
import unnamed.MainThreadHandler;
import unnamed.ResultListener;
import unnamed.SpHelper;
import unnamed.UserManager;

/**
 * 首页流程逻辑控制中心
 */
public class HomeFlowPresenter implements ResultListener<Object> {

    /**
     * Token read by the latest loadPageData call. Because the field is public static, every
     * instance shares it, and the other request methods read the token into locals without
     * updating it.
     */
    public static String requestToken = "";
    private HomeStepView view;
    private Activity activity;
    private HomeDataModel2 pageModel;
    private HomeMainHeaderTaskModel rewardModel;
    private HomeRewardModel bannerModel;
    private GoldModel adModel;
    private HomeMainRewardModel collectModel;
    private HomeExerciseModel tipModel;

    private WithdrawStatusModel signModel;

    /**
     * Stays null until setTimerListener runs, so startCountdown does nothing before then.
     */
    private CountdownCallback timerListener;

    /**
     * The activity is kept for isActivityGone, and the view receives this presenter plus the
     * HomeListener. UserGuideModel is constructed but no reference to it is kept.
     */
    public HomeFlowPresenter(Activity activity, HomeListener homeFragment, GoldCallback rewardListener) {
        this.activity = activity;
        this.view = new HomeStepView(activity,this,homeFragment);

        // 初始化 Model（回调在 Presenter 中处理）
        pageModel = new HomeDataModel2(this);
        rewardModel = new HomeMainHeaderTaskModel(this);
        bannerModel = new HomeRewardModel(this);
        adModel = new GoldModel(this);

        collectModel = new HomeMainRewardModel(rewardListener);
        new UserGuideModel();

        tipModel = new HomeExerciseModel(rewardListener);
    }

    /**
     * True when there is no activity or it is finishing or destroyed; the callbacks use this to
     * skip view updates once the screen has gone.
     */
    private boolean isActivityGone(){
        if(activity == null){
            return true;
        }
        if (activity instanceof Activity) {
            Activity activity = (Activity) this.activity;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * The stored flow reward gold and flow count are reset to zero even when there is no view to
     * show the reward on.
     */
    public void showFlowReward(FlowRewardBean data) {
        if (view !=null){
            view.showFlowReward(data);
        }

        SpHelper.INSTANCE.putDouble("KEY_FLOW_REWARD_GOLD",0.0);
        SpHelper.INSTANCE.putLong("KEY_FLOW_COUNT",0L);
    }

    @Override
    public void onMessage(String toast,int requestType) {
        // Errors reach the view only while the activity is still alive.
        if (view !=null && !isActivityGone()){
            view.onLoadError(toast);

        }
    }

    @Override
    public void onData(Object data,int requestType) {
        if (view !=null && !isActivityGone()){
            // Data that is not a List skips the view update but still schedules the header-task
            // refresh below.
            if (data instanceof List) {
                List list = (List) data;
                view.onDataLoaded(list);
            }

            // After 300 ms loadRewardStatus runs, and it checks only that the activity reference
            // is non-null, not whether the activity is finishing.
            MainThreadHandler.postDelayed(new DelayedTask() {
                @Override
                public void run() {
                    loadRewardStatus();

                }
            }, 300L);

        }
    }

    public void showLoading(){
        if (view!=null){
            view.onPageHidden();
        }
    }

    public void onPause() {
        if (view!=null){
            view.stopFloatingWidget();
        }
    }

    /**
     * Cancels pending requests on the three models that report back to this presenter, after the
     * view is torn down.
     */
    public void onDestroy() {
        if (view!=null){
            view.onDestroy();
        }
        if (pageModel!=null){
            pageModel.cancelRequest();
        }
        if (rewardModel!=null){
            rewardModel.cancelRequest();
        }
        if (adModel !=null){
            adModel.cancelRequest();
        }
    }

    /**
     * The task id is turned into text by concatenation, so 42 becomes "42". The token is read
     * fresh here and is not checked for being empty.
     */
    public void loadRedeem(int taskId) {
        if (bannerModel != null) {
            String requestToken = UserManager.getInstance().getToken();
            bannerModel.requestHomeReward(requestToken,taskId+"");
        }
    }

    public void onStart() {
        if (view !=null){
            view.onConfigChanged();
        }

    }


    /**
     * Returns early when there is no view; only the list goes on to the view.
     */
    public void showHeaderTasks(List<MainHeaderTaskBean> list,String toast) {
        if (view ==null){
            return;
        }
        view.updateTaskList(list);
    }

    /**
     * Requests only when both the activity and pageModel exist. The load type is logged and passed
     * through, and the token is cached in the static field.
     */
    public void loadPageData(int loadType) {
        if (activity !=null){
            if (pageModel!=null) {
                Logger.d("HomeNetSpeedPresenter","---loadPageData----- requestType = "+loadType);
                requestToken =UserManager.getInstance().getToken();
                pageModel.requestHomeData(requestToken, loadType);
            }
        }
    }

    /**
     * Calls onDestroy on the models here, which is separate from the cancelRequest calls made in
     * onDestroy.
     */
    public void onStop() {
        if (view !=null){
            view.onLowMemory();
        }
        if (pageModel!=null){
            pageModel.onDestroy();
        }
        if (rewardModel!=null){
            rewardModel.onDestroy();
        }
        if (adModel !=null){
            adModel.onDestroy();
        }
    }

    public void onResume() {
        if (view!=null){
            view.onPageVisible();
        }
    }

    public void showSignReward(SignRewardBean data) {
        if (view !=null){
            view.onSignReward(data);
        }
    }

    /**
     * No null checks are needed because the constructor always sets view, pageModel and
     * rewardModel and nothing reassigns them.
     */
    public void onSaveState(Bundle outState) {
        view.onCreate(outState);
        pageModel.onCreate(outState);
        rewardModel.onCreate(outState);
    }

    /**
     * Returns the view field as it is, which may be null.
     */
    public HomeStepView getView() {
        return view !=null ? view :null;
    }

    public void setTimerListener(CountdownCallback countdownListener) {
        this.timerListener = countdownListener;
    }

    /**
     * Seconds become milliseconds in long arithmetic, so 5 becomes 5000L and large values cannot
     * overflow int. Does nothing without a timer listener.
     */
    public void startCountdown(int startSecond,int tips) {
        if (timerListener != null){
            timerListener.onCountdown(startSecond * 1000L, tips);
        }
    }

    public void onPageSelected() {
        if (view !=null){
            view.onResume();
        }
    }

    /**
     * Skips the request when the token is null or empty, since TextUtils.isEmpty covers both.
     */
    public void collectTask(String id) {
        String requestToken = UserManager.getInstance().getToken();
        if (collectModel!=null && !TextUtils.isEmpty(requestToken)){
            collectModel.requestMainReward(requestToken,id);
        }
    }

    public View getHeaderView() {
        if (view != null) {
            return view.getRootView();
        }
        return null;
    }

    public void showTip(String stepTaskId) {
        if (tipModel !=null){
            tipModel.submitSportReward(stepTaskId);
        }
    }

    public void hideTip() {
        if (tipModel !=null){
            tipModel.requestSportStatus();
        }
    }

    public void onPageHide() {
        if (view!=null){
            view.onFocusGained();
        }
    }


    /**
     * The model is created on the first call and reused afterwards. Failure posts a short toast on
     * the main thread, and success asks the view to resume.
     */
    public void loadSignStatus() {
        if (signModel ==null){
            signModel = new WithdrawStatusModel(new DataCallback<Object>() {
                @Override
                public void onFailure(String msg, int requestType) {
                    ToastUtils.postShortOnMainThread(msg);
                }

                @Override
                public void onSuccess(Object data, int requestType) {
                    if (view!=null){
                        view.onViewResume();
                    }
                }
            });
        }
        signModel.requestWithdrawStatus();
    }

    /**
     * Header tasks are requested with a token read at call time, and only while an activity and
     * rewardModel exist.
     */
    public void loadRewardStatus() {
        if (activity !=null){
            if (rewardModel!=null) {
                String requestToken = UserManager.getInstance().getToken();
                rewardModel.requestHeaderTasks(requestToken);
            }
        }
    }

    public void onScrollChanged(int scrollX, int scrollY) {}
}
