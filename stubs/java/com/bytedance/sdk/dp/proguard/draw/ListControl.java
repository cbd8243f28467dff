// Stands in for the content SDK's base of draw-feed item holders.
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;
import android.view.View;

import unnamed.AdController;

public abstract class ListControl<T> {
    protected abstract Object getLayoutId();

    protected abstract void onInitViews(T item, int position, View itemView);

    protected abstract void onBindItem(boolean isForce, T item, int position, View itemView);

    public void attachActivity(Activity activity, AdController.ViewCallback viewCallback) {
    }

    protected void onDestroy() {
    }

    public void onResume() {
    }

    public void onPause() {
    }
}
