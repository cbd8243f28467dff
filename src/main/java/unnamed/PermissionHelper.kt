/*
 * Wraps the NetEase QuickLogin one-tap login in a lazily created singleton. preFetchNumber must
 * run first: it creates the QuickLogin client, installs the login UI config and starts prefetching
 * the number, and a successful prefetch sets prefetchSuccess. loginOnePass asks for the carrier
 * token only when that flag is set and reports through a callback in which an empty pair of
 * strings means failure. The error and success paths close the login screen before calling back,
 * while cancelling only logs.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import com.garrilix.common.Config
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener

class PermissionHelper private constructor() {

    private var quickLogin: QuickLogin? = null
    /**
     * Only a successful prefetch sets this, and nothing here resets it, so it stays true for every
     * later call.
     */
    private var prefetchSuccess = false
    private val TAG = PermissionHelper::class.java.simpleName

    companion object {
        private var sInstance: PermissionHelper? = null
            get() {
                if (field == null) {
                    field = PermissionHelper()
                }
                return field
            }

        @Synchronized
        fun getInstance(): PermissionHelper {
            return sInstance!!
        }
    }

    /**
     * 调用预取号接口
     */
    fun preFetchNumber(activity: Activity, callback: () -> Unit) {
        // Reassigned on each call; the listeners below read quickLogin when they run, so they use
        // whichever client was set most recently.
        quickLogin = QuickLogin.getInstance(
            activity,
            Config.YD_KEY
        )
        // The UI config callback closes the login screen and then runs callback; its context and
        // view arguments go unused.
        quickLogin?.setUnifyUiConfig(LoginDialogConfigFactory.createConfig(activity,
            { context, view ->
                    quickLogin?.quitActivity()
                    callback()
            }))
        // A failed prefetch only logs and leaves prefetchSuccess false, so later loginOnePass
        // calls go straight to the empty pair.
        quickLogin?.prefetchMobileNumber(object :QuickLoginPreMobileListener{
            override fun onGetMobileNumberError(ydToken: String, msg: String) {
                Logger.log(TAG,"预取号失败")
                Log.d("一键登录预取号失败", "$ydToken  $msg")
            }

            override fun onGetMobileNumberSuccess(ydToken: String, mobileNumber: String) {
                Logger.log(TAG,"预取号成功")
                Log.d("一键登录预取号成功", "$ydToken  $mobileNumber")
                prefetchSuccess=true
            }
        })
    }

    /**
     * 获取运营商认证token
     */
    fun loginOnePass(callback: (ydToken: String, accessCode: String) -> Unit) {
        if (prefetchSuccess) {
            quickLogin?.onePass(object : QuickLoginTokenListener {
                override fun onGetTokenError(ydToken: String, msg: String) {
                    Logger.log(TAG, "onGetTokenError YDToken==${ydToken},msg==${msg}")
                    Log.d("一键登录失败", "$ydToken  $msg")
                    quickLogin?.quitActivity()
                    callback("", "")
                }

                // Cancelling neither closes the screen nor invokes callback, so the caller gets no
                // result in this case.
                override fun onCancelGetToken() {
                    Log.d("一键登录取消", "")
                }

                override fun onGetTokenSuccess(ydToken: String, accessCode: String) {
                    Logger.log(TAG, "onGetTokenSuccess")
                    quickLogin?.quitActivity()
                    Log.d("一键登录成功", "")
                    // An empty token or access code is reported as the same empty pair used for
                    // failure, so callers only need to check for empty strings.
                    if (TextUtils.isEmpty(ydToken) || TextUtils.isEmpty(accessCode)) {
                        callback("", "")
                    } else {
                        callback(ydToken, accessCode)
                    }
                }

            })
        } else {
            // quickLogin is still null if preFetchNumber never ran, so this call does nothing;
            // callback still receives the empty pair.
            quickLogin?.quitActivity()
            callback("", "")
        }

    }
}
