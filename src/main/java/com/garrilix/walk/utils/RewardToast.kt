package com.garrilix.walk.utils

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * 居中的提示与奖励提示
 */
object RewardToast {
    fun show(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
    }

    fun showReward(activity: Activity?, msg: String?) {
        if (activity == null || activity.isFinishing) return
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).apply { setGravity(Gravity.CENTER, 0, 0) }.show()
    }
}
