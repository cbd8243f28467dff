/*
 * Process-wide singleton that records which onboarding guides were shown, using a preferences
 * store it obtains once in the constructor. The video-drawn flag is loaded into memory at
 * construction and written through on the first mark. The like and follow flags and the
 * watched-video set go to the store on each call. isSupportedType is a static check of a type code
 * against six fixed values.
 */
package unnamed;

import com.bytedance.sdk.dp.utils.SPUtils;

import java.util.Set;

public final class GuideStateManager {
    private static volatile GuideStateManager instance;
    // 是否已经绘制过视频
    private boolean hasDrawnVideo = false;
    // SP工具类
    private SPUtils preferences;

    /**
     * Runs once through getInstance; reading "has_draw_video" here is the only load of that flag,
     * so later changes made to the store elsewhere are not seen.
     */
    private GuideStateManager() {
        // 初始化SP
        preferences = com.bytedance.sdk.dp.utils.u116b.Ԝ();
        // 从SP中读取视频是否已经绘制
        hasDrawnVideo = preferences.getBoolean("has_draw_video", false);
    }

    /**
     * 单例
     */
    public static GuideStateManager getInstance() {
        // Double-checked locking on a volatile field builds a single instance even under
        // concurrent first calls.
        if (instance == null) {
            synchronized (GuideStateManager.class) {
                if (instance == null) {
                    instance = new GuideStateManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the previous value: the first call on a fresh install returns false and saves true,
     * and later calls, also after a restart, return true.
     */
    public boolean checkAndMarkDrawVideo() {
        boolean hasDraw = hasDrawnVideo;
        if (!hasDrawnVideo) {
            this.hasDrawnVideo = true;
            this.preferences.put("has_draw_video", true);
        }
        return hasDraw;
    }

    public void setLikeGuideShown() {
        preferences.put("hadLikeGuideShown", true);
    }

    public boolean isLikeGuideShown() {
        return preferences.getBoolean("hadLikeGuideShown", false);
    }

    public boolean isFollowGuideShown() {
        return preferences.getBoolean("hadFollowGuideShown", false);
    }

    public void setFollowGuideShown() {
        preferences.put("hadFollowGuideShown", true);
    }

    public void setWatchedVideoSet(Set<String> set) {
        preferences.put("hadWatchedVideoSet", set);
    }

    public Set<String> getWatchedVideoSet() {
        // Returns null when no set has been saved.
        return preferences.getStringSet("hadWatchedVideoSet", null);
    }

    public static boolean isSupportedType(int type) {
        // For example 15 returns true and 3 returns false.
        return type == 100
                || type == 2
                || type == 16
                || type == 15
                || type == 19
                || type == 20;
    }
}
