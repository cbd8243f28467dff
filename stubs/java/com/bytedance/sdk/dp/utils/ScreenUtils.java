// Stands in for the content SDK's screen helper.
package com.bytedance.sdk.dp.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int px2dp(float px) {
        return (int) (px / InnerManager.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
