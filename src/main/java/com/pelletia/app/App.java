/*
 * Keeps app-wide activity state and runs foreground/background logic from one set of activity
 * lifecycle callbacks. Counting started activities in activityCount shows when the app comes to
 * the front or goes to the back; the times of those moves feed shouldShowSplash, which starts
 * HomeSplashActivity after a long absence. Each resume schedules showCpAd, which shows an
 * interstitial ad only after several gates and a cooldown stored in SpHelper. Each created
 * activity of the listed ad types gets a fading tip overlay from showVideoTips. onCreate registers
 * the callbacks, and initApp sets up the ad SDK and the debug crash screen.
 */
package com.pelletia.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.baidu.mobads.sdk.api.MobRewardVideoActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.garrilix.ad.msdk.MsdkManager;
import com.garrilix.ad.msdk.presenter.InterstitialAdPresenter;
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity;
import com.garrilix.common.app.AppController;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.utils.AbTestUtils;
import com.garrilix.walk.guide.GuideHomeHelper;
import com.garrilix.walk.guide.GuideMainUtils;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.WeChatSignInActivity;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.weldeza.home.R;
import com.weldeza.home.health.activity.AgreementActivity;
import com.weldeza.home.health.activity.HomeSplashActivity;

import unnamed.ActionManager;
import unnamed.AppConfigLoader;
import unnamed.DelayedTask;
import com.garrilix.common.utils.DeviceUtil;
import unnamed.MainThreadHandler;
import unnamed.SpHelper;

public class App extends AppKT {
    /**
     * Built on the first interstitial shown and then reused, so it keeps the activity it was first
     * built with.
     */
    private InterstitialAdPresenter interstitialPresenter;

