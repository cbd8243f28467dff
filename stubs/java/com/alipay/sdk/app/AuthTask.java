// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app): authorisation "succeeds" at once and hands
// back an auth code for the app id in the auth string; the system property alipay.auth.fail=true makes it
// answer "user cancelled" (6001) instead.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> out = new HashMap<>();
        if (Boolean.getBoolean("alipay.auth.fail")) {
            out.put("resultStatus", "6001");
            out.put("memo", "user cancelled");
            return out;
        }
        String appId = "";
        for (String kv : String.valueOf(authInfo).split("&")) {
            if (kv.startsWith("app_id=")) appId = kv.substring(7);
        }
        out.put("resultStatus", "9000");
        out.put("result", "success=true&result_code=200&app_id=" + appId + "&auth_code=" + UUID.randomUUID()
                + "&user_id=2088" + Math.abs(String.valueOf(authInfo).hashCode()));
        return out;
    }
}
