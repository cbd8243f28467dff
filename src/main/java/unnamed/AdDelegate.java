package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.valdanor.amiibo.AdInfo;
import com.valdanor.amiibo.splashAD.SplashAdController;
import com.valdanor.amiibo.splashAD.SplashAdListener;

import java.util.List;

/**
 * 初始化后的广告引擎：各类广告经FeedAdvertManager向广告服务请求
 */
public class AdDelegate {
    private static volatile AdDelegate current;
    private final FeedAdvertManager feeds;

    public AdDelegate(Context context, String appId, String appKey) {
        feeds = new FeedAdvertManager(context, appId, appKey);
        current = this;
    }

    static AdDelegate current() {
        return current;
    }

    public void showSplash(SplashAdController controller, AdInfo adInfo, SplashAdListener listener, ViewGroup container, int timeout, boolean preload) {
        feeds.loadSplashAd(controller, adInfo, listener, container, timeout, preload);
    }

    /** 宿主自行展示的广告：拉取后上报展示 */
    public void showDelegate(AdInfo adInfo, ShowOptions options, int type) {
        feeds.requestAds(adInfo, type, 2, new AdCallback<List<AdvertItem>>() {
            @Override
            public void onSuccess(List<AdvertItem> list) {
                for (AdvertItem item : list) {
                    item.setAdInfo(adInfo);
                    AdManager.getInstance().reportAdDisplay(item, 0);
                }
            }

            @Override
            public void onFailure(Exception exception) {
                ErrorLogger.log(exception);
            }
        });
    }

    public void showInteraction(Context context, AdInfo adInfo, FeedsAdListener listener, int theme) {
        feeds.loadFeedsAds(context, adInfo, listener, theme);
    }

    void loadNative(AdInfo adInfo, NativeAdListener listener) {
        feeds.loadNativeAds(adInfo, listener, 0);
    }
}
