// Stands in for the content SDK's live service (makes the preview view of a live room).
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;

import unnamed.LiveView;

public class LiveService {
    public static final LiveService instance = new LiveService();

    public LiveView makePreviewCoverView(Context context, String thirdGroupId, String feedId) {
        return new LiveView(context);
    }
}
