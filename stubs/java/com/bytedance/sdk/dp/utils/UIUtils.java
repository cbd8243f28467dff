// Stands in for the content SDK's view helpers.
package com.bytedance.sdk.dp.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class UIUtils {
    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static void expandTouchArea(final View v, final int px) {
        final View parent = (View) v.getParent();
        if (parent == null) return;
        parent.post(() -> {
            Rect r = new Rect();
            v.getHitRect(r);
            r.inset(-px, -px);
            parent.setTouchDelegate(new TouchDelegate(r, v));
        });
    }
}
