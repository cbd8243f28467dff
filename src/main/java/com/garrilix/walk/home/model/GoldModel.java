/*
 * Receives replies from its own NetworkClient and forwards them to HomeFlowPresenter. Errors go to
 * presenter.onError, and a successful reply is parsed for a gold amount that starts the
 * presenter's countdown. Both paths pass requestCode back so the presenter can tell which request
 * answered.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.HomeFlowPresenter;

import org.json.JSONObject;

public class GoldModel implements NetworkClient.ResponseListener {
    private HomeFlowPresenter presenter;
    private NetworkClient client;
    private int requestCode;

    public GoldModel(HomeFlowPresenter presenter) {
        this.presenter = presenter;
        this.client = new NetworkClient();
    }

    public void cancelRequest() {
        if (client != null) {
            client.cancel();
        }
    }

    @Override
    public void onError(boolean isServerError, int errorCode, String error) {
        if (presenter != null) {
            presenter.onError(error, requestCode);
        }
    }

    @Override
    public void onSuccess(Object value, int code, String msg) {
        if(value==null){
            return;
        }
        // Only a reply tagged with request code 1200 is parsed; for any other code a success is
        // ignored.
        if (requestCode == 1200) {
            try {
                Gson gson = new Gson();
                String json = gson.toJson(value);
                if (TextUtils.isEmpty(json)) return;
                JSONObject object = new JSONObject(json);
                int gold = 0;
                // A missing or null gold key leaves the countdown value at 0.
                if (!object.isNull("gold")) {
                    gold = object.getInt("gold");
                }

                if (presenter != null) {
                    presenter.startCountdown(gold, requestCode);
                }
            } catch (Exception e) {
                // A JSON error or a non-numeric gold sends a fixed retry message instead.
                if (presenter != null) {
                    presenter.onError("出现错误，稍后重试", requestCode);
                }
                e.printStackTrace();
            }
        }
    }

    public void onDestroy() {
    }
}
