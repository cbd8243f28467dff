package com.garrilix.common.helper;

import android.view.Gravity;
import android.widget.Toast;

import com.garrilix.common.app.JlApp;

import unnamed.MainThreadHandler;

/**
 * 在主线程显示Toast
 */
public class ToastHelper {
    /** isLong: 长时显示; center: 屏幕居中 */
    public static void showToast(String msg, boolean isLong, boolean center) {
        MainThreadHandler.post(() -> {
            Toast toast = Toast.makeText(JlApp.appContext, msg, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            if (center) toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    public static void showToast(String msg, boolean isLong) { showToast(msg, isLong, false); }

    public static void showToast(String msg) { showToast(msg, false, false); }

    public static void show(String msg, boolean isLong, boolean center) { showToast(msg, isLong, center); }

    public static void show(String msg) { showToast(msg, false, false); }
}
