/*
 * Turns video and ad playback callbacks into named events on an optional VideoListener. A single
 * completed flag, set by either complete method and cleared only by reset, suppresses the play and
 * continue events. Pause, over, error and complete events are always sent through sendEvent
 * whenever a listener exists.
 */
package com.bytedance.sdk.dp.proguard.draw;

import androidx.annotation.Nullable;

import unnamed.DataItem;
import unnamed.VideoListener;

class VideoStateReporter {
    @Nullable
    private VideoListener listener;
    /**
     * Shared by normal and ad playback, so an ad completion also blocks notifyVideoPlay until
     * reset is called.
     */
    private boolean completed = false;

    public VideoStateReporter(@Nullable VideoListener videoListener) {
        this.listener = videoListener;
    }

    /**
     * Skipped when the listener is destroyed or playback has completed, and sent through
     * sendEventIfActive rather than sendEvent.
     */
    public void notifyVideoPlay(DataItem dataItem) {
        if (listener != null && !listener.isDestroyed() && !completed) {
            listener.sendEventIfActive("onVideoPlay");
        }
    }

    public void notifyVideoPlayOnce(DataItem dataItem) {
        if (listener != null && !listener.isDestroyed() && !completed) {
            listener.sendEventIfActive("onVideoPlay");
        }
    }

    public void notifyVideoPause(DataItem dataItem) {
        if (listener != null) {
            listener.sendEvent("onVideoPause");
        }
    }

    public void notifyVideoOver(DataItem dataItem) {
        if (listener != null) {
            listener.sendEvent("onVideoOver");
        }
    }

    public void notifyVideoComplete(DataItem dataItem) {
        completed = true;
        if (listener != null) {
            listener.sendEvent("onVideoComplete");
        }
    }

    // ad
    public void notifyAdVideoPlay() {
        if (listener != null && !listener.isDestroyed() && !completed) {
            listener.sendEventIfActive("onADVideoPlay");
        }
    }

    public void notifyAdVideoPause() {
        if (listener != null) {
            listener.sendEvent("onADVideoPause");
        }
    }

    public void notifyAdVideoError() {
        if (listener != null) {
            listener.sendEvent("onADVideoError");
        }
    }

    public void notifyAdVideoComplete() {
        completed = true;
        if (listener != null) {
            listener.sendEvent("onADVideoComplete");
        }
    }

    public void notifyAdVideoContinue() {
        if (listener != null && !listener.isDestroyed() && !completed) {
            listener.sendEventIfActive("onADVideoContinue");
        }
    }

    /**
     * Clears only the completion flag, so play and continue events go out again.
     */
    public void reset(int position) {
        completed = false;
    }
}
