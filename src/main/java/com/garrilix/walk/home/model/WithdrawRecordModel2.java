/*
 * Posts a withdrawal-record query and delivers the parsed record list, or the error, to a
 * DataCallback. The untyped reply is serialized back to JSON and read as CzjlInfoBeanList, and
 * only its list reaches the callback.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.walk.CzjlInfoBeanList;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.Logger;

/**
 * 提现记录模型，封装 client 相关逻辑
 */
public class WithdrawRecordModel2 implements NetworkClient.ResponseListener {
    private DataCallback callback;
    private NetworkClient client;

    public WithdrawRecordModel2(DataCallback callback) {
        this.callback = callback;
        this.client = new NetworkClient();
    }

    /**
     * 请求提现记录
     */
    public void requestWithdrawRecords(String url, String post) {
        if (client != null) {
            client.postWithdrawRecords(url, post, this);
        }
    }

    @Override
    public void onError(boolean isServerError, int errorCode, String errorMsg) {
        if (callback == null) {
            return;
        }
        // The server message and code are passed through unchanged.
        callback.onError(errorMsg, errorCode);
    }

    @Override
    public void onSuccess(Object value, int status, String msg) {
        // A null value, empty JSON or a reply without a list returns with no callback at all, so
        // the caller gets neither success nor error.
        if(value==null){
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(value);
        Logger.d("TiXianRecordModel", "json = " + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        CzjlInfoBeanList czjlInfoBeanList = gson.fromJson(json, CzjlInfoBeanList.class);
        if (czjlInfoBeanList != null && czjlInfoBeanList.getList() != null) {
            if (callback == null) {
                return;
            }
            callback.onSuccess(czjlInfoBeanList.getList(), status);
        }
    }
}
