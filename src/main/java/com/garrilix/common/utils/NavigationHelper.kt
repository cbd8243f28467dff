package com.garrilix.common.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.garrilix.common.app.JlApp
import com.garrilix.common.helper.ToastHelper

/**
 * 表单提交后的页面处理
 */
object NavigationHelper {
    /** 表单填写完成：收起输入法，回到页面 */
    fun navigate(activity: Activity) {
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
        view.clearFocus()
    }

    /** 提交前确认已同意用户协议，未同意时提示 */
    fun checkAgreement(activity: Activity): Boolean {
        navigate(activity)
        if (JlApp.isAgreementRequired()) {
            ToastHelper.show("请先阅读并同意用户协议")
            return false
        }
        return true
    }
}
