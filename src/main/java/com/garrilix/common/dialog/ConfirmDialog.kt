package com.garrilix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.garrilix.common.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 通用确认弹窗: 标题 + 取消/确定
 */
@SuppressLint("ViewConstructor")
class ConfirmDialog(
    context: Context,
    private val title: String,
    private val cancelText: String,
    private val confirmText: String,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_common_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.confirm_title).text = title
        findViewById<TextView>(R.id.confirm_cancel).apply {
            text = cancelText
            setOnClickListener { dismiss(); onCancel() }
        }
        findViewById<TextView>(R.id.confirm_ok).apply {
            text = confirmText
            setOnClickListener { dismiss(); onConfirm() }
        }
    }
}
