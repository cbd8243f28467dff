// Stand-in for XPopup's (com.lxj.xpopup, not served) ImageViewerPopupView (the app names only the type).
package com.lxj.xpopup.core;

import android.content.Context;

public class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(Context context) { super(context); }
}
