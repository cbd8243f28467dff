/*
 * Wraps one LiveView for a data item. getLiveView creates the view lazily through LiveService,
 * startStream gives it the item's stream URL, and play starts the stream before playing. The
 * streaming flag keeps the URL from being set twice until stopStream or release clears it.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.content.Context;

import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.service.ServiceManager;

import unnamed.DataItem;
import unnamed.LiveView;

public class DrawLiveHelper {
    private DataItem dataItem;
    private Context context;
    private LiveView liveView;
    private boolean streaming = false;

    private DrawLiveHelper(Context context, DataItem dataItem) {
        this.context = context;
        this.dataItem = dataItem;
    }

    /**
     * Falls back to the context from InnerManager when none was given or after release has nulled
     * it.
     */
    private Context getContext() {
        return context == null ? InnerManager.getContext() : context;
    }

    private LiveView createLiveView(String thirdGroupId, String feedId) {
        return ServiceManager.getInstance()
                .getService(LiveService.class)
                .makePreviewCoverView(getContext(), thirdGroupId, feedId);
    }

    public static DrawLiveHelper create(Context context, DataItem dataItem) {
        return new DrawLiveHelper(context, dataItem);
    }

    public void release() {
        stopStream();
        context = null;
        dataItem = null;
        streaming = false;
        liveView = null;
    }

    /**
     * Needs getLiveView to have run first; otherwise it only logs an error. A null stream URL is
     * passed on as an empty string.
     */
    public void startStream() {
        if (streaming) {
            return;
        }
        if (liveView == null) {
            LG.e("DrawLiveHelper", "stream() failed, mLiveView is null");
            return;
        }
        liveView.setStreamUrl(dataItem.getStreamUrl() != null ? dataItem.getStreamUrl().toString() : "");
        streaming = true;
    }

    public LiveView getLiveView(String thirdGroupId, String feedId) {
        if (liveView == null) {
            // A newly created view has no URL yet, so the flag is reset to let the next
            // startStream set one.
            streaming = false;
            liveView = createLiveView(thirdGroupId, feedId);
        }
        return liveView;
    }

    public void stopStream() {
        if (liveView != null) {
            liveView.stop();
        }
        streaming = false;
    }

    public void play() {
        startStream();
        if (liveView != null) {
            liveView.play();
        }
    }
}
