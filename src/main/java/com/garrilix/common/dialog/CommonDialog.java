package com.garrilix.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

/**
 * 通用弹窗: 透明背景, 内容由调用方 setView 传入
 */
public class CommonDialog extends Dialog {
    private final Activity activity;

    public CommonDialog(Activity activity, boolean cancelable) {
        super(activity);
        this.activity = activity;
        setCancelable(cancelable);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setView(View view) {
        setContentView(view);
    }

    /** 宿主Activity仍存活时才展示 */
    @Override
    public void show() {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        super.show();
    }
}
