/*
 * Loads one page of earnings records for a user, starting at an offset, and hands the record list
 * to a DataCallback. The untyped reply is re-serialized with Gson and parsed back into
 * CountInfoBeanList, and only its list reaches the callback.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.walk.CountInfoBeanList;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.Logger;

/**
 * 收益记录数据
 */
public class EarningsRecordModel implements NetworkClient.ResponseListener {
    private NetworkClient network;
    private DataCallback listener;

    public EarningsRecordModel(DataCallback listener) {
        this.listener = listener;
        this.network = new NetworkClient();
    }

    public void requestEarningsRecords(String uid, String offset) {
        if (network != null) {
            network.getEarningsRecords(uid, offset, this);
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
        Logger.d("ShouYiRecordModel", "json = " + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // fromJson throws on malformed JSON, and no handler here catches it.
        CountInfoBeanList countInfoBeanList = gson.fromJson(json, CountInfoBeanList.class);
        // When the parsed object or its list is null, no callback is made, so the caller sees
        // neither success nor error.
        if (countInfoBeanList != null && countInfoBeanList.getList() != null) {
            if (listener == null) {
                return;
            }
            listener.onSuccess(countInfoBeanList.getList(), status);
        }
    }
}
