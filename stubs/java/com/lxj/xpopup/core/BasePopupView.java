// Stand-in for XPopup's (com.lxj.xpopup, not served) BasePopupView: shows getImplLayoutId()'s layout in a
// full-screen Dialog over the activity (shadow, back key and touch outside as set), and runs the popup's
// lifecycle (onCreate once, onShow/doAfterShow, onDismiss, onDestroy), partly under the shrunk names the app uses.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    /** this popup's settings */
    public PopupInfo ಕ = new PopupInfo();
    private View popupImplView;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private LifecycleEventObserver hostObserver;
    private Dialog dialog;
    private boolean created, showing;

    public BasePopupView(Context context) { super(context); }

    @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }

    protected int getImplLayoutId() { return 0; }
    protected int getMaxWidth() { return 0; }
    protected int getPopupWidth() { return 0; }
    protected int getPopupHeight() { return 0; }
    protected int gravity() { return Gravity.CENTER; }
    protected int defaultWidth() { return ViewGroup.LayoutParams.WRAP_CONTENT; }
    protected int defaultHeight() { return ViewGroup.LayoutParams.WRAP_CONTENT; }

    public View getPopupImplView() { return popupImplView; }

    public Window getHostWindow() { return dialog == null ? null : dialog.getWindow(); }

    public BasePopupView ಏ() { return show(); }

    public BasePopupView show() {
        Activity activity = activityOf(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        if (!created) create(activity);
        showing = true;
        if (ಕ.ი != null) ಕ.ი.beforeShow(this);
        setBackgroundColor(ಕ.hasShadowBg ? 0x7f000000 : 0);
        dialog.show();
        View v = popupImplView;
        PopupAnimation a = ಕ.popupAnimation != null ? ಕ.popupAnimation
            : gravity() == Gravity.BOTTOM ? PopupAnimation.TranslateFromBottom : null;
        if (v != null && a == PopupAnimation.ScaleAlphaFromCenter) {
            v.setScaleX(.85f); v.setScaleY(.85f); v.setAlpha(0f);
            v.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200);
        } else if (v != null && a == PopupAnimation.TranslateFromBottom) {
            v.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            v.animate().translationY(0f).setDuration(250);
        }
        doAfterShow();
        return this;
    }

    private void create(Activity activity) {
        created = true;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar) {
            @Override public void onBackPressed() {
                if (ಕ.ი != null && ಕ.ი.onBackPressed(BasePopupView.this)) return;
                if (ಕ.ಕ) BasePopupView.this.dismiss();
            }
        };
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        dialog.setContentView(this, new ViewGroup.LayoutParams(-1, -1));
        Window w = dialog.getWindow();
        w.setLayout(-1, -1);
        w.setBackgroundDrawable(new ColorDrawable(0));
        w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        w.setSoftInputMode((ಕ.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : 0)
            | (ಕ.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING));
        if (getImplLayoutId() != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            int width = ಕ.popupWidth > 0 ? ಕ.popupWidth : getPopupWidth() > 0 ? getPopupWidth()
                : getMaxWidth() > 0 ? getMaxWidth() : defaultWidth();
            ViewGroup.LayoutParams own = popupImplView.getLayoutParams();
            if (width == ViewGroup.LayoutParams.WRAP_CONTENT && own != null && own.width != ViewGroup.LayoutParams.WRAP_CONTENT) {
                // no size set by the popup: its layout's own width, a full-width one at most 80 % of the screen as XPopup's
                width = own.width == ViewGroup.LayoutParams.MATCH_PARENT ? (int) (getResources().getDisplayMetrics().widthPixels * 0.8f) : own.width;
            }
            int height = ಕ.popupHeight > 0 ? ಕ.popupHeight : getPopupHeight() > 0 ? getPopupHeight() : defaultHeight();
            addView(popupImplView, new LayoutParams(width, height, gravity()));
        }
        if (activity instanceof LifecycleOwner) {
            hostObserver = (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) { dismiss(); destroy(); }
            };
            ((LifecycleOwner) activity).getLifecycle().addObserver(hostObserver);
        }
        ဦ();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (ಕ.ი != null) ಕ.ი.onCreated(this);
    }

    /** onCreate under its shrunk name: runs once, before the first show */
    protected void ဦ() { onCreate(); }
    protected void onCreate() {}

    protected void doAfterShow() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (ಕ.ი != null) ಕ.ი.onShow(this);
    }
    protected void onShow() {}

    public boolean isShow() { return showing; }
    public boolean ᕅ() { return isShow(); }

    public void ᤈ() { dismiss(); }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (ಕ.ი != null) ಕ.ი.beforeDismiss(this);
        dialog.dismiss();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        ᢕ();
        if (ಕ.ი != null) ಕ.ი.onDismiss(this);
        if (ಕ.isDestroyOnDismiss) destroy();
    }

    /** onDismiss under its shrunk name */
    protected void ᢕ() { onDismiss(); }
    protected void onDismiss() {}

    private void destroy() {
        if (!created) return;
        created = false;
        Activity activity = activityOf(getContext());
        if (hostObserver != null && activity instanceof LifecycleOwner) ((LifecycleOwner) activity).getLifecycle().removeObserver(hostObserver);
        onDestroy();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        removeAllViews();
        popupImplView = null;
        dialog = null;
    }
    protected void onDestroy() {}

    @Override public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_UP) {
            Rect r = new Rect();
            if (popupImplView != null) popupImplView.getHitRect(r);
            if (!r.contains((int) e.getX(), (int) e.getY())) {
                if (ಕ.ი != null) ಕ.ი.onClickOutside(this);
                if (ಕ.ᐘ) dismiss();
            }
        }
        return true;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }
}
