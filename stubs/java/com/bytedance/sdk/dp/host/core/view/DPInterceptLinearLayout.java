// Stands in for the content SDK's LinearLayout that takes a downward drag (a move down past the touch slop) from its
// children while its listener asks so; taps and upward drags reach the children.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class DPInterceptLinearLayout extends LinearLayout {
    public interface OnInterceptListener {
        boolean shouldIntercept();
    }

    private OnInterceptListener listener;
    private float downY;

    public DPInterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptListener(OnInterceptListener l) {
        listener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        boolean drag = ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && ev.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return (drag && listener != null && listener.shouldIntercept()) || super.onInterceptTouchEvent(ev);
    }
}
