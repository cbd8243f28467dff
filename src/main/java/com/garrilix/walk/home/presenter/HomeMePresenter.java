/*
 * Runs the "me" page: it creates a HomeMeView and a MeModel, both given this presenter, plus a
 * HomeMainRewardModel that reports to the caller's GoldCallback. showList and showMessage forward
 * data and errors to the view, and the lifecycle methods forward to the view and both models.
 */
package com.garrilix.walk.home.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.garrilix.walk.home.model.HomeMainRewardModel;
import com.garrilix.walk.home.model.MeModel;
import com.garrilix.walk.home.view.HomeMeView;

import java.util.List;

import unnamed.GoldCallback;
import unnamed.HomeMeListener;
import unnamed.Logger;
import unnamed.UserManager;

/**
 * 我的页面 Presenter
 */
public class HomeMePresenter  {


    private Context context;

    private HomeMeView view;
    private MeModel taskModel;
    private HomeMainRewardModel rewardModel;

    /**
     * The view gets the listener so it can call back into the hosting page, while collected
     * rewards are reported to rewardListener.
     */
    public HomeMePresenter(Context context,HomeMeListener listener, GoldCallback rewardListener) {
        this.context = context;
        this.view = new HomeMeView(context,this,listener);

        taskModel = new MeModel(this);
        rewardModel = new HomeMainRewardModel(rewardListener);
    }

    public void onStart() {
       if (view !=null){
           view.refreshIfPending();
       }

    }

    /**
     * Tears down the view before cancelling the requests of both models.
     */
    public void onDestroy() {
        if (view !=null){
            view.onDestroyView();
        }
        if (taskModel!=null){
            taskModel.cancel();
        }
        if(rewardModel!=null){
            rewardModel.cancel();
        }
    }
    public  void onDetach(){

    }

    /**
     * currentPage is only logged, so every refresh sends the same "mine" request with type 2.
     * Returns early when there is no context.
     */
    public void onRefresh(int currentPage) {
        if(context == null){
            return;
        }
        Logger.i("HomeMePresenter","onRefresh  currentPage = "+currentPage);

        String requestToken = UserManager.getInstance().getToken();
        taskModel.requestMe(requestToken,"mine",2);

    }

    public void onResume() {
        if (view !=null){
            view.onPageShow();
        }
        if (taskModel!=null){
            taskModel.onResume();
        }
        if (rewardModel!=null){
            rewardModel.onResume();
        }
    }

    /**
     * No reward request is sent when the token is null or empty.
     */
    public void collectReward(String id) {
        String requestToken = UserManager.getInstance().getToken();
        if (rewardModel!=null && !TextUtils.isEmpty(requestToken)){
            rewardModel.requestMainReward(requestToken,id);
        }
    }

    /**
     * Returns the games center view, or null when there is no view.
     */
    public View getView() {
        return view !=null ? view.getGamesCenterView() :null;
    }


    /**
     * Has no null checks, relying on the constructor having set view, taskModel and rewardModel.
     */
    public void onCreate(Bundle outState) {
        view.onCreateView(outState);
        taskModel.onCreate(outState);
        rewardModel.onCreate(outState);
    }

    public void openSettings() {
        if (view !=null){
            view.openSettings();
        }

    }

    /**
     * Passes the list to the view without checking whether the view exists.
     */
    public void showList(List<Object> data,int requestType) {
        view.showData(data);
    }

    /**
     * The toast text is shown as a load error on the view.
     */
    public void showMessage(String toast,int requestTyoe) {
        view.onLoadError(toast);
    }
}
