// Stand-in for NetEase YiDun captcha's (com.netease.nis.captcha, not served) listener.
package com.netease.nis.captcha;

public interface CaptchaListener {
    void onReady();
    void onValidate(String result, String validate, String msg);
    void onClose(Captcha.CloseType closeType);
    void onError(int code, String msg);
}
