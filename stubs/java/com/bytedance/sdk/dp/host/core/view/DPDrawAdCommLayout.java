// Stands in for the content SDK's common overlay of a draw-feed ad cell.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.proguard.draw.DrawAdapter;

public class DPDrawAdCommLayout extends FrameLayout {
    private DrawAdapter.DrawCallback clickDrawListener;
    private int bottomMargin;

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickDrawListener(DrawAdapter.DrawCallback l) {
        clickDrawListener = l;
    }

    public void setBottomMargin(int margin) {
        bottomMargin = margin;
    }

    public void refresh() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            ((MarginLayoutParams) lp).bottomMargin = bottomMargin;
            setLayoutParams(lp);
        }
    }

    public void release() {
        clickDrawListener = null;
    }
}
