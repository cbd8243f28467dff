/*
 * Wraps an ad SDK behind a lazily created singleton. init records the Application, registers host
 * info and an error-report filter, then initializes storage, network, session and crash components
 * on a ThreadPool thread, and only after that creates the AdDelegate and sets initialized. The
 * splash, delegate and interaction show methods and the report methods all post their work to the
 * same pool. When the manager is not ready they drop that work without notice, so calls made
 * before initialization finishes are lost and no listener is called. Link opening runs on the
 * caller's thread and needs only the stored Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.valdanor.amiibo.AdInfo;
import com.valdanor.amiibo.splashAD.SplashAdController;
import com.valdanor.amiibo.splashAD.SplashAdListener;
import com.valdanor.amiibo.view.BaseAdListener;

import java.util.List;

public class AdManager {

    private static AdManager instance;

    private static Application application;
    /**
     * Volatile because the flag is written on a pool thread and read from others; written after
     * delegate, so a reader that sees true also sees the delegate.
     */
    private volatile static boolean initialized = false;
    private AdDelegate delegate;

    public boolean isDebug = false;

    /**
     * 广告执行的子线程
     */
    private void runOnAdThread(Runnable runnable) {
        // Every SDK call and report funnels through here, so callers never block on ad work.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
    }

    /**
     * Both are set together at the end of the background init, so this turns true only after all
     * SDK components are initialized.
     */
    private boolean isReady() {
        return initialized && delegate != null;
    }

    public static AdManager getInstance() {
        // Double-checked creation: the unsynchronized check skips locking once the instance
        // exists.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 展示开屏广告
     *
     * @param adInfo            开屏广告请求
     * @param splashContainer   开屏广告容器
     */
    public void showSplashAd(final SplashAdController controller, final AdInfo adInfo, final SplashAdListener listener, final ViewGroup splashContainer, final int timeout, final boolean preloadAd) {

        runOnAdThread(new Runnable() {
            @Override
            public void run() {

                // Before init completes the request is discarded and the listener is never called.
                if (!isReady()) {
                    return;
                }

                delegate.showSplash(controller, adInfo, listener, splashContainer, timeout, preloadAd);
            }
        });
    }

    public Application getApplication() {
        return application;
    }

    /**
     * 判断是否能show
     */
    public boolean canShow(FeedsAdRequest request, ShowOptions options) {

        if (!isReady()) {
            return false;
        }

        // Ready material alone is enough; only without it, and only when the request has a slot,
        // does the slot-level check decide.
        boolean canShow = com.valdanor.amiibo.view.AdShowChecker.hasMaterial(request);

        if (!canShow && request.getAdSlot() != null) {
            return canShowWithKey(request.getAdSlot().getSlotKey(), request, options);
        }
        return canShow;
    }

    /**
     * 判断是否能show
     */
    public boolean canShowWithKey(String adLocationKey, FeedsAdRequest request, ShowOptions showParam) {

        if (!isReady()) {
            return false;
        }

        return com.valdanor.amiibo.view.AdShowChecker.canShowInSlot(application, adLocationKey, request, showParam);
    }

    public boolean isAdLoaded(FeedsAdRequest pAdDto) {

        if (!isReady()) {
            return false;
        }

        return com.valdanor.amiibo.view.AdShowChecker.hasMaterial(pAdDto);

    }

    /**
     * 通用引擎sdk初始化
     */
    public void init(final Application app, final String appId, final String appKey, final boolean isDebug) {
        // Stored even on repeat calls, so the latest Application and debug flag always win, even
        // when the early return below is taken.
        application = app;
        this.isDebug = isDebug;
        // Readiness is set asynchronously, so a second init before the first finishes passes this
        // check and registers with the SDK again.
        if (isReady()) {
            return;
        }

        final Context context = app.getApplicationContext();

        SdkInitializer.getInstance().init(app, new HostInfo() {
            @Override
            public String getDeviceId() {
                return "3.3.5";
            }

            @Override
            public String getChannel() {
                String token = DeviceInfoUtils.getSessionToken();
                if (!TextUtils.isEmpty(token)) {
                    return token;
                }
                // Used only without a session token; string concatenation turns a null IMEI into
                // "null" rather than failing.
                return "" + DeviceInfoUtils.getImeiForSlot(context, 0);
            }

            @Override
            public String getAppId() {
                return "124";
            }
        });
        SdkInitializer.getInstance().setAppKey("YOUR_APP_KEY");
        ErrorReporter.getInstance().addFilter(new ListFilter() {
            @Override
            public boolean accept(List<String> list) {
                // Returns false as soon as any entry contains "com.valdanor", and true only when
                // none does.
                for (String s : list) {
                    if (s.contains("com.valdanor")) {
                        return false;
                    }
                }
                return true;
            }
        });

        runOnAdThread(new Runnable() {
            @Override
            public void run() {
                StorageInitializer.getInstance().init(context);
                NetworkInitializer.getInstance().init(context, appId);
                SessionHolder.getInstance().init(context);
                CrashReporter.getInstance().init(context);
                // The delegate is built last, after the components it depends on have been
                // initialized on this same thread.
                delegate = new AdDelegate(context, appId, appKey);
                initialized = true;
            }
        });
    }

    public void showDelegateAd(AdInfo pAdInfo, ShowOptions showOptions, int type) {

        runOnAdThread(new Runnable() {
            @Override
            public void run() {

                if (!isReady()) {
                    return;
                }

                delegate.showDelegate(pAdInfo, showOptions, type);
            }
        });
    }

    public void showInteractionAd(final Context context, final AdInfo adInfo, final FeedsAdListener adListener, final int theme) {

        runOnAdThread(new Runnable() {
            @Override
            public void run() {

                if (!isReady()) {
                    return;
                }

                delegate.showInteraction(context, adInfo, adListener, theme);
            }
        });
    }

    /**
     * 通用引擎上报方法
     */
    public void showAd(final FeedsAdRequest request, final int iv, final int wh) {

        runOnAdThread(new Runnable() {
            @Override
            public void run() {

                if (!isReady()) {
                    return;
                }

                // Requests without a slot can't name a slot key, so nothing is reported for them.
                if (request.getAdSlot() != null) {
                    ReportManager.getInstance().trackView(request, iv, wh, request.getAdSlot().getSlotKey());
                }
            }
        });
    }

    /**
     * 通用引擎上报方法
     */
    public void reportAdEvent(final FeedsAdRequest request, final int iv, final int wh) {
        runOnAdThread(new Runnable() {
            @Override
            public void run() {

                if (!isReady()) {
                    return;
                }

                if (request.getAdSlot() != null) {
                    ReportManager.getInstance().trackShake(request, iv, wh, request.getAdSlot().getSlotKey());
                }
            }
        });
    }

    /**
     * 开屏广告关闭
     */
    public void closeSplashAd(final SplashAdController controller, final int closeReason, final String slotKey) {
        // The close reason is set on the caller's thread right away, even if the manager is not
        // ready and the close itself is dropped.
        controller.setCloseReason(closeReason);
        runOnAdThread(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                controller.closeSplash();
            }
        });

        // Posted as a separate task, so the close report does not run inside the closeSplash task.
        runOnAdThread(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                ReportManager.getInstance().trackSplashClose(controller, slotKey);
            }
        });
    }

    public void reportAdDisplay(final FeedsAdRequest request, int status) {
        // The status is stored immediately on the caller's thread; only the win-notice report
        // waits for the pool and readiness.
        request.setAdStatus(status);
        runOnAdThread(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                if (request.getAdSlot() != null) {
                    ReportManager.getInstance().trackWinNotice(request, request.getAdSlot().getSlotKey());
                }
            }
        });
    }

    public void reportAdClick(final FeedsAdRequest request) {
        runOnAdThread(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                if (request.getAdSlot() != null) {
                    ReportManager.getInstance().trackClick(request, request.getAdSlot().getSlotKey());
                }
            }
        });
    }


    /**
     * 竞价胜出：按第二高价上报竞胜并展示开屏
     */
    public void notifyBidding(final SplashAdController controller, final int secondPrice, final String slotKey) {
        // The second price is recorded as the win price before the ad is shown and the win notice
        // sent, so both use it; a bid of 500 with a runner-up of 300 records 300.
        controller.getAdvertItem().setWinPrice(secondPrice);
        runOnAdThread(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                controller.show();
                ReportManager.getInstance().trackWinNotice(controller, slotKey);
            }
        });
    }

    /**
     * 有效曝光上报
     */
    public void reportImpression(final SplashAdController controller) {
        runOnAdThread(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                AdInfo adInfo = controller.getAdInfo();
                // Impression size and slot key come from the controller's ad info, not from the
                // caller.
                ReportManager.getInstance().trackView(controller, adInfo.getImageWidth(), adInfo.getImageHeight(), adInfo.getSlotKey());
            }
        });
    }

    /**
     * 点击上报
     */
    public void reportClick(final SplashAdController controller, final int width, final int height) {
        runOnAdThread(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                // The click is reported with the slot key from the controller's ad info.
                ReportManager.getInstance().trackClick(controller, controller.getAdInfo().getSlotKey());
            }
        });
    }

    /**
     * 摇一摇上报
     */
    public void reportShake(final SplashAdController controller, final int width, final int height) {
        runOnAdThread(new Runnable() {
            @Override
            public void run() {
                if (!isReady()) {
                    return;
                }
                ReportManager.getInstance().trackShake(controller, width, height, controller.getAdInfo().getSlotKey());
            }
        });
    }

    /**
     * 有deeplink时尝试打开，打开成功返回true
     */
    public boolean tryOpenDeepLink(AdTrack ad) {
        // True only when the deep link is non-empty, an Application is stored and the activity
        // starts without throwing.
        return open(ad.getMaterial().getDeepLink());
    }

    /**
     * 打开落地页
     */
    public void openLandingPage(String slotId, AdTrack ad, BaseAdListener listener) {
        open(ad.getMaterial().getLandingPageLink());
    }

    private boolean open(String link) {
        if (TextUtils.isEmpty(link) || application == null) {
            return false;
        }
        try {
            // Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK; any
            // exception, such as no app able to handle the link, is turned into false.
            application.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
