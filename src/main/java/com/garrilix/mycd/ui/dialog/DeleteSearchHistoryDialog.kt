/*
 * Shows a centered confirmation popup whose layout has cancel and confirm text views; confirming
 * runs the caller's callback and then dismisses, while cancelling only dismisses.
 */
package com.garrilix.mycd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.garrilix.mycd.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 清除搜索内容
 */
@SuppressLint("ViewConstructor")
class DeleteSearchHistoryDialog(context: Context, private val confirmCallback: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_delete_search_history

    override fun onCreate() {
        super.onCreate()
        // Both ids must exist in dialog_delete_search_history; onCreate runs after that layout is
        // inflated, so findViewById can resolve them here.
        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener(::onCancelClick)
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(v: View?) {
        confirmCallback()
        dismiss()
    }

    private fun onCancelClick(v: View?) {
        dismiss()
    }
}
