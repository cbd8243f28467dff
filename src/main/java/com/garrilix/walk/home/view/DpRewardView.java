/*
 * Shows a draggable floating reward button in its own window, holding a circular progress bar that
 * fills as progress updates arrive. When the bar reports it is full through onTaskDone, the button
 * plays looping animations and starts reacting to clicks by notifying the VisibilityListener.
 * Fetch results from the presenter arrive in onFetchSuccess and onFetchFail, which set how much
 * progress is needed and whether today's task is done. showRewardDialog then offers three choices:
 * continuing resets the button for another round, and the other two show an ad and submit the
 * task. A non-null windowManager marks the view as added: showView and onResume add it, hideView
 * detaches it, and removeView also drops the inflated view.
 */
package com.garrilix.walk.home.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter;
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter;
import com.garrilix.ad.msdk.presenter.AdManager;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.qcjb.DailyTaskResultBean;
import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.utils.DeviceUtil;
import com.garrilix.common.utils.DailyStatusUtil;
import com.garrilix.common.utils.AbTestUtils;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.DpRewardDialogFragment;
import com.garrilix.walk.home.presenter.RewardPresenter;
import com.garrilix.walk.widget.CustomCircleProgressBar;

import unnamed.TaskDoneListener;
import unnamed.AppConfigLoader;
import unnamed.Logger;
import unnamed.SpHelper;
import unnamed.RewardDialogCallback;
import unnamed.VisibilityListener;
import unnamed.EventTracker;

/**
 * Implements TaskDoneListener so that initView can register this object on the progress bar, which
 * calls onTaskDone when full.
 */
public class DpRewardView implements TaskDoneListener, View.OnClickListener {

  

    /**
     * These view references stay null until initView inflates the layout, so every method that
     * uses them checks for null first.
     */
    private ImageView redPacketImg;
    private LottieAnimationView rewardAnimView;
    private LottieAnimationView guideAnimView;
    private CustomCircleProgressBar progressBar;
    private RelativeLayout goldLayout;

    /**
     * Non-null only while the view has been added; addToWindow returns early when it is set, and
     * failures, hideView and removeView null it so a later call can add the view again.
     */
    private WindowManager windowManager;

    /**
     * Created anew by each addToWindow and then shared by the touch handler and the snapping
     * steps, which both change x and y in place.
     */
    private WindowManager.LayoutParams layoutParams;
    private View rootView;
    /**
     * Down and latest raw touch positions, compared against a 20 pixel threshold to tell a drag
     * from a tap.
     */
    private float lastRawX;
    private float downRawX;
    private float lastRawY;
    private float downRawY;
    /**
     * Half of this is the split point that decides which edge a released drag snaps to, and the
     * full value is the right-hand limit.
     */
    private int screenWidth;
    /**
     * 4dp in pixels, set in initView and applied to goldLayout only while the guide animation
     * shows.
     */
    private int padding;

    private Context context;
    private FragmentActivity activity;
    /**
     * Built once and reused by every snap; each snap starts a new thread with it.
     */
    private Runnable moveRunnable;
    /**
     * Volatile because the snap thread reads it while the main thread and posted steps write it.
     */
    private volatile boolean isMoving;
    /**
     * Holds the newest snap thread; an older thread sees it is no longer this value and leaves its
     * loop.
     */
    private volatile Thread moveThread;
    private int moveStep;
    private ObjectAnimator rotationAnimator;
    private OrientationEventListener orientationListener;
    /**
     * Starts at 0, so an upright first reading triggers no rotation animation.
     */
    private int lastRotation;
    /**
     * True once the bar is full; it enables clicks and stops further progress until resetView or
     * updateMaxProgress clears it.
     */
    private boolean isTaskDone;
    /**
     * Set from the server finish flag in onFetchSuccess; while true, showView returns early and
     * clicks only show a toast.
     */
    private boolean isTodayDone;
    private VisibilityListener listener;
    /**
     * Stored by onFetchSuccess and only logged in this class.
     */
    private String gold;
    private String redAmount;
    /**
     * The maximum in updateMaxProgress multiplies by the literal 6, not by this field.
     */
    public static int progressPerUnit = 6;// progress added on each update
    /**
     * Last position saved after a snap, reused as the start position on the next addToWindow.
     */
    private int lastX;
    private int windowY;
    private RewardPresenter presenter;
    /**
     * Created once and reused, so later calls only show it again.
     */
    private DpRewardDialogFragment rewardDialog;
    private int rewardCount = 0;// dialogs continued in a row; reset by the normal or double reward click

