/*
 * Loads one page of withdrawal records for a user from an offset and passes the record list to a
 * DataCallback. The untyped reply is re-serialized with Gson and parsed into WithdrawBeanList. A
 * failure while parsing becomes a success callback with an empty list rather than an error.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.walk.WithdrawBeanList;
import com.garrilix.common.network.NetworkClient;

import java.util.ArrayList;

import unnamed.DataCallback;
import unnamed.Logger;

/**
 * 提现记录界面业务逻辑
 */
public class WithdrawRecordModel implements NetworkClient.ResponseListener {
    private NetworkClient network;
    private DataCallback listener;

    public WithdrawRecordModel(DataCallback listener) {
        this.listener = listener;
        this.network = new NetworkClient();
    }


    public void requestWithdrawRecords(String uid, String offset) {
        if (network != null) {
            network.getWithdrawRecords(uid, offset, this);
        }
    }


    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (listener == null) {
            return;
        }
        listener.onError(errMsg, errCode);
    }

    @Override
    public void onSuccess(Object object, int status, String desc) {
        if (object == null) {
            return;
        }
        Gson gson = new Gson();
        String json = gson.toJson(object);
        Logger.d("TiXianRecordModel", "json = " + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            // If fromJson yields null, getList throws and the catch reports an empty list. A null
            // list from getList is passed on as null.
            WithdrawBeanList withdrawBeanList = gson.fromJson(json, WithdrawBeanList.class);
            if (listener == null) {
                return;
            }
            listener.onSuccess(withdrawBeanList.getList(), status);
        } catch (Exception e) {
            // An exception thrown by the callback itself also lands here, so the callback is then
            // called a second time with an empty list.
            e.printStackTrace();
            // 解析失败时回调空列表
            if (listener != null) {
                listener.onSuccess(new ArrayList<>(), status);
            }
        }
    }
}
