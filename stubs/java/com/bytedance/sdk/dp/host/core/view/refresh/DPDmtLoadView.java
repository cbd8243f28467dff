// Stands in for the content SDK's load-more footer view.
package com.bytedance.sdk.dp.host.core.view.refresh;

import android.content.Context;
import android.widget.ProgressBar;

public class DPDmtLoadView extends ProgressBar {
    public DPDmtLoadView(Context context) {
        super(context);
    }
}
