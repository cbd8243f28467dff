// Stand-in for XPopup's (com.lxj.xpopup, not served) FullScreenPopupView: the layout fills the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.ViewGroup;
import com.lxj.xpopup.core.BasePopupView;

public class FullScreenPopupView extends BasePopupView {
    public FullScreenPopupView(Context context) { super(context); }

    @Override protected int defaultWidth() { return ViewGroup.LayoutParams.MATCH_PARENT; }

    @Override protected int defaultHeight() { return ViewGroup.LayoutParams.MATCH_PARENT; }
}
