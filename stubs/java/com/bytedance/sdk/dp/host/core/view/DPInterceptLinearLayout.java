// Stands in for the content SDK's LinearLayout that takes touches while its listener asks so.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DPInterceptLinearLayout extends LinearLayout {
    public interface OnInterceptListener {
        boolean shouldIntercept();
    }

    private OnInterceptListener listener;

    public DPInterceptLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInterceptListener(OnInterceptListener l) {
        listener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return (listener != null && listener.shouldIntercept()) || super.onInterceptTouchEvent(ev);
    }
}
