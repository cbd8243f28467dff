// Stands in for the content SDK's host toast hook (returns true when the host showed the toast).
package com.bytedance.sdk.dp;

import android.content.Context;

public interface IDPToastController {
    boolean onToast(Context context, String msg, DPToastType type);
}
