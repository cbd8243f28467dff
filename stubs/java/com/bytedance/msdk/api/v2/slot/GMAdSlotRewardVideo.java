// Stand-in for GroMore's (com.bytedance.msdk) GMAdSlotRewardVideo: the request of a reward video load.
package com.bytedance.msdk.api.v2.slot;

import java.util.Map;

public class GMAdSlotRewardVideo {
    public boolean muted;
    public float volume;
    public int downloadType, rewardAmount, orientation;
    public String rewardName, userId;
    public Map<String, String> customData;

    public static class Builder {
        private final GMAdSlotRewardVideo s = new GMAdSlotRewardVideo();

        public Builder setMuted(boolean muted) { s.muted = muted; return this; }
        public Builder setVolume(float volume) { s.volume = volume; return this; }
        public Builder setGMAdSlotGDTOption(GMAdOptionUtil.Option option) { return this; }
        public Builder setGMAdSlotBaiduOption(GMAdOptionUtil.Option option) { return this; }
        public Builder setDownloadType(int type) { s.downloadType = type; return this; }
        public Builder setCustomData(Map<String, String> data) { s.customData = data; return this; }
        public Builder setRewardName(String name) { s.rewardName = name; return this; }
        public Builder setRewardAmount(int amount) { s.rewardAmount = amount; return this; }
        public Builder setBidNotify(boolean notify) { return this; }
        public Builder setUserID(String userId) { s.userId = userId; return this; }
        public Builder setUseSurfaceView(boolean use) { return this; }
        public Builder setOrientation(int orientation) { s.orientation = orientation; return this; }
        public GMAdSlotRewardVideo build() { return s; }
    }
}
