/*
 * Builds a centered popup from dialog_withdraw_confirm and wires its two buttons in ဦ.
 * confirmCallback is only ever passed true, and only from tvCancel, so the tvConfirm button
 * reports nothing to the caller.
 */
package com.garrilix.mycd.ui.dialog

import android.content.Context
import com.hjq.shape.view.ShapeTextView
import com.garrilix.mycd.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提现隐私协议弹窗：
 * - tvCancel：回调 true 并关闭弹窗。
 * - tvConfirm：仅关闭弹窗。
 */
class WithdrawPrivacyDialog(
    context: Context,
    private val confirmCallback: (Boolean) -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_withdraw_confirm

    override fun ဦ() {
        super.ဦ()
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener {
            confirmCallback(true)
            ᤈ()
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            ᤈ()
        }
    }

    override fun getPopupWidth(): Int = 0

    override fun getPopupHeight(): Int = 0
}
