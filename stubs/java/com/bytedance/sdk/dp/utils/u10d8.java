// Stands in for the content SDK's dp helper (shrunk name as called: आ = dp to px).
package com.bytedance.sdk.dp.utils;

public class u10d8 {
    public static int आ(float dp) {
        return DensityUtils.dp2px(dp);
    }
}
