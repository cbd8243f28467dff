// Stands in for the content SDK's base of its small dialogs.
package com.bytedance.sdk.dp.host.core.view.dislike;

import android.app.Activity;
import android.app.Dialog;

public class DislikeBaseDialog extends Dialog {
    public DislikeBaseDialog(Activity context, int theme) {
        super(context, theme);
    }
}
