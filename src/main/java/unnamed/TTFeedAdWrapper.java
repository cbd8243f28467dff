/*
 * Adapts an SDK feed ad to the BaseAdWrapper interface. Getters forward to the wrapped ad and
 * return empty or null values when it is null; images and video are rewrapped as TTImageItem and
 * TTVideoItem. Video and interaction events become AdContract listener calls, and each call
 * carries a new wrapper, or a TTNativeWrapper, around the ad the SDK passes back. Progress events
 * store the latest position and duration on this instance so that later pause and completion
 * callbacks can report them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 穿山甲的自渲染信息流实现
 */

public class TTFeedAdWrapper extends BaseAdWrapper {

    /**
     * May be null, and every accessor checks it before use.
     */
    private TTFeedAd feedAd;
    /**
     * Supplied by the creator; wrappers built inside video callbacks use the time of the event
     * instead.
     */
    private long timestamp;
    /**
     * The last playback position seen in onProgressUpdate, reported again by onVideoAdPaused.
     */
    private long position;

    public TTFeedAdWrapper(TTFeedAd native_data, long timestamp) {
        this.feedAd = native_data;
        this.timestamp = timestamp;
    }

    @Override
    public String getTitle() {
        return feedAd == null ? "" : feedAd.getTitle();
    }

    @Override
    public String getButtonText() {
        return feedAd == null ? "" : feedAd.getButtonText();
    }

    @Override
    public Bitmap getAdLogo() {
        return feedAd == null ? null : feedAd.getAdLogo();
    }

    @Override
    public View getAdView() {
        return feedAd == null ? null : feedAd.getAdView();
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getAdSource() {
        return AdUtils.getSource(feedAd);
    }

    @Override
    public String getIconUrl() {
        return (feedAd == null || feedAd.getIcon() == null) ? null : feedAd.getIcon().getImageUrl();
    }

    @Override
    public String getDescription() {
        return feedAd == null ? null : feedAd.getDescription();
    }

    @Override
    public String getVideoCoverUrl() {
        // Prefers the cover image URL. If the cover exists but its URL is empty, it uses the first
        // image item with a non-empty URL. With no cover object at all it returns null and does
        // not look at the image list.
        if (feedAd != null && feedAd.getVideoCoverImage() != null) {
            if (!TextUtils.isEmpty(feedAd.getVideoCoverImage().getImageUrl())) {
                return feedAd.getVideoCoverImage().getImageUrl();
            }
            // 如果视频封面链接不存在，返回第一个有链接的图片
            List<AdContract.ImageItem> list = getImageItems();
            if (list != null && !list.isEmpty()) {
                for (AdContract.ImageItem item : list) {
                    if (item != null && !TextUtils.isEmpty(item.getImageUrl())) {
                        return item.getImageUrl();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public long getVideoDuration() {
        if (feedAd == null) {
            return 0;
        }
        long duration = (long) feedAd.getVideoDuration();
        // Values below 1000 are multiplied by 1000 and larger ones pass through unchanged: 15
        // becomes 15000, while 2500 stays 2500.
        return duration < 1000 ? duration * 1000 : duration;
    }

    @Override
    public AdContract.VideoItem getVideo() {
        if (feedAd == null || feedAd.getCustomVideo() == null) {
            return null;
        }
        return new TTVideoItem(feedAd.getCustomVideo());
    }

    @Override
    public Map<String, Object> getExtras() {
        return AdUtils.getExtras(feedAd);
    }

    @Override
    public void setVideoListener(AdContract.VideoListener listener) {
        // A null listener registers nothing on the ad.
        if (feedAd == null) return;
        if (listener != null) {
            feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                @Override
                public void onVideoLoad(TTFeedAd feedAd) {
                    listener.onLoad(new TTFeedAdWrapper(feedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoError(int errorCode, int extraCode) {
                    listener.onError(errorCode, extraCode);
                }

                @Override
                public void onVideoAdStartPlay(TTFeedAd feedAd) {
                    listener.onStart(new TTFeedAdWrapper(feedAd, System.currentTimeMillis()));
                }

                @Override
                public void onVideoAdPaused(TTFeedAd feedAd) {
                    // Reports the position and duration stored by the most recent progress update,
                    // or their initial values if no update has arrived yet.
                    listener.onPaused(new TTFeedAdWrapper(feedAd, System.currentTimeMillis()), position, duration);
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd feedAd) {
                    listener.onContinue(new TTFeedAdWrapper(feedAd, System.currentTimeMillis()));
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    listener.onProgress(current, duration);
                    // Stored after forwarding so that later pause and complete callbacks can
                    // report them.
                    TTFeedAdWrapper.this.position = current;
                    TTFeedAdWrapper.this.duration = duration;
                }

                @Override
                public void onVideoAdComplete(TTFeedAd feedAd) {
                    listener.onComplete(new TTFeedAdWrapper(feedAd, System.currentTimeMillis()), duration);
                }
            });
        }
    }

    public List<AdContract.ImageItem> getImageItems() {
        // Returns null instead of an empty list when the ad has no images; getVideoCoverUrl checks
        // for that.
        if (feedAd == null || feedAd.getImageList() == null || feedAd.getImageList().isEmpty()) {
            return null;
        }
        List<AdContract.ImageItem> imageList = new ArrayList<>();
        for (TTImage ttImage : feedAd.getImageList()) {
            imageList.add(new TTImageItem(ttImage));
        }
        return imageList;
    }

    @Override
    public void registerInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, final AdContract.InteractionListener listener) {
        if (feedAd == null) {
            return;
        }
        feedAd.registerViewForInteraction(container, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                listener.onClick(view, new TTNativeWrapper(ad));
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                listener.onShow(new TTNativeWrapper(ad));
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                listener.onCreativeClick(view, new TTNativeWrapper(ad));
            }
        });
    }
}
