/*
 * Replaces the popup's own show with an XPopup confirm popup built on dialog_log_out_success,
 * whose confirm action dismisses this instance and then runs the caller's callback.
 */
package com.garrilix.mycd.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.mycd.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 注销成功
 */
@SuppressLint("ViewConstructor")
class LogOutSuccessDialog(context: FragmentActivity, private val confirmCallback: () -> Unit) :
    CenterPopupView(context) {

    override fun show(): BasePopupView {
        return XPopup.Builder(context)
            .ᒻ(false)
            .ܙ(false)
            .asConfirm("注销成功", "", "", "", { onConfirmClick() }, null, true, R.layout.dialog_log_out_success)
            .show()
    }

    private fun onConfirmClick() {
        dismiss()
        confirmCallback()
    }
}
