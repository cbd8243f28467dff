// Stands in for the content SDK's draw-feed layout helper.
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.utils.DensityUtils;

public class UiUtils {
    public static int getBottomMargin(int sceneType, int bottomOffsetDp) {
        return DensityUtils.dp2px(Math.max(0, bottomOffsetDp));
    }
}
