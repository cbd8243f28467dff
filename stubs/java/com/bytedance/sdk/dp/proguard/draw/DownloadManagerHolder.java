// Stands in for the content SDK's base of ad card holders in the draw feed.
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.List;

import unnamed.AdModel;
import unnamed.HolderCallback;

public abstract class DownloadManagerHolder {
    protected final View rootView;
    protected final HolderCallback callback;
    protected AdModel adData;
    protected int styleType;

    public DownloadManagerHolder(View rootView, HolderCallback callback) {
        this.rootView = rootView;
        this.callback = callback;
    }

    protected CharSequence buildDescText(Context context, String desc, String label) {
        return TextUtils.isEmpty(label) ? desc : label + " " + desc;
    }

    public abstract void onVideoProgress(long pos, long duration);

    public abstract List<View> getCardViews();

    public abstract List<View> getActionViews();

    public abstract void bindViews();

    public abstract void hideCards();
}
