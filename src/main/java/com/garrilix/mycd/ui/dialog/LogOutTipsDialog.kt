/*
 * Shows an account-deletion warning as an XPopup confirm popup on dialog_log_out_tips; confirming
 * dismisses this instance, then runs the caller's callback.
 */
package com.garrilix.mycd.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.garrilix.mycd.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 注销提示
 */
@SuppressLint("ViewConstructor")
class LogOutTipsDialog(context: FragmentActivity, private val confirmCallback: () -> Unit) :
    CenterPopupView(context) {

    override fun show(): BasePopupView {
        return XPopup.Builder(context)
            .asConfirm(
                "注销账号",
                "您正在操作账户注销申请，15天内您的账号将被注销成功。注销完成后，该设备无法再次注册使用App，账户内所有信息也将被一起清空，请您谨慎操作。",
                "",
                "",
                { onConfirmClick() },
                null,
                false,
                R.layout.dialog_log_out_tips
            )
            .show()
    }

    private fun onConfirmClick() {
        dismiss()
        confirmCallback()
    }
}
