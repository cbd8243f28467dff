// Stand-in for NetEase quick-login's (com.netease.nis.quicklogin, not served) one-pass token listener.
package com.netease.nis.quicklogin.listener;

public interface QuickLoginTokenListener {
    void onGetTokenSuccess(String ydToken, String accessCode);
    void onGetTokenError(String ydToken, String msg);
    void onCancelGetToken();
}
