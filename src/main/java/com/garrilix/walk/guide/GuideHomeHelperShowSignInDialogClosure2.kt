/*
 * Handles dismissal of the home sign-in dialog by logging and reporting action 0 to the callback.
 */
package com.garrilix.walk.guide

import unnamed.Logger

/**
 * 首页签到弹窗关闭时的处理，回调 0。
 */
internal class GuideHomeHelperShowSignInDialogClosure2(
    private val callback: (action: Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        Logger.log("NewUserToAds ", "---关闭首页签到弹窗---")
        callback(0)
    }
}
