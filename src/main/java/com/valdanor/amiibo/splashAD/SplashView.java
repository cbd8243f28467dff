/*
 * Full-screen splash ad view. render inflates the layout, wires the click and skip targets, and
 * loads the icon and main image. When the image loads, the view is posted into the container, and
 * attaching it registers activity lifecycle callbacks and starts a five-second skip countdown.
 * Activity resume and pause, window focus and layout all pass through handleVisibility, which
 * turns shake listening on or off and times impressions. An exposure is reported after one second
 * at least half visible. Skip, click, shake or countdown end call exit, which stops the countdown
 * and unregisters the callbacks.
 */
package com.valdanor.amiibo.splashAD;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valdanor.amiibo.AdInfo;
import com.valdanor.amiibo.CloseType;
import com.valdanor.amiibo.R;

import unnamed.AdManager;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ReportManager;
import unnamed.RenderReport;
import unnamed.SplashConfig;
import unnamed.ThreadUtils;

public class SplashView extends FrameLayout {
    final SplashAdListener adListener;
    private boolean impressionStarted; // 是否正在曝光时长计时
    private boolean finished; // 广告曝光有效，或者被主动关闭
    /**
     * Set by a click, a shake or the countdown end. The next visible call to handleVisibility then
     * dismisses the ad with OTHER, and onLayout stops driving visibility.
     */
    private boolean clicked;
    /**
     * Meaningful only while impressionStarted is true.
     */
    private long impressionStartTime;
    private Button skipButton;
    private ImageView adIcon;
    private final View contentView;
    private final SplashAdController controller;
    private final AdInfo adInfo;

    @Nullable
    private ShakeDetector shakeDetector;
    /**
     * Created in render and posted in onAttachedToWindow. The view is only added to the container
     * after render's image load succeeds, so the task exists by then.
     */
    private SkipCountdown countdownTask;
    /**
     * Registered in onAttachedToWindow, and unregistered in exit and in onDetachedFromWindow.
     */
    Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public SplashView(Context context, SplashAdListener splashADListener,
                      SplashAdController splashAdController) {
        super(context);
        adListener = splashADListener;
        adInfo = splashAdController.getAdInfo();
        controller = splashAdController;
        impressionStarted = false;
        finished = false;
        clicked = false;
        initLifecycleCallbacks();
        // With attachToRoot true, inflate returns this view, so contentView is the SplashView
        // itself and its width and height are the view's.
        contentView = LayoutInflater.from(context).inflate(R.layout.splash_view, this, true);
        // When shake is disabled for the slot, shakeDetector stays null and each visibility change
        // skips it.
        if (SplashConfig.getInstance().isShakeEnabled(adInfo.getSlotId())) {
            initShakeDetector(context);
        }
    }

    private String getImageUrl() {
        try {
            // A missing ad data object, an empty list or a bad cast all yield an empty string, so
            // both the load in render and the release in exit get a value.
            return (String) controller.getAdData().getImageUrls().get(0);
        } catch (Exception e) {
            return "";
        }
    }

    private void initShakeDetector(@Nullable Context context) {
        shakeDetector = new ShakeDetector(context,
                                          () -> onShakeAction(),
                                          SplashConfig.getInstance().getShakeThreshold(adInfo.getSlotId()));
    }

    //exit关闭开屏页
    private void exit() {
        Logger.info("SplashView", "exit");
        // Removes any pending countdown tick, so after a skip or click the countdown cannot
        // dismiss the ad later.
        ThreadUtils.getMainHandler().removeCallbacks(countdownTask);
        ImageLoader.getInstance().release(getImageUrl());
        // 由于广告被关闭 / 切换到后台而停止曝光
        handleVisibility(false);
        finished = true;
        ((Application)getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(
                             lifecycleCallbacks);
    }

    // 广告至少显示了一半面积则返回true，否则返回false
           private boolean isMostlyVisible() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        // 尺寸为0，广告未渲染
        if (viewWidth == 0 || viewHeight == 0) {
            return false;
        }

        Rect viewRect = new Rect();
        boolean isShown = isShown() && getLocalVisibleRect(viewRect);

        // Rect为空，或者view处于不可见状态
        if (!isShown) {
            return false;
        }

        int shownArea = (viewRect.right - viewRect.left)
                * (viewRect.bottom - viewRect.top);
        int totalArea = viewWidth * viewHeight;

        // Doubling the shown area avoids division. Example: a 1080x1920 view with 1080x960 visible
        // gives 1036800 * 2 = 2073600, which equals the total, so the view counts as half visible.
        return totalArea <= (shownArea << 1);
    }

