/*
 * Shows one draw-feed ad inside a list item and passes its playback events on to several
 * observers. Binding fills the ad frame: showAd reuses the holder's AdController or asks AdManager
 * for one, attaches a play listener and places the controller's view in the frame. The listener
 * records stats and notifies the per-code-id IDPAdListener, the draw callback's play callback and
 * a scene-wide listener from LuckInfo, with several of these gated on the callback's current
 * position matching this holder. A VisibilityEvent listener hides or shows the frame, pause and
 * resume detach and re-attach a nested EmptyView, and onDestroy unregisters and releases
 * everything.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.proguard.event.VisibilityEvent;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdController;
import unnamed.AdModel;
import unnamed.AdReportHelper;
import unnamed.AdStatsManager;
import unnamed.Event;
import unnamed.EventDispatcher;
import unnamed.EventListener;

public class DrawAdViewHolder extends ListControl<DrawPlaceholder> {
    private int position;
    private DrawPlaceholder item;
    private AdModel adModel;
    private int sceneType;
    private DPDrawAdCommLayout adLayout;
    private FrameLayout adFrame;
    private DrawAdapter.DrawCallback drawCallback;
    private AdController adController;
    private View adView;
    /**
     * Set by onStart and cleared in showAd, so onContinue reports to the per-code-id listener only
     * after playback has started on the current binding.
     */
    private boolean hasStarted;
    private DPWidgetDrawParams drawParams;
    /**
     * Remembered by removeEmptyView together with parentView, so that restoreEmptyView can put the
     * same view back into the same parent.
     */
    private View emptyView;
    private ViewGroup parentView;

    // 按位置切换广告容器的可见性
    private EventListener visibilityListener = new EventListener() {
        @Override
        public void onEvent(Event event) {
            try {
                if (event instanceof VisibilityEvent) {
                    VisibilityEvent ve = (VisibilityEvent) event;
                    if (position == ve.getPosition()) {
                        adFrame.setVisibility(ve.isHidden() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable e) {
                // 忽略异常
            }

        }
    };

    DrawAdViewHolder(int sceneType,
                     AdModel adModel,
                     DrawAdapter.DrawCallback drawCallback,
                     DPWidgetDrawParams params) {
        this.sceneType = sceneType;
        this.adModel = adModel;
        this.drawCallback = drawCallback;
        this.drawParams = params;
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad;
    }

    /**
     * Only captures the item, the position and the two container views; the ad itself is attached
     * later, in onBindItem.
     */
    @Override
    protected void onInitViews(DrawPlaceholder item, int position, @NonNull View itemView) {
        this.position = position;
        this.item = item;

        adFrame = itemView.findViewById(R.id.ttdp_draw_item_ad_frame);
        adLayout = (DPDrawAdCommLayout) itemView.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
    }

    @Override
    protected void onBindItem(boolean isForce, final DrawPlaceholder item, final int position, @NonNull View itemView) {
        this.position = position;
        this.item = item;
        EventDispatcher.getInstance()
                .register(visibilityListener);

        adLayout.setClickDrawListener(drawCallback);
        // The bottom margin depends on the scene type and on the bottom offset carried in the draw
        // params.
        adLayout.setBottomMargin(UiUtils.getBottomMargin(sceneType, drawParams.mBottomOffset));
        adLayout.refresh();
        // Forces the frame visible again, since a recycled holder may still carry the INVISIBLE
        // state set by an earlier VisibilityEvent.
        adFrame.setVisibility(View.VISIBLE);

        showAd(position);
    }

    /**
     * Returns the screen width in dp minus the ad width clamped to the range from zero to half the
     * screen. For example, if px2dp gives 360 for the full width and 180 for half, an adWidth of
     * 200 is clamped to 180 and the result is 180. An adWidth of -5 becomes 0 and the result is
     * 360.
     */
    public static int getAdWidth(int adWidth) {
        int screenWidth = ScreenUtils.getScreenWidth(InnerManager.getContext());
        int realScreenWidth = ScreenUtils.px2dp(screenWidth);
        return realScreenWidth - clampAdWidth(adWidth);
    }

    @Override
    public void attachActivity(Activity activity, AdController.ViewCallback viewCallback) {
        if (adController != null) {
            adController.bindActivity(activity, viewCallback);
        }
    }

    /**
     * Detaches the first nested view whose class is simply named EmptyView from the ad view's
     * hierarchy, keeping both the view and its parent for restoreEmptyView. It returns without
     * change when no controller exists or no such view is found, and any error is swallowed.
     */
    public void removeEmptyView() {
        if (adController == null) {
            return;
        }

        try {
            emptyView = findEmptyView(adView);
            if (emptyView == null) {
                return;
            }

            ViewParent parent = emptyView.getParent();
            // If the parent is not a ViewGroup, parentView keeps whatever an earlier call stored.
            if (parent instanceof ViewGroup) {
                parentView = (ViewGroup) parent;
            }

            if (parentView != null && emptyView != null) {
                parentView.removeView(emptyView);
            }
        } catch (Throwable throwable) {
            // 忽略异常
        }
    }

    /**
     * Removing the view before adding it avoids the exception addView throws for a child that
     * already has a parent, so this step is harmless when the view was never detached. The view is
     * appended as its parent's last child, which can differ from its earlier index.
     */
    public void restoreEmptyView() {
        try {
            if (parentView != null && emptyView != null) {
                parentView.removeView(emptyView);
                parentView.addView(emptyView);
            }
        } catch (Throwable throwable) {
            // 忽略异常
        }
    }

    /**
     * Searches depth-first in child order, checking each child before descending into it, and
     * returns the first match. Matching uses only the simple class name, so a class called
     * EmptyView from any package qualifies.
     */
    private View findEmptyView(View parentView) {
        if (parentView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parentView;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                String className = child.getClass().getSimpleName();
                if ("EmptyView".equals(className)) {
                    return child;
                }
                
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }

        return null;
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means later VisibilityEvents no longer reach this holder. The
        // controller is released and nulled so that the next showAd requests a fresh one from
        // AdManager.
        EventDispatcher.getInstance().unregister(visibilityListener);
        if (adFrame != null) {
            adFrame.removeAllViews();
        }
        if (adController != null) {
            adController.release();
            adController = null;
        }
        if (adLayout != null) {
            adLayout.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        restoreEmptyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        removeEmptyView();
    }

    /**
     * Installs a new play listener on every bind. The controller's extra info is read once here
     * and merged last into every report map, so its keys override base entries with the same name.
     */
    private void bindAdListener(AdController adController, int position) {
        if (adController == null) {
            return;
        }

        final Map<String, Object> adEx = adController.getExtraInfo();

        adController.setPlayListener(new AdController.AdPlayListener() {
            @Override
            public void onStart() {
                hasStarted = true;
                // Stats and the per-code-id listener fire only when the callback's current
                // position equals the position this listener was bound with, so a holder that is
                // not the current one does not report a play start.
                if ((drawCallback != null) && (drawCallback.getPosition() == position)) {
                    AdStatsManager.getInstance().recordPlayStart(adModel);
                }
                if (drawCallback != null) {
                    drawCallback.onBindAd(item);
                }
                if (AdManager.getInstance().adListeners != null && adModel != null) {
                    Map<String, Object> adMap = new HashMap<>();
                    // Each report map gets the base info from the model and controller, then the
                    // ad id through putValue, then the extra info.
                    AdReportHelper.fillBaseInfo(adMap, adModel, adController, null);
                    AdReportHelper.putValue(adController.getAdId(), adMap);
                    if (adEx != null) {
                        adMap.putAll(adEx);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adModel.getCodeId());
                    if (adListener != null && drawCallback.getPosition() == position) {
                        adListener.onDPAdPlayStart(adMap);
                    }
                }
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().notifyAdVideoPlay();
                }
                IDPAdListener ad;
                // Scene types 1 and 11 report to the grid listener held in LuckInfo, and every
                // other scene reports to the draw listener. These calls pass null instead of a map
                // and ignore position.
                if (sceneType == 1 || sceneType == 11) {
                    ad = LuckInfo.sGridAdListener;
                } else {
                    ad = LuckInfo.sDrawAdListener;
                }
                if (ad != null) {
                    ad.onDPAdPlayStart(null);
                }
            }

            @Override
            public void onPause(long current, long duration) {
                // Unlike the other callbacks, pause records progress and notifies the listener
                // whichever position is current.
                AdStatsManager.getInstance().recordPlayProgress(adModel);
                if (AdManager.getInstance().adListeners != null && adModel != null) {
                    Map<String, Object> adMap = new HashMap<>();
                    AdReportHelper.fillBaseInfo(adMap, adModel, adController, null);
                    // Duration is stored through putValue and the current time through
                    // putProgress.
                    AdReportHelper.putValue(duration, adMap);
                    AdReportHelper.putProgress(current, adMap);
                    if (adEx != null) {
                        adMap.putAll(adEx);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adModel.getCodeId());
                    if (adListener != null) {
                        adListener.onDPAdPlayPause(adMap);
                    }
                }
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().notifyAdVideoPause();
                }
                IDPAdListener ad;
                if (sceneType == 1 || sceneType == 11) {
                    ad = LuckInfo.sGridAdListener;
                } else {
                    ad = LuckInfo.sDrawAdListener;
                }
                if (ad != null) {
                    ad.onDPAdPlayPause(null);
                }
            }

            @Override
            public void onContinue() {
                if ((drawCallback != null) && (drawCallback.getPosition() == position)) {
                    AdStatsManager.getInstance().recordPlayContinue(adModel);
                }
                if (AdManager.getInstance().adListeners != null && hasStarted && adModel != null) {
                    Map<String, Object> adMap = new HashMap<>();
                    AdReportHelper.fillBaseInfo(adMap, adModel, adController, null);
                    if (adEx != null) {
                        adMap.putAll(adEx);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adModel.getCodeId());
                    if (adListener != null && drawCallback.getPosition() == position) {
                        adListener.onDPAdPlayContinue(adMap);
                    }
                }
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().notifyAdVideoContinue();
                }
                IDPAdListener ad;
                if (sceneType == 1 || sceneType == 11) {
                    ad = LuckInfo.sGridAdListener;
                } else {
                    ad = LuckInfo.sDrawAdListener;
                }
                if (ad != null) {
                    ad.onDPAdPlayContinue(null);
                }
            }

            @Override
            public void onComplete(long current) {
                if ((drawCallback != null) && (drawCallback.getPosition() == position)) {
                    AdStatsManager.getInstance().recordPlayComplete(adModel);
                }
                if (AdManager.getInstance().adListeners != null && adModel != null) {
                    Map<String, Object> adMap = new HashMap<>();
                    AdReportHelper.fillBaseInfo(adMap, adModel, adController, null);
                    AdReportHelper.putValue(current, adMap);
                    if (adEx != null) {
                        adMap.putAll(adEx);
                    }
                    IDPAdListener adListener = AdManager.getInstance().adListeners.get(adModel.getCodeId());
                    if (adListener != null && drawCallback.getPosition() == position) {
                        adListener.onDPAdPlayComplete(adMap);
                    }
                }
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().notifyAdVideoComplete();
                }
                IDPAdListener ad;
                if (sceneType == 1 || sceneType == 11) {
                    ad = LuckInfo.sGridAdListener;
                } else {
                    ad = LuckInfo.sDrawAdListener;
                }
                if (ad != null) {
                    ad.onDPAdPlayComplete(null);
                }
            }

            @Override
            public void onError(int what, int extra) {
                // Errors skip stats and the per-code-id listener; only the play callback and the
                // LuckInfo listener hear about them.
                if (drawCallback != null && drawCallback.getPlayCallback() != null) {
                    drawCallback.getPlayCallback().notifyAdVideoError();
                }
                IDPAdListener ad;
                if (sceneType == 1 || sceneType == 11) {
                    ad = LuckInfo.sGridAdListener;
                } else {
                    ad = LuckInfo.sDrawAdListener;
                }
                if (ad != null) {
                    ad.onDPAdPlayError(null);
                }
            }

            @Override
            public void onPrepared() {

            }

            @Override
            public void onRelease() {

            }

            @Override
            public void onBuffer(long buffer, long duration) {

            }
        });
    }

    private void showAd(int position) {
        // Clearing the frame first keeps views from a previous binding from piling up. An existing
        // controller is kept across rebinds, and a new one is requested from AdManager only when
        // none exists; if that request returns null, the frame stays empty.
        adFrame.removeAllViews();

        hasStarted = false;
        AdController controller = adController != null ? adController : AdManager.getInstance().createController(adModel);
        if (controller != null) {
            adController = controller;
            bindAdListener(controller, position);
            adView = controller.getView();
            if (adView != null) {
                adFrame.addView(adView);
            }
        }
    }

    private static int clampAdWidth(int adWidth) {
        // Negative widths become 0, and anything wider than half the screen in dp is cut to that
        // half.
        int baseWidth = adWidth < 0 ? 0 : adWidth;
        int realScreenWidth = ScreenUtils.px2dp(
                ScreenUtils.getScreenWidth(
                        InnerManager.getContext()
                ) / 2f);
        return Math.min(baseWidth, realScreenWidth);
    }
}
