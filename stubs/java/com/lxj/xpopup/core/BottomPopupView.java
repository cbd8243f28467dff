// Stand-in for XPopup's (com.lxj.xpopup, not served) BottomPopupView: the layout shown at the bottom, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override protected int gravity() { return Gravity.BOTTOM; }

    @Override protected int defaultWidth() { return ViewGroup.LayoutParams.MATCH_PARENT; }
}
