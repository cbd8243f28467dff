// Stand-in for NetEase quick-login (com.netease.nis.quicklogin, not served): no operator and no login page here;
// prefetching and one-pass answer at once with a fresh YiDun token (and a masked number, an access code the
// backend stand-in can pair with the token), or, when QuickLogin.failure is set, fail with that message.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class QuickLogin {
    /** The failure message of the next calls; null lets them succeed. */
    public static volatile String failure;
    private static QuickLogin instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) instance = new QuickLogin();
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {}

    public void prefetchMobileNumber(QuickLoginPreMobileListener l) {
        String fail = failure, token = UUID.randomUUID().toString();
        main.post(() -> { if (fail == null) l.onGetMobileNumberSuccess(token, "***********"); else l.onGetMobileNumberError(token, fail); });
    }

    public void onePass(QuickLoginTokenListener l) {
        String fail = failure, token = UUID.randomUUID().toString();
        String accessCode = UUID.nameUUIDFromBytes(token.getBytes(StandardCharsets.UTF_8)).toString(); // the pair the backend checks
        main.post(() -> { if (fail == null) l.onGetTokenSuccess(token, accessCode); else l.onGetTokenError(token, fail); });
    }

    /** Closes the login page, which the stand-in never opens. */
    public void quitActivity() {}
}
