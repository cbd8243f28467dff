// Stands in for the content SDK's video engine factory (shrunk names as called: ሊ = new engine,
// ಕ = video model of a video info).
package com.bytedance.sdk.dp.host.vod;

import com.bytedance.sdk.dp.utils.InnerManager;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;

import unnamed.VideoInfo;

public class u906 {
    public static TTVideoEngine ሊ() {
        return new TTVideoEngine(InnerManager.getContext());
    }

    public static VideoModel ಕ(VideoInfo info) {
        return new VideoModel(info.getUrl());
    }
}
