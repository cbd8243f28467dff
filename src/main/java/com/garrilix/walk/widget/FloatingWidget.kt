package com.garrilix.walk.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

/**
 * 首页悬浮红包: 上下飘动的图标, start 后显示, stop 后隐藏
 */
class FloatingWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var activity: Activity? = null
    private var animator: ObjectAnimator? = null

    /** 重置到初始状态 */
    fun init() {
        stop()
        translationY = 0f
    }

    fun bindActivity(activity: Activity) {
        this.activity = activity
    }

    /** 距屏幕右侧的边距 (dp) */
    fun setPosition(marginDp: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginEnd = (marginDp * resources.displayMetrics.density).toInt()
            layoutParams = it
        }
    }

    fun setWidgetVisibility(visibility: Int) {
        this.visibility = visibility
    }

    fun start() {
        if (activity?.isFinishing == true) return
        visibility = View.VISIBLE
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(this, "translationY", 0f, -12 * resources.displayMetrics.density, 0f).apply {
            duration = 1600
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
        visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
