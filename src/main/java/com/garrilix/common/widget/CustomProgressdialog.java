package com.garrilix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框: 转圈与提示文字, 创建即显示
 */
public class CustomProgressdialog extends Dialog {

    public CustomProgressdialog(Context context, String message, boolean cancelable, boolean show) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        layout.addView(text);
        setContentView(layout);
        setCancelable(cancelable);
        if (show) {
            show();
        }
    }
}
