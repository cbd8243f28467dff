// Stand-in for Pangle's (com.bytedance.sdk.openadsdk) TTFeedAd: a feed ad, with its video and video events.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
    double getVideoDuration();
    CustomizeVideo getCustomVideo();
    void setVideoAdListener(VideoAdListener listener);

    interface CustomizeVideo {
    }

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay(TTFeedAd ad);
        void onVideoAdPaused(TTFeedAd ad);
        void onVideoAdContinuePlay(TTFeedAd ad);
        void onProgressUpdate(long current, long duration);
        void onVideoAdComplete(TTFeedAd ad);
    }
}