    /**
     * Registers a single callbacks object and logs how many milliseconds the registration took.
     */
    private void registerLifecycleCallbacks() {
        long time = System.currentTimeMillis();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Each created activity is added here and removed in onActivityDestroyed, so
                // AppController's list holds only activities that have not yet been destroyed.
                AppController.getInstance().addActivity(activity);

                if (activity instanceof Stub_Standard_Portrait_Activity   // 头条常驻显示的插屏
                        || activity instanceof PortraitADActivity          // 广点通常驻聚合插屏广告
                        || activity instanceof KsRewardVideoActivity       //快手常驻橱窗激励视频
                        || activity instanceof RewardvideoPortraitADActivity   //广点通常驻聚合激励广告
                        || activity instanceof FeedDownloadActivity         //快手下载落地页
                        || activity instanceof MobRewardVideoActivity       //百度激励视频
                ) {
                    // These are ad and landing-page activities; the tip overlay is added to their
                    // content view.
                    showVideoTips(activity);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (activity instanceof HomeActivity) {
                    setHomeForeground(true);
                }
                // activityCount counts activities that have started but not stopped, so moving
                // from 0 to 1 means the app has come to the foreground.
                activityCount++;
                if (activityCount == 1) {
                    //  判断是否是从后台到了前台
                    foregroundTime = System.currentTimeMillis();
                    // shouldShowSplash reads backgroundTime and then overwrites it, so only the
                    // first check after a return can start the splash screen.
                    if (shouldShowSplash()) {
                        Log.d(tag, " 从后台到前台  HomeSplashActivity ");
                        activity.startActivity(new Intent(activity, HomeSplashActivity.class));
                    }
                    Log.d(tag, " 从后台到前台  ");
                }

                Log.d(tag, " onActivityStarted  mActivityCount = " + activityCount);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Log.d(tag, " onActivityResumed  activity = " + activity);
                // showCpAd runs 1000 ms after the resume, so it checks again that the activity was
                // not finished or destroyed during the delay.
                MainThreadHandler.postDelayed(new DelayedTask() {
                    @Override
                    public void run() {
                        if (!activity.isFinishing() &&
                                !activity.isDestroyed()) {
                            showCpAd(activity);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Reaching 0 means no activity is still started. Home foreground is cleared only
                // when the last activity to stop is HomeActivity.
                activityCount--;
                if (activityCount == 0) {
                    //  判断是否是回到了后台
                    if (activity instanceof HomeActivity) {
                        setHomeForeground(false);
                    }
                    // This time is later compared with foregroundTime in shouldShowSplash.
                    backgroundTime = System.currentTimeMillis();
                    Log.d(tag, " 前台回到了后台 ");
                    ActionManager.INSTANCE.pauseDatiMusic();
                }
                Log.d(tag, " onActivityStopped  mActivityCount = " + activityCount);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppController.getInstance().removeActivity(activity);
            }
        });
        Log.e(tag, "registerActivity init time  = " + (System.currentTimeMillis() - time));
    }

    /**
     * Shows an ad only when all of these hold: a cached config exists, its cooldown is positive,
     * isInterstitialAllowed is true, the "everytimecp" test key is allowed, the activity is not
     * one of the excluded types, and no guide is showing.
     */
    private void showCpAd(Activity activity) {
        AppConfigBean config = AppConfigLoader.cachedConfig;
        if (config != null && config.getApp_cp_cd_time() > 0) {
            if (isInterstitialAllowed()) {
                if (!AbTestUtils.INSTANCE.isAllowed("everytimecp")) {
                    return;
                }

                // 插屏广告中间增加防抖  且第一次启动不进行广告展示
                if (activity instanceof Stub_Standard_Portrait_Activity
                        || activity instanceof PortraitADActivity          // 广点通自渲染广告
                        || activity instanceof KsRewardVideoActivity       //快手常驻橱窗激励视频
                        || activity instanceof RewardvideoPortraitADActivity   //广点通常驻聚合激励广告
                        || activity instanceof FeedDownloadActivity          //快手下载落地页
                        || activity instanceof MobRewardVideoActivity       //百度激励视频
                        || activity instanceof AnswerQYActivity             //答题区页面
                        || activity instanceof HomeSplashActivity           // 开屏页面
                        || activity instanceof AgreementActivity           //协议页面
                        || activity instanceof WeChatSignInActivity         //微信登录页面
                        || GuideMainUtils.getGuideShowing()                //导航页展示时不显示
                        || GuideHomeHelper.Companion.isHomeGuideShowing()) { //主页导航页展示时不显示


                } else {
                    // On the first eligible call the timestamp is only seeded, so the time
                    // difference below is about 0 and no ad is shown.
                    if (SpHelper.INSTANCE.getLong("KEY_CP_LAST_SHOW_TIME", 0L) == 0) {
                        SpHelper.INSTANCE.putLong("KEY_CP_LAST_SHOW_TIME", System.currentTimeMillis());
                    }
                    // For example, with app_cp_cd_time 60, more than 60000 ms must pass since the
                    // stored time before the next ad shows.
                    if (System.currentTimeMillis() - SpHelper.INSTANCE.getLong("KEY_CP_LAST_SHOW_TIME", 0L) > AppConfigLoader.cachedConfig.getApp_cp_cd_time() * 1000L) {
                        // The timestamp is saved before showAd, so the cooldown starts even if the
                        // ad then fails to show.
                        SpHelper.INSTANCE.putLong("KEY_CP_LAST_SHOW_TIME", System.currentTimeMillis());
                        Log.e(tag, "显示插屏广告 time==" + System.currentTimeMillis());
                        if (interstitialPresenter == null) {
                            interstitialPresenter = new InterstitialAdPresenter(activity);
                        }
                        interstitialPresenter.setListener(null);
                        interstitialPresenter.showAd(activity, 0);
                    }
                }
            }
        }
    }

    /**
     * Finds how long the app was away. For example, stopped at 10000 and started at 45000 gives
     * 35000 > 30000, so it returns true. A gap of exactly 30000 returns false, and so does a first
     * start, when backgroundTime is 0.
     */
    private boolean shouldShowSplash() {
        long d = foregroundTime - backgroundTime;
        d = (backgroundTime == 0) ? 0 : d;
        // 离开前台时间不足30秒 不显示广告
        if (skipSplash) {
            // 需要跳过开屏广告
            skipSplash = false;
            d = 0;
        }
        // Setting the two times equal means a second check without a new stop returns false.
        backgroundTime = foregroundTime;
        Log.d(tag, "showSplash time = " + d);
        return d > 30 * 1000;
    }

    private void initAds() {
        MsdkManager.init(this, isDebug);
    }

    /**
     * The crash screen is set up only when isDebug is true. It runs in silent background mode,
     * needs at least 3000 ms between crashes and restarts into HomeSplashActivity.
     */
    private void initBugReport() {
        Log.i(tag, "initBugReport isDebug = " + isDebug);
        if (isDebug) {
            // 添加bugReport
            CaocConfig.Builder.create()
                    .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                    .enabled(true)
                    .showErrorDetails(true)
                    .showRestartButton(true)
                    .logErrorOnRestart(true)
                    .trackActivities(true)
                    .minTimeBetweenCrashesMs(3000)
                    .errorDrawable(R.drawable.customactivityoncrash_error_image)
                    .restartActivity(HomeSplashActivity.class)
                    .errorActivity(DefaultErrorActivity.class)
                    .eventListener(null)
                    .apply();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the callbacks are registered here; ad and crash-screen setup run in initApp.
        registerLifecycleCallbacks();

    }


    @Override
    public void initApp() {
        // The superclass setup runs first, then the ad SDK, then the crash screen.
        super.initApp();
        initAds();
        initBugReport();
    }

    /**
     * Returns early if the activity, its window or its decor view is missing, or if
     * videoTipsEnabled is false. Music is paused before the window checks, so it stops even when
     * no tip is shown.
     */
    public void showVideoTips(final Activity targetActivity) {
        if (targetActivity == null) {
            return;
        }
        if (!videoTipsEnabled) {
            return;
        }
        ActionManager.INSTANCE.pauseDatiMusic();
        Window window = targetActivity.getWindow();
        if (window == null) {
            return;
        }
        View rootView = window.getDecorView();
        if (rootView == null) {
            return;
        }
        // Posting to the decor view runs the view work later on the UI thread, once the activity's
        // content view can be looked up.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (targetActivity == null) {
                        return;
                    }
                    FrameLayout mContentView = targetActivity.findViewById(Window.ID_ANDROID_CONTENT);
                    if (mContentView == null) {
                        return;
                    }
                    // The tip appears only when the config switch equals 1. Any exception in this
                    // block is caught and printed.
                    if (AppConfigLoader.cachedConfig.getVideoTextTipsSwitch() == 1) {
                        final View view = View.inflate(targetActivity, R.layout.video_tips_view, null);
                        if (view == null || mContentView == null || targetActivity == null) {
                            return;
                        }

                        // Wrap-content and centered, then moved down by the 100 dp top margin.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.CENTER;
                        layoutParams.topMargin = DeviceUtil.dp2px(targetActivity, 100.0f);
                        view.setLayoutParams(layoutParams);
                        mContentView.addView(view);
                        try {
                            // Fades 1 to 0 over 3000 ms, repeated 4 more times in reverse (0 to 1,
                            // 1 to 0, and so on). That is 5 passes, 15000 ms in total, ending
                            // transparent.
                            AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.f);
                            alphaAnimation.setDuration(3000);
                            alphaAnimation.setRepeatCount(4);
                            alphaAnimation.setRepeatMode(Animation.REVERSE);
                            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    try {
                                        if (view != null) {
                                            // When the animation ends the view is hidden and
                                            // removed, so a repeated call adds a fresh tip instead
                                            // of stacking hidden ones.
                                            view.setVisibility(View.GONE);
                                        }
                                        if (mContentView != null && view != null) {
                                            mContentView.removeView(view);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            view.startAnimation(alphaAnimation);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
