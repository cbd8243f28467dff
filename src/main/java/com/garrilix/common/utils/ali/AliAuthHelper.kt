package com.garrilix.common.utils.ali

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.AuthTask
import com.garrilix.common.event.ResultEvent

/**
 * 支付宝授权: 用服务端下发的授权串拉起授权, 成功回调 user_id / app_id / auth_code
 */
object AliAuthHelper {
    fun authorize(activity: Activity, authStr: String?, onSuccess: (ResultEvent) -> Unit, onFail: () -> Unit) {
        val main = Handler(Looper.getMainLooper())
        Thread {
            val res = AuthTask(activity).authV2(authStr ?: "", true)
            val fields = (res["result"] ?: "").split("&").associate { it.substringBefore("=") to it.substringAfter("=", "") }
            main.post {
                if (res["resultStatus"] == "9000" && fields["result_code"] == "200") {
                    onSuccess(ResultEvent(fields["user_id"], fields["app_id"], fields["auth_code"]))
                } else {
                    onFail()
                }
            }
        }.start()
    }
}
