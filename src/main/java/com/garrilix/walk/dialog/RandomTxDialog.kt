package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 随机提现弹窗: 去提现回调 1, 关闭回调 0
 */
@SuppressLint("ViewConstructor")
class RandomTxDialog(activity: Activity, private val callback: (Int) -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_random_tx

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.random_tx_btn).setOnClickListener {
            dismiss()
            callback(1)
        }
        findViewById<View>(R.id.random_tx_close).setOnClickListener {
            dismiss()
            callback(0)
        }
    }
}
