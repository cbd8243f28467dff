/*
 * Turns connectivity-change broadcasts into a NetworkChangeEvent posted on the default EventBus
 * 500 ms later, through MainThreadHandler.postDelayed.
 */
package com.garrilix.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garrilix.common.bean.walk.NetworkChangeEvent;

import org.greenrobot.eventbus.EventBus;

import unnamed.DelayedTask;
import unnamed.Logger;
import unnamed.MainThreadHandler;

/**
 * @Description: 网络状态改变的广播接收者
 */
public class NetworkChangingReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null or empty action is logged nowhere and ignored.
        if (!TextUtils.isEmpty(action)) {
            Logger.log("NetworkChangingReceiver","NetworkChangingReceiver action = "+action);
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                // Each matching broadcast schedules its own event; several quick changes produce
                // several events rather than one.
                MainThreadHandler.postDelayed(new DelayedTask() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new NetworkChangeEvent());
                    }
                }, 500L);
            }
        }
    }
}
