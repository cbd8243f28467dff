// Stand-in for XPopup's (com.lxj.xpopup, not served) settings of one popup, set by XPopup.Builder;
// the fields the app reads or sets carry the shrunk names it uses.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import unnamed.PopupEventListener;

public class PopupInfo {
    /** dismiss on the back key */
    public boolean ಕ = true;
    /** dismiss on a touch outside the popup */
    public boolean ᐘ = true;
    /** the popup's callback */
    public PopupEventListener ი;
    public boolean hasShadowBg = true, isDestroyOnDismiss, autoOpenSoftInput, moveUpToKeyboard = true;
    public PopupAnimation popupAnimation;
    public int popupWidth, popupHeight;
}
