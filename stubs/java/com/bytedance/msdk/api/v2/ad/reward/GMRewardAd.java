// Stand-in for GroMore's (com.bytedance.msdk) GMRewardAd: a reward video of an ad unit. It loads at once; shown, it
// opens the filling network's ad screen, where the video counts as watched (complete and reward verified) at once.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdActivity;
import com.bytedance.msdk.api.v2.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;
    private GMAdSlotRewardVideo slot;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        fill(() -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    public void destroy() {
        listener = null;
        ready = false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        final GMRewardedAdListener l = listener;
        if (!ready) {
            if (l != null) l.onRewardedAdShowFail(new AdError(40013, "reward ad not ready"));
            return;
        }
        ready = false;
        GMAdActivity.open(activity, true, label("激励视频 reward video: " + slot.rewardName + " x" + slot.rewardAmount), l == null ? null : new GMAdActivity.Session() {
            public void onShow() {
                l.onRewardedAdShow();
                l.onVideoComplete();
                l.onRewardVerify(new RewardItem());
            }
            public void onClick() { l.onRewardClick(); }
            public void onClose() { l.onRewardedAdClosed(); }
        });
    }
}
