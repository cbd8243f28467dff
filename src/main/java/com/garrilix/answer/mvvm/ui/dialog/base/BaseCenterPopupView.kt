/*
 * Centered popup base that clears JlApp's shared showing-dialog flag on create and sets it after
 * dismiss.
 */
package com.garrilix.answer.mvvm.ui.dialog.base

import android.content.Context
import com.garrilix.common.app.JlApp
import com.lxj.xpopup.core.CenterPopupView

open class BaseCenterPopupView(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        JlApp.setShowingDialog(false)
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
        JlApp.setShowingDialog(true)
    }
}