    private void onShakeAction() {
        Logger.info("SplashView", "onShakingAction.");
        AdManager.getInstance().reportShake(controller, contentView.getWidth(), contentView.getHeight());
        // Both branches set clicked and exit before reporting. A deep link that opens reports
        // click result 1; otherwise the result is 2 and the landing page is opened.
        if (AdManager.getInstance().tryOpenDeepLink(controller)) {
            clicked = true;
            exit();
            RenderReport params = new RenderReport();
            params.setClickResult(1);
            ReportManager.getInstance().reportRender(
                              adInfo.getSlotId(),
                              controller.getAdData().getRequestId(),
            params);
        } else {
            clicked = true;
            exit();
            RenderReport params = new RenderReport();
            params.setClickResult(2);
            ReportManager.getInstance().reportRender(
                              adInfo.getSlotId(),
                              controller.getAdData().getRequestId(),
            params);
            AdManager.getInstance().openLandingPage(adInfo.getSlotId(), controller, adListener);
        }
        if (adListener != null) {
            adListener.onADClicked();
        }
    }

    // 生命周期变化时，处理可见性变化，更新shake监听器的状态
    private void handleVisibility(boolean visible) {
        if (visible) {
            // 跳转后再次可见时，关闭开屏页
            if (clicked) {
                adListener.onADDismissed(CloseType.OTHER);
                clicked = false;
                return;
            }

            if (shakeDetector != null) {
                shakeDetector.startListening();
            }
        } else {
            if (shakeDetector != null) {
                shakeDetector.stopListening();
            }
        }
        updateImpression(visible);
    }

    private void reportImpression() {
        Logger.info("SplashView", "onImpression");
        AdManager.getInstance().reportImpression(controller);
        adListener.onADExposure();
        // Marks the ad finished, so each view reports at most one exposure.
        finished = true;
    }

