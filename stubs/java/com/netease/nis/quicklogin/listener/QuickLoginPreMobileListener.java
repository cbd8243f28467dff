// Stand-in for NetEase quick-login's (com.netease.nis.quicklogin, not served) number-prefetch listener.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginPreMobileListener {
    void onGetMobileNumberSuccess(String ydToken, String mobileNumber);
    void onGetMobileNumberError(String ydToken, String msg);
}
