// Stands in for the content SDK's dp/px helper.
package com.bytedance.sdk.dp.utils;

public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * InnerManager.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
