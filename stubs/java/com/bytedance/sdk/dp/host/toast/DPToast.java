// Stands in for the content SDK's toast (shrunk names as called: आ = make, ᐘ = cancel).
package com.bytedance.sdk.dp.host.toast;

import android.app.Activity;
import android.content.Context;

public class DPToast {
    static u1871 last;

    public static u1871 आ(Context context) {
        return new u1871(context);
    }

    public static void ᐘ(Activity activity) {
        if (last != null) last.cancel();
    }
}