    /**
     * Only stores the arguments; nothing is inflated or added until showView runs.
     */
    public DpRewardView(Context context, RewardPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void addToWindow() {
        if (windowManager != null)
            return;
        screenWidth = DeviceUtil.getScreenWidthPx(context);
        layoutParams = new WindowManager.LayoutParams();
        // An Activity context uses that activity's own window manager with an application window;
        // any other context needs a system overlay type chosen by API level.
        if (context instanceof Activity) {
            windowManager = ((Activity) context).getWindowManager();
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input keeps going to the window underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.x = Math.max(lastX, 0);
        layoutParams.y = windowY <= 0 ? 2 * DeviceUtil.getScreenHeightPx(context) / 3 : windowY;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        // Measured with no limits so getMeasuredWidth and getMeasuredHeight are ready for the
        // touch handler before any layout pass.
        rootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        try {
            Log.e("DpRewardView", "initView addView mRootLay mContext = " + context);
            windowManager.addView(rootView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "initView addView Exception  e = " + e.getMessage());
            // Nulling it lets the next addToWindow call try again instead of returning early.
            windowManager = null;
        }

        // Drag the floating view; after a drag, slide it to the nearest screen edge on release
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                float moveX = event.getRawX();
                float moveY = event.getRawY();
                // Centres the view under the finger, lifted 25 pixels; this runs for every action
                // but is only applied once the drag passes the threshold.
                layoutParams.x = (int) event.getRawX() - rootView.getMeasuredWidth() / 2;
                layoutParams.y = (int) event.getRawY() - rootView.getMeasuredHeight() / 2 - 25;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        lastRawX = moveX;
                        lastRawY = moveY;
                        downRawX = moveX;
                        downRawY = moveY;
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        lastRawX = moveX;
                        lastRawY = moveY;
                        // With a down at (100, 500) and a move to (115, 510), both deltas are
                        // under 20, so the window does not move yet.
                        if (Math.abs(lastRawX - downRawX) > 20 || Math.abs(lastRawY - downRawY) > 20){
                            if (!isViewAttached()) {
                                windowManager.addView(rootView, layoutParams);
                            }
                            windowManager.updateViewLayout(rootView, layoutParams);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // only snap when the gesture was a drag, not a click
                        if (!(Math.abs(lastRawX - downRawX) < 20 && Math.abs(lastRawY - downRawY) < 20)) {
                            snapToEdge((int) moveX);
                            return true;
                        }
                        break;
                    }
                }
                return false;
            }
        });
        rootView.setOnClickListener(this);
        // When the view is added again after the task was already done, the animations start again
        // on the new window.
        if (isTaskDone) {
            playRewardAnimation();
            playGuideAnimation();
        }
    }

    /**
     * Shows the looping reward animation over the red packet; on end it restores the packet and
     * clears the progress.
     */
    private void playRewardAnimation() {
        if (rewardAnimView == null)
            return;
        rewardAnimView.setVisibility(View.VISIBLE);
        rewardAnimView.loop(true);
        rewardAnimView.setImageAssetsFolder("dpreward");
        rewardAnimView.setAnimation("dp_reward.json");
        // Removing old listeners first keeps repeated calls from onTaskDone and addToWindow from
        // stacking callbacks.
        rewardAnimView.removeAllAnimatorListeners();
        rewardAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (redPacketImg != null)
                    redPacketImg.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (redPacketImg != null)
                    redPacketImg.setVisibility(View.VISIBLE);
                if (rewardAnimView != null) {
                    rewardAnimView.setVisibility(View.GONE);
                }
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        rewardAnimView.playAnimation();
    }


    // Slides the view horizontally on a background thread until it reaches the left or right edge
    private void snapToEdge(int x) {
        if (x < screenWidth / 2) {
            moveStep = -80;
        } else {
            moveStep = 80;
        }
        isMoving = true;
        if (moveRunnable == null) {
            moveRunnable = new Runnable() {
                @Override
                public void run() {
                    // The loop ends when snapping stops, when a newer snap thread replaces this
                    // one, or when the view or window is gone. It posts one step every 10 ms.
                    while (isMoving && Thread.currentThread() == moveThread) {
                        final View view = rootView;
                        if (view == null || windowManager == null) {
                            break;
                        }
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                WindowManager wm = windowManager;
                                // Checks again on the main thread, because the step may run after
                                // hideView, removeView or a new inflate.
                                if (!isMoving || wm == null || rootView != view) {
                                    return;
                                }
                                layoutParams.x += moveStep;
                                if (layoutParams.x <= 0) {
                                    layoutParams.x = 0;
                                    isMoving = false;
                                } else if (layoutParams.x >= screenWidth) {
                                    layoutParams.x = screenWidth;
                                    isMoving = false;
                                }
                                if (!isViewAttached()) {
                                    wm.addView(view, layoutParams);
                                }
                                wm.updateViewLayout(view, layoutParams);
                                // Saves the resting position so the next addToWindow puts the view
                                // back where it was left.
                                lastX = layoutParams.x;
                                windowY = layoutParams.y;
                            }
                        });
                        try {
                            Thread.sleep(10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        // Replacing moveThread makes any snap thread still running exit at its next check.
        moveThread = new Thread(moveRunnable);
        moveThread.start();
    }

    /**
     * Does nothing unless the bound activity is alive and the context is an Activity, because the
     * ad call needs one.
     */
    private void showNormalAd() {
        if (isActivityGone()) return;
        if (context instanceof Activity) {
            AdManager.getInstance((Activity) context).showFullScreenAd((Activity) context, 1050);
        }
    }

    /**
     * Turns the view against the device rotation over 300 ms: 90 maps to -90, 270 to 90, 180 to
     * 180, and anything else back to 0. Nothing happens when the value has not changed.
     */
    private void updateRotation(int rotation) {
        if (rootView == null)
            return;
        if (lastRotation != rotation) {
            lastRotation = rotation;
            if (rotation == 90) {
                rotationAnimator = ObjectAnimator.ofFloat(rootView, "rotation", -90f);
                rotationAnimator.setDuration(300);
                rotationAnimator.start();
            } else if (rotation == 180) {
                rotationAnimator = ObjectAnimator.ofFloat(rootView, "rotation", 180f);
                rotationAnimator.setDuration(300);
                rotationAnimator.start();
            } else if (rotation == 270) {
                rotationAnimator = ObjectAnimator.ofFloat(rootView, "rotation", 90f);
                rotationAnimator.setDuration(300);
                rotationAnimator.start();
            } else {
                rotationAnimator = ObjectAnimator.ofFloat(rootView, "rotation", 0f);
                rotationAnimator.setDuration(300);
                rotationAnimator.start();
            }
        }
    }

    /**
     * Shows the looping guide animation and pads goldLayout on the top and sides; resetView
     * removes that padding.
     */
    private void playGuideAnimation() {
        if (guideAnimView == null)
            return;
        // goldLayout is looked up in initView together with guideAnimView, so it is set whenever
        // guideAnimView is.
        goldLayout.setPadding(padding, padding, padding, 0);
        guideAnimView.setVisibility(View.VISIBLE);
        guideAnimView.loop(true);
        guideAnimView.setImageAssetsFolder("rewardguide");
        guideAnimView.setAnimation("reward_guide.json");
        // Removing old listeners first keeps repeated calls from stacking the empty callbacks.
        guideAnimView.removeAllAnimatorListeners();
        guideAnimView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        guideAnimView.playAnimation();
    }

    /**
     * Shows an interstitial ad.
     */
    private void showInterstitialAd() {
        if (isActivityGone()) return;
        if (context instanceof Activity) {
            InterFullSinglePresenter.Companion.getInstance((Activity) context).show(1069, (Activity) context);
        }
    }

    /**
     * isAttachedToWindow needs API 19, which is the reason for the annotation.
     */
    @TargetApi(19)
    private boolean isViewAttached() {
        if (rootView == null)
            return false;
        return rootView.isAttachedToWindow();
    }

    /**
     * activity is set only by showView, so before that every ad and dialog path returns early.
     */
    private boolean isActivityGone() {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * The needed count from the cached config times 6 gives the maximum: 5 gives 30, and 0 or a
     * negative count falls back to 6. It also clears isTaskDone because the bar starts a new
     * round.
     */
    private void updateMaxProgress() {
        if (progressBar == null) return;
        int maxProgress = AppConfigLoader.cachedConfig.getRed_need_news_num() * 6;
        Logger.info("DpRewardView", "maxProgress = " + maxProgress);
        if (maxProgress <= 0) {
            maxProgress = 6;
        }
        isTaskDone = false;
        progressBar.setMaxProgress(maxProgress);
    }

    /**
     * Shows a rewarded video.
     */
    private void showRewardAd() {
        if (isActivityGone()) return;
        if (context instanceof Activity){
            RewardSinglePresenter mPresenter = RewardSinglePresenter.Companion.getInstance((Activity) context);
            mPresenter.setTaskInfo(AdActionType.REWARD_VIDEO,"","");
            mPresenter.setRewardCallback(null);
            mPresenter.showRewardVideoByType(16000, (Activity) context);
        }
    }

    @Override
    public void onClick(View v) {

        Logger.info("DpRewardView", "isTaskDone = " + isTaskDone+" isTodayDone = "+isTodayDone);
        if (isTodayDone) {
            ToastUtils.showShort("\u4eca\u5929\u7684\u5956\u52b1\u4efb\u52a1\u5df2\u5b8c\u6210\uff01");
            return;
        }

        if (!isTaskDone) {
            return;
        }

        if (listener != null) {
            listener.onShow();
        }

        EventTracker.getInstance().trackEvent(JlApp.appContext, "vediopg_circle_click");
    }

    /**
     * The listener is told onShow when a full button is clicked and onHide when the dialog's
     * continue choice resets it.
     */
    public void setListener(VisibilityListener listener) {
        this.listener = listener;
    }

    /**
     * Progress is full; the reward can be collected.
     */
    @Override
    public void onTaskDone() {
        Logger.info("DpRewardView", " isTaskDone = " + isTaskDone);
        isTaskDone = true;
        playGuideAnimation();
        playRewardAnimation();
    }

    /**
     * Removes the view from the window manager, keeping the view itself.
     */
    public void hideView() {
        try {
            Log.e("DpRewardView", "hideView  mWindowManager = "+windowManager+" mRootView = "+rootView);
            isMoving = false;
            if (windowManager != null && rootView != null) {
                windowManager.removeViewImmediate(rootView);
                windowManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("DpRewardView", "hideView Exception = "+e.getMessage());
        }
    }

    /**
     * Stops the sensor listener and any rotation animation, then removes the view; since
     * removeView nulls rootView, the next showView inflates a new one.
     */
    public void onDestroy() {
        if (orientationListener!=null) {
            orientationListener.disable();
            orientationListener = null;
        }
        if (rotationAnimator!=null){
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        try {
            removeView();
            Logger.info("DpRewardView", "onDestroy removeView mRootLay ");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the message "done" changes state: it hides the view, marks the task done, stores
     * today's date under the preference key and shows a toast. Every other message is just logged.
     */
    public void onFetchFail(String msg) {
        if (isActivityGone()) return;
        if ("done".equals(msg)) {// today's task is already finished
            if (rootView != null) {
                rootView.setVisibility(View.GONE);
            }
            isTaskDone = true;
            SpHelper.INSTANCE.putString("KEY_DP_REWARD", DailyStatusUtil.getTodayDate());
            ToastUtils.showShort("\u4eca\u5929\u7684\u5956\u52b1\u4efb\u52a1\u5df2\u5b8c\u6210\uff01");
        }
        Log.e("DpRewardView", "onFetchFail " + msg);
    }

    /**
     * Switching to a different activity first detaches from the old window and then rebinds
     * context, so addToWindow uses the new activity's window manager. A null rootView means a
     * fresh inflate, and otherwise it only adds the view again.
     */
    public void showView(FragmentActivity activity) {
        Log.d("DpRewardView", "showView isTodayDone = "+isTodayDone+" activity = "+activity+" mPreActivity = "+this.activity);
        if (isTodayDone) return;
        try {
            if (!activity.equals(this.activity)) {
                hideView();
                this.activity = activity;
                this.context = activity;
            }
            if (rootView == null) initView(null); else addToWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a toast when the withdraw task has reached its required count
     * and has not been withdrawn yet.
     */
    public void checkWithdrawTask(DailyTaskResultBean.Result taskBean) {
        if (taskBean == null)
            return;

        DailyTaskResultBean.Result.Task zqrwtx = taskBean.getZqrwtx();
        if (zqrwtx != null) {
            int finish_num = zqrwtx.getFinish_num();
            if (finish_num > 0 && finish_num == zqrwtx.getNeed_num() && !zqrwtx.is_tx()) {
                ToastHelper.show("\u606d\u559c\u5b8c\u6210\u63d0\u73b0\u4efb\u52a1\uff01\n\u8fd4\u56de\u9996\u9875\u53ef\u9886\u53d6\u63d0\u73b0\u5956\u52b1", false, true);
            }
        }
    }

    /**
     * Removes the view from the window and releases it.
     */
    public void removeView() {
            isMoving = false;
            if (windowManager != null && rootView != null) {
                windowManager.removeViewImmediate(rootView);
                rootView = null;
                windowManager = null;
            }
    }

    /**
     * Returns the button to its empty state: the flag is cleared, the red packet shows, progress
     * is 0, both animations are stopped and hidden, and the padding is removed.
     */
    public void resetView() {
        isTaskDone = false;
        if (redPacketImg != null)
            redPacketImg.setVisibility(View.VISIBLE);
        if (progressBar != null)
            progressBar.setProgress(0);
        if (rewardAnimView != null) {
            rewardAnimView.setVisibility(View.GONE);
            rewardAnimView.loop(false);
            rewardAnimView.cancelAnimation();
        }
        if (guideAnimView != null) {
            goldLayout.setPadding(0, 0, 0, 0);
            guideAnimView.setVisibility(View.GONE);
            guideAnimView.loop(false);
            guideAnimView.cancelAnimation();
        }
    }

    /**
     * Throttled by ClickThrottle and skipped when the activity is gone. The single dialog is shown
     * only when not already showing, and each call replaces its callback.
     */
    public void showRewardDialog(String money) {
        if (isActivityGone()) return;
        if (!ClickThrottle.isShareDialogAllowed())
            return;
        if (rewardDialog == null) {
            rewardDialog = DpRewardDialogFragment.newInstance();
            rewardDialog.show(activity.getSupportFragmentManager(), "RewardDialog", money);
        } else if (!rewardDialog.isShowing()) {
            rewardDialog.show(activity.getSupportFragmentManager(), "RewardDialog", money);
        }

        rewardDialog.setCallback(new RewardDialogCallback() {
            @Override
            public void onContinue() {
                // Continuing clears the button, counts the round and may show an interstitial when
                // the A/B flag allows. It then sets a fresh maximum from the cached config and
                // tells the listener to hide.
                resetView();
                rewardCount++;
                if (AbTestUtils.INSTANCE.isAllowed("sspgbhbcp"))
                    showInterstitialAd();
                updateMaxProgress();
                if (listener != null) {
                    listener.onHide();
                }
            }

            @Override
            public void onDoubleClick() {
                // Both reward choices reset the streak, show their ad and submit the task, with
                // true marking the double reward.
                rewardCount = 0;
                showRewardAd();
                presenter.submitTask(true);
                EventTracker.getInstance().trackEvent(JlApp.appContext, "spzqjl_double_click");
            }

            @Override
            public void onNormalClick() {
                rewardCount = 0;
                showNormalAd();
                presenter.submitTask(false);
                EventTracker.getInstance().trackEvent(JlApp.appContext, "spzqjl_normal_click");
            }
        });

    }

    public void onFetchSuccess(DpRewardData data, String amountMsg) {
        // Cancels the presenter's daily task, keeps the amounts and stores the needed count in the
        // cached config so that updateMaxProgress sizes the bar from it. A finished day marks
        // today done and removes the view, so later showView calls return early.
        if (isActivityGone() || data == null) return;
        presenter.cancelDailyTask();
        gold = data.getGold();
        redAmount = data.getRedAmount();
        isTaskDone = false;
        SpHelper.INSTANCE.putBoolean("KEY_VIDEO_RED_JIANG_LI_FINISH", true);
        int need = data.getRedNeedNewsNum();
        AppConfigLoader.cachedConfig.setRed_need_news_num(need);
        updateMaxProgress();
        if (data.isFinish()) {// all of today's tasks are finished
            isTaskDone = true;
            isTodayDone = true;
            ToastUtils.showShort("\u4eca\u5929\u7684\u5956\u52b1\u4efb\u52a1\u5df2\u5b8c\u6210\uff01");
            removeView();
        } else {
            isTodayDone = false;
        }
        Log.e("DpRewardView", "onFetchSuccess money = " + redAmount + " msg = " + gold + " isTodayDone = " + isTodayDone + " data.getRedNeedNewsNum() = " + need);
    }

    /**
     * Adds the view again only after it was inflated and an activity is bound; addToWindow does
     * nothing if it is already added.
     */
    public void onResume() {
        if (rootView != null && activity != null) addToWindow();
    }

    public void dismissLoading() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Hands progressPerUnit to the bar on each call and is ignored while the bar is full, so no
     * progress is recorded between onTaskDone and resetView.
     */
    public void updateCircleProgress() {
        Logger.debug("DpRewardView", "setCircleProgress  isTaskDone = " + isTaskDone + " addProgress = " + progressPerUnit);
        if (progressBar != null && !isTaskDone) {
            progressBar.setProgress(progressPerUnit);
        }
    }

    /**
     * Inflates a new view each call and needs a context. The order matters: find the views, size
     * the bar before registering this object as its listener, add the view to the window, then
     * start orientation tracking.
     */
    public void initView(Bundle savedInstanceState) {
        if (context == null)
            return;
        LayoutInflater inflater = LayoutInflater.from(context);
        rootView = inflater.inflate(R.layout.game_add_gold_view, null);
        redPacketImg = rootView.findViewById(R.id.red_packet_img);
        rewardAnimView = rootView.findViewById(R.id.animation_view);
        guideAnimView = rootView.findViewById(R.id.animation_guide);
        goldLayout = rootView.findViewById(R.id.games_add_gold_view);
        progressBar = rootView.findViewById(R.id.progressbar);
        padding = DeviceUtil.dp2px(context, 4);
        updateMaxProgress();
        progressBar.setRewardListener(this);
        isTaskDone = false;
        addToWindow();
        // map the device orientation to 0, 90, 180 or 270 degrees
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
                // -1 marks an unknown orientation and is treated as upright. A reading of 100
                // falls in the second range, so updateRotation gets 90 and turns the view to -90.
                if (rotation == -1) {
                    rotation = 0;
                }
                int orientation = 0;
                if (rotation > 315 || rotation < 45) {
                    orientation = 0;
                } else if (rotation > 45 && rotation < 135) {
                    orientation = 90;
                } else if (rotation > 135 && rotation < 225) {
                    orientation = 180;
                } else if (rotation > 225 && rotation < 315) {
                    orientation = 270;
                }
                updateRotation(orientation);
            }
        };

        // The sensor listener is enabled only when the device can report orientation.
        if (orientationListener.canDetectOrientation()) {
            Logger.debug("DpRewardView", "canDetectOrientation");
            orientationListener.enable();

        } else {
            Logger.debug("DpRewardView", "Cannot detect orientation");
            orientationListener.disable();
        }
    }


}
