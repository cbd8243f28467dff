// Stand-in for NetEase quick-login's (com.netease.nis.quicklogin, not served) look of its login page; the
// stand-in opens no login page, so the builder keeps none of it.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import com.netease.nis.quicklogin.utils.LoginUiHelper;

public class UnifyUiConfig {
    public static class Builder {
        public Builder setStatusBarColor(int i) { return this; }
        public Builder setStatusBarDarkColor(boolean b) { return this; }
        public Builder setNavigationHeight(int i) { return this; }
        public Builder setNavTitleSize(int i) { return this; }
        public Builder setNavigationTitle(String s) { return this; }
        public Builder setNavigationIcon(String s) { return this; }
        public Builder setNavigationIconGravity(int i) { return this; }
        public Builder setNavigationTitleColor(int i) { return this; }
        public Builder setNavTitleBold(boolean b) { return this; }
        public Builder setNavigationIconMargin(int i) { return this; }
        public Builder setHideLogo(boolean b) { return this; }
        public Builder setMaskNumberColor(int i) { return this; }
        public Builder setMaskNumberSize(int i) { return this; }
        public Builder setMaskNumberTypeface(Typeface t) { return this; }
        public Builder setMaskNumberTopYOffset(int i) { return this; }
        public Builder setSloganSize(int i) { return this; }
        public Builder setSloganColor(int i) { return this; }
        public Builder setSloganTopYOffset(int i) { return this; }
        public Builder setLoginBtnText(String s) { return this; }
        public Builder setLoginBtnTextColor(int i) { return this; }
        public Builder setLoginBtnBackgroundRes(String s) { return this; }
        public Builder setLoginBtnWidth(int i) { return this; }
        public Builder setLoginBtnHeight(int i) { return this; }
        public Builder setLoginBtnTextSize(int i) { return this; }
        public Builder setLoginBtnTopYOffset(int i) { return this; }
        public Builder setPrivacyTextStart(String s) { return this; }
        public Builder setProtocolText(String s) { return this; }
        public Builder setProtocolLink(String s) { return this; }
        public Builder setProtocol2Text(String s) { return this; }
        public Builder setProtocol2Link(String s) { return this; }
        public Builder setPrivacyTextEnd(String s) { return this; }
        public Builder setPrivacyTextColor(int i) { return this; }
        public Builder setPrivacyProtocolColor(int i) { return this; }
        public Builder setPrivacySize(int i) { return this; }
        public Builder setPrivacyBottomYOffset(int i) { return this; }
        public Builder setPrivacyMarginLeft(int i) { return this; }
        public Builder setPrivacyMarginRight(int i) { return this; }
        public Builder setPrivacyTextMarginLeft(int i) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean b) { return this; }
        public Builder setPrivacyTextLayoutGravity(int i) { return this; }
        public Builder setPrivacyCheckBoxWidth(int i) { return this; }
        public Builder setPrivacyCheckBoxHeight(int i) { return this; }
        public Builder setCheckBoxGravity(int i) { return this; }
        public Builder setPrivacyState(boolean b) { return this; }
        public Builder setHidePrivacySmh(boolean b) { return this; }
        public Builder setCheckedImageName(String s) { return this; }
        public Builder setUnCheckedImageName(String s) { return this; }
        public Builder setProtocolPageNavTitle(String a, String b, String c) { return this; }
        public Builder setProtocolPageNavColor(int i) { return this; }
        public Builder setDialogMode(boolean on, int w, int h, int x, int y, boolean bottom) { return this; }
        public Builder setProtocolDialogMode(boolean b) { return this; }
        public Builder setBackgroundImage(String s) { return this; }
        public Builder setProtocolBackgroundImage(String s) { return this; }
        public Builder setActivityTranslateAnimation(String enter, String exit) { return this; }
        public Builder addCustomView(View v, String id, int type, LoginUiHelper.CustomViewListener l) { return this; }
        public UnifyUiConfig build(Context context) { return new UnifyUiConfig(); }
    }
}