    private void initLifecycleCallbacks() {
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                Logger.info("SplashView", "onActivityResumed");
                // Registered on the Application, so the resume and pause of every activity in the
                // app reach this view.
                handleVisibility(true);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Logger.info("SplashView", "onActivityPaused");
                handleVisibility(false);
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        };
    }

    private ImageLoadListener createRenderListener(ViewGroup container, long loadStartTime) {
        String slotId = adInfo == null ? "" : adInfo.getSlotId();
        // Slot and request ids are read once, when the listener is created.
        String reqId = controller == null ? "" : controller.getAdData().getRequestId();
        return new ImageLoadListener() {
            @Override
            public void onLoadFailed() {
                RenderReport reportParams = new RenderReport();
                reportParams.setRenderResult(2);
                ReportManager.getInstance().reportRender(
                                  slotId,
                                  reqId,
                                  reportParams);
                adListener.onRenderFailed();
            }

            @Override
            public void onLoadSuccess(final long renderSuccessTime) {
                RenderReport reportParams = new RenderReport();
                // Both times are milliseconds. A load starting at 1000 and succeeding at 1350
                // reports a cost of 350.
                reportParams.setRenderCost((int)(renderSuccessTime - loadStartTime));
                reportParams.setRenderResult(1);
                ReportManager.getInstance().reportRender(
                                  slotId,
                                  reqId,
                                  reportParams);
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // -1 is MATCH_PARENT, so the splash fills the container.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                        setLayoutParams(params);
                        container.removeAllViews();
                        // Adding the view triggers onAttachedToWindow, which reports onADPresent
                        // and starts the countdown.
                        container.addView(SplashView.this);
                    }
                });
            }
        };
    }

    /**
     * Each run shows the current count and posts itself again one second later. Starting from 5,
     * it shows 5, 4, 3, 2, 1 and dismisses on the sixth run, about five seconds after attach.
     */
    class SkipCountdown implements Runnable {
        int secondsLeft;

        SkipCountdown(int seconds) {
            secondsLeft = seconds;
        }

        @Override
        public void run() {
            if (secondsLeft == 0) {
                // Setting clicked stops onLayout from driving visibility during the exit.
                clicked = true;
                adListener.onADDismissed(CloseType.OTHER);
                exit();
            } else {
                skipButton.setText("跳过  " + (secondsLeft--));
                ThreadUtils.getMainHandler().postDelayed(this, 1000);
            }
        }
    }

    private void updateImpression(boolean newVisibility) {
        if (this.finished) {
            return;
        }

        if (newVisibility) {
            // Timing starts only on the first half-visible moment and is not restarted while
            // already running.
            if (this.impressionStarted || !isMostlyVisible()) {
                // 已经开始计时，或者广告区域尚未过半
                return;
            }
            Logger.info("SplashView", "doImpression becomeVisible");

            impressionStarted = true;
            impressionStartTime = System.currentTimeMillis();
        } else {
            if (!this.impressionStarted) {
                return;
            }

            long time = System.currentTimeMillis();
            Logger.info("SplashView", "trackImpression" + (time - impressionStartTime));

            // 曝光需要一秒
            if (time - impressionStartTime >= 1000) {
                reportImpression();
            }

            impressionStarted = false;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(
                             lifecycleCallbacks);
        adListener.onADPresent();
        ThreadUtils.getMainHandler().post(countdownTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        ((Application) getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(
                             lifecycleCallbacks);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After a click, layout passes no longer restart shake listening or impression timing.
        if (!clicked) {
            handleVisibility(isMostlyVisible());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        Logger.info("SplashView", "onWindowFocusChanged: " + hasFocus);
        super.onWindowFocusChanged(hasFocus);
        // Losing focus stops shake listening and closes any open visible stretch, which may report
        // the exposure.
        handleVisibility(hasFocus);
    }

    public void render(final ViewGroup container) {
        final long startTime = System.currentTimeMillis();
        final ImageView splashImage = (ImageView) contentView.findViewById(R.id.splash_img);
        // The casts require the layout to declare these ids with these widget types.
        final View clickHotZone = (LinearLayout) contentView.findViewById(R.id.click_hot_zone);
        final View realJump = (Button) contentView.findViewById(R.id.real_jump);
        skipButton = (Button) contentView.findViewById(R.id.jump);
        adIcon = (ImageView) contentView.findViewById(R.id.advert_icon);
        countdownTask = new SkipCountdown(5);

        // 如果有名字的话，显示名字
        if (controller.getAdData().getAdvertName() != null) {
            ((TextView)contentView.findViewById(R.id.advert_name)).
            setText(controller.getAdData().getAdvertName());
        }

        // When useClickHotZone returns true, only the hot zone takes clicks; otherwise the whole
        // image does. useRealJump likewise picks realJump or skipButton, but the countdown text
        // always goes to skipButton.
        boolean clickZoneForbidden = SplashConfig.getInstance().useClickHotZone(adInfo.getSlotId());
        boolean clickBtnForbidden = SplashConfig.getInstance().useRealJump(adInfo.getSlotId());
        final View clickView = clickZoneForbidden ? clickHotZone : splashImage;
        final View skipBtnView = clickBtnForbidden ? realJump : skipButton;

        clickView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same path as onShakeAction: deep link with result 1, or landing page
                // with result 2.
                AdManager.getInstance().reportClick(controller, contentView.getWidth(), contentView.getHeight());
                if (AdManager.getInstance().tryOpenDeepLink(controller)) {
                    clicked = true;
                    exit();
                    RenderReport params = new RenderReport();
                    params.setClickResult(1);
                    ReportManager.getInstance().reportRender(
                                      adInfo.getSlotId(),
                                      controller.getAdData().getRequestId(),
                    params);
                } else {
                    clicked = true;
                    exit();
                    RenderReport params = new RenderReport();
                    params.setClickResult(2);
                    ReportManager.getInstance().reportRender(
                                      adInfo.getSlotId(),
                                      controller.getAdData().getRequestId(),
                    params);
                    AdManager.getInstance().openLandingPage(adInfo.getSlotId(), controller, adListener);
                }
                adListener.onADClicked();
            }
        });
        skipBtnView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.info("SplashView", "jump");
                // exit runs first, so the countdown is stopped before the dismissal with
                // USER_CLOSE.
                exit();
                adListener.onADDismissed(CloseType.USER_CLOSE);
            }
        });

        if (controller.getAdData().getIconUrl() != null) {
            // The icon loads without a size or a listener, so its result does not affect
            // rendering.
            ImageLoader.getInstance().loadImage(
                              controller.getAdData().getIconUrl(),
                              adIcon,
                              0,
                              0,
                              null);
        }

        // The view enters the container only in this listener's success callback, so a failed main
        // image never shows the ad.
        ImageLoader.getInstance().loadImage(
                          getImageUrl(),
                          splashImage,
                          adInfo.getImageWidth(),
                          adInfo.getImageHeight(),
                          createRenderListener(container, startTime));
    }
}
