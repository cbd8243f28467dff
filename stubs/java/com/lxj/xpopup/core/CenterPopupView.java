// Stand-in for XPopup's (com.lxj.xpopup, not served) CenterPopupView: the layout shown in the middle.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) { super(context); }
}
