// Stands in for the content SDK's plugin load listener (status 1 loading, 1000 loaded, 1001 failed).
package com.bytedance.sdk.dp.ad;

import android.content.res.Resources;
import android.os.Bundle;

public interface IPluginListener {
    void onPluginListener(int status, ClassLoader classLoader, Resources resources, Bundle data);

    Bundle config();

    String packageName();
}
