/*
 * Fetches the header task list for HomeFlowPresenter and maps the reply onto
 * MainBatteryHeaderTaskBeanList. When a presenter is set, a success reply leads to one
 * showHeaderTasks call, either with the parsed list and the server message or with an empty list.
 * Failures are only logged and never reach the presenter.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.walk.MainBatteryHeaderTaskBeanList;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.HomeFlowPresenter;

import java.util.ArrayList;

import unnamed.Logger;

public class HomeMainHeaderTaskModel implements NetworkClient.ResponseListener {
    private HomeFlowPresenter presenter;
    private NetworkClient client;

    public HomeMainHeaderTaskModel(HomeFlowPresenter presenter) {
        this.presenter = presenter;
        this.client = new NetworkClient();
    }

    private void showEmpty() {
        if (presenter != null) {
            // The empty case passes the literal text "null" as the message, not a null reference.
            presenter.showHeaderTasks(new ArrayList<>(), "null");
        }
    }

    public void cancelRequest() {
        if (client != null) {
            client.cancel();
        }
    }
    
    /**
     * 请求头任务
     */
    public void requestHeaderTasks(String url) {
        // An empty url skips the request entirely, so no callback follows.
        if (client == null || TextUtils.isEmpty(url)) {
            return;
        }
        client.getHeaderTasks(url, this);
    }

    @Override
    public void onError(boolean isServerError, int errorCode, String error) {
        Logger.d("HomeMainHeaderTaskModel", "errMsg = " + error);
    }

    @Override
    public void onSuccess(Object value, int code, String msg) {
        if(value==null){
            showEmpty();
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(value);
        if (TextUtils.isEmpty(json)) {
            showEmpty();
            return;
        }
        // The untyped reply is converted to JSON and back to get the typed list; a reply without a
        // list goes to the empty case.
        MainBatteryHeaderTaskBeanList mainBatteryHeaderTaskBeanList = gson.fromJson(json, MainBatteryHeaderTaskBeanList.class);
        if (mainBatteryHeaderTaskBeanList != null && mainBatteryHeaderTaskBeanList.getList() != null) {
            if (presenter != null) {
                presenter.showHeaderTasks(mainBatteryHeaderTaskBeanList.getList(), msg);
            }
            return;
        }
        showEmpty();
    }

    public void onCreate(Bundle bundle) {
    }

    public void onDestroy() {
    }
}
