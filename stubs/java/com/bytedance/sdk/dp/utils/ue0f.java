// Stands in for the content SDK's status bar helper (shrunk name as called: ᐘ = status bar height).
package com.bytedance.sdk.dp.utils;

import android.content.Context;

public class ue0f {
    public static int ᐘ(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
