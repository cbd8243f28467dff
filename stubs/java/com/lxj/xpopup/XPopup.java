// Stand-in for XPopup (com.lxj.xpopup, not served): XPopup.Builder gathers a popup's settings, partly under the
// shrunk names the app calls, and hands them to the popup it is given.
package com.lxj.xpopup;

import android.content.Context;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder popupAnimation(PopupAnimation a) { info.popupAnimation = a; return this; }
        public Builder dismissOnBackPressed(boolean b) { info.ಕ = b; return this; }
        public Builder ᒻ(boolean b) { return dismissOnBackPressed(b); }
        public Builder dismissOnTouchOutside(boolean b) { info.ᐘ = b; return this; }
        public Builder ܙ(boolean b) { return dismissOnTouchOutside(b); }
        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }
        public Builder Ԝ(boolean b) { return hasShadowBg(b); }
        public Builder isDestroyOnDismiss(boolean b) { info.isDestroyOnDismiss = b; return this; }
        public Builder ࢠ(boolean b) { return isDestroyOnDismiss(b); }
        public Builder ᡱ(boolean b) { info.autoOpenSoftInput = b; return this; }
        public Builder ဥ(boolean b) { info.moveUpToKeyboard = b; return this; }
        /** Settings this stand-in leaves to the defaults (blur, status bar, drag and such). */
        public Builder hasBlurBg(boolean b) { return this; }
        public Builder hasStatusBar(boolean b) { return this; }
        public Builder ሊ(boolean b) { return this; }
        public Builder ᅫ(boolean b) { return this; }
        public Builder popupWidth(int w) { info.popupWidth = w; return this; }
        public Builder ೡ(int w) { return popupWidth(w); }
        public Builder आ(int h) { info.popupHeight = h; return this; }

        public BasePopupView asCustom(BasePopupView popup) { popup.ಕ = info; return popup; }
        public BasePopupView ಕ(BasePopupView popup) { return asCustom(popup); }

        public BasePopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelText,
                                       CharSequence confirmText, OnConfirmListener confirm, OnCancelListener cancel,
                                       boolean isHideCancel, int bindLayoutId) {
            return asCustom(new ConfirmPopupView(context, bindLayoutId,
                new CharSequence[]{title, content, cancelText, confirmText}, confirm, cancel, isHideCancel));
        }
    }
}
