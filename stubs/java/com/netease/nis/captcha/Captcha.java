// Stand-in for NetEase YiDun captcha (com.netease.nis.captcha, not served): validate() shows no captcha page; it
// calls back at once as a passed check (a fresh validate token, then VERIFY_SUCCESS_CLOSE), or, when
// Captcha.failure is set, as a failed one (an empty token with that message, then USER_CLOSE).
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;
import java.util.UUID;

public class Captcha {
    public enum CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE }

    /** The failure message of the next checks; null lets them pass. */
    public static volatile String failure;
    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration configuration;

    public static Captcha getInstance() { return INSTANCE; }

    public Captcha init(CaptchaConfiguration configuration) { this.configuration = configuration; return this; }

    public void validate() {
        CaptchaConfiguration c = configuration;
        CaptchaListener l = c == null ? null : c.listener;
        if (l == null) return;
        String fail = failure;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onReady();
            if (fail == null) {
                l.onValidate("true", c.captchaId + ":" + UUID.randomUUID(), "");
                l.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
            } else {
                l.onValidate("false", "", fail);
                l.onClose(CloseType.USER_CLOSE);
            }
        });
    }

    public void destroy() { configuration = null; }
}
