package com.garrilix.walk.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/** 奖励提示，居中显示 */
object RewardToast {
    fun show(context: Context?, msg: String) {
        val ctx = context ?: return
        Toast.makeText(ctx.applicationContext, msg, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
    }
}
