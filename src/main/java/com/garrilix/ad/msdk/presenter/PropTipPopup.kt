package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 道具提示气泡：显示在锚点View下方，点击消失
 */
class PropTipPopup(activity: Activity) {
    private val tipTv = TextView(activity)
    private val popup = PopupWindow(tipTv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    init {
        tipTv.setTextColor(Color.WHITE)
        tipTv.setPadding(24, 12, 24, 12)
        tipTv.background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = 24f
        }
        tipTv.setOnClickListener { popup.dismiss() }
        popup.isOutsideTouchable = true
    }

    fun setTip(type: Int, tip: String) {
        tipTv.text = tip
    }

    fun showAt(anchor: View, activity: Activity) {
        if (activity.isFinishing || activity.isDestroyed || anchor.windowToken == null) {
            return
        }
        popup.showAsDropDown(anchor)
    }
}
