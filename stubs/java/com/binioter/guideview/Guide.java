// Stand-in for GuideView's (com.binioter.guideview, not served) Guide: a mask over the activity (or a given
// root) that dims everything but the padded, rounded target, lays the components out beside it, reports
// touches to the listener and goes on a touch (or when the app says, Ժ).
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder b;
    private Mask mask;

    Guide(GuideBuilder b) { this.b = b; }

    public void show(Activity activity) { show(activity, null); }
    public void ೡ(Activity activity) { show(activity, null); }
    public void ฏ(Activity activity, ViewGroup root) { show(activity, root); }
    /** The stand-in always places the target by its position in the window. */
    public void ᅫ(boolean checkInWindow) {}

    private void show(Activity activity, ViewGroup root) {
        if (mask != null || b.target == null || activity == null) return;
        ViewGroup parent = root != null ? root : (ViewGroup) activity.getWindow().getDecorView();
        mask = new Mask(activity);
        for (u1418 c : b.components) mask.addView(c.ᐘ(LayoutInflater.from(activity)), new FrameLayout.LayoutParams(-2, -2));
        parent.addView(mask, new ViewGroup.LayoutParams(-1, -1));
        if (b.listener != null) b.listener.onShown();
    }

    /** Dismisses the guide; onDismiss is called only when notify is true. */
    public void Ժ(boolean notify) {
        if (mask == null) return;
        View m = mask;
        ViewGroup p = (ViewGroup) m.getParent();
        mask = null;
        if (b.exitAnim != 0) m.startAnimation(AnimationUtils.loadAnimation(m.getContext(), b.exitAnim));
        p.postDelayed(() -> p.removeView(m), m.getAnimation() != null ? m.getAnimation().getDuration() : 0);
        if (notify && b.listener != null) b.listener.onDismiss();
    }

    private class Mask extends FrameLayout {
        final RectF rect = new RectF();
        final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Mask(Context c) {
            super(c);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
            super.onLayout(changed, l, t, r, bottom);
            int[] at = new int[2], me = new int[2];
            b.target.getLocationInWindow(at);
            getLocationInWindow(me);
            float x0 = at[0] - me[0], y0 = at[1] - me[1];
            rect.set(x0 - b.padding - b.paddings[0], y0 - b.padding - b.paddings[1],
                x0 + b.target.getWidth() + b.padding + b.paddings[2], y0 + b.target.getHeight() + b.padding + b.paddings[3]);
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                u1418 c = b.components.get(i);
                int w = v.getMeasuredWidth(), h = v.getMeasuredHeight(), side = c.आ(), fit = c.ಕ();
                // along the target's side by the alignment; over it (5) the alignment places it on both axes
                float alongX = fit == 16 ? rect.left : fit == 32 ? rect.right - w : rect.centerX() - w / 2f;
                float alongY = fit == 16 ? rect.top : fit == 32 ? rect.bottom - h : rect.centerY() - h / 2f;
                float x = side == 1 ? rect.left - w : side == 3 ? rect.right : alongX;
                float y = side == 2 ? rect.top - h : side == 4 ? rect.bottom : alongY;
                float dp = getResources().getDisplayMetrics().density; // the offsets are in dp, as the library reads them
                int px = (int) x + Math.round(c.Ժ() * dp), py = (int) y + Math.round(c.ᡱ() * dp);
                v.layout(px, py, px + w, py + h);
            }
        }

        @Override protected void dispatchDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(b.alpha << 24);
            canvas.drawRoundRect(rect, b.corner, b.corner, clear);
            canvas.restoreToCount(saved);
            super.dispatchDraw(canvas);
        }

        @Override public boolean onTouchEvent(MotionEvent e) {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                if (b.listener != null && rect.contains(e.getX(), e.getY())) { b.listener.आ(); b.listener.ᐘ(new RectF(rect), e); }
                else if (b.listener != null) b.listener.ಕ();
                if (b.autoDismiss) Ժ(true);
            }
            return true;
        }
    }
}
