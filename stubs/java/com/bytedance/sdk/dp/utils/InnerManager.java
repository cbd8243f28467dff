// Stands in for the content SDK's holder of the application context.
package com.bytedance.sdk.dp.utils;

import android.app.ActivityThread;
import android.content.Context;

public class InnerManager {
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
