package com.garrilix.answer.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.garrilix.answer.R

/**
 * 飞入动画：把金币/红包图片从 view 的位置飞到 target 的位置
 */
class AnimManager private constructor(private val builder: Builder) {

    enum class AnimModule(val sizeDp: Int) { SMALL(24), BIG(48) }

    interface Callback {
        fun onAnimStart(animManager: AnimManager?)
        fun onAnimEnd(animManager: AnimManager?)
    }

    private val flying = mutableListOf<Pair<View, Animator>>()

    fun start() {
        val activity = builder.act ?: return
        val from = builder.fromView ?: return
        val to = builder.targetView ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val size = (builder.mod.sizeDp * activity.resources.displayMetrics.density).toInt()
        val rootLoc = IntArray(2).also { root.getLocationInWindow(it) }
        val fromLoc = IntArray(2).also { from.getLocationInWindow(it) }
        val toLoc = IntArray(2).also { to.getLocationInWindow(it) }
        val image = ImageView(activity)
        image.setImageResource(if (builder.image == "red") R.mipmap.img_energy_red else R.mipmap.home_energy)
        root.addView(image, FrameLayout.LayoutParams(size, size))
        val startX = (fromLoc[0] - rootLoc[0] + (from.width - size) / 2).toFloat()
        val startY = (fromLoc[1] - rootLoc[1] + (from.height - size) / 2).toFloat()
        val endX = (toLoc[0] - rootLoc[0] + (to.width - size) / 2).toFloat()
        val endY = (toLoc[1] - rootLoc[1] + (to.height - size) / 2).toFloat()
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(image, View.TRANSLATION_X, startX, endX),
            ObjectAnimator.ofFloat(image, View.TRANSLATION_Y, startY, endY)
        )
        set.duration = builder.durationMs.toLong()
        val entry = image to (set as Animator)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                builder.callback?.onAnimStart(this@AnimManager)
            }

            override fun onAnimationEnd(animation: Animator) {
                if (flying.remove(entry)) {
                    root.removeView(image)
                    builder.callback?.onAnimEnd(this@AnimManager)
                }
            }
        })
        flying.add(entry)
        set.start()
    }

    fun release() {
        val list = flying.toList()
        flying.clear()
        for ((image, animator) in list) {
            animator.cancel()
            (image.parent as? ViewGroup)?.removeView(image)
        }
    }

    class Builder {
        internal var act: Activity? = null
        internal var durationMs = 800
        internal var mod = AnimModule.SMALL
        internal var fromView: View? = null
        internal var targetView: View? = null
        internal var callback: Callback? = null
        internal var image: String? = null

        fun activity(activity: Activity) = apply { act = activity }
        fun duration(duration: Int) = apply { durationMs = duration }
        fun module(module: AnimModule) = apply { mod = module }
        fun view(view: View) = apply { fromView = view }
        fun target(target: View) = apply { targetView = target }
        fun listener(listener: Callback) = apply { callback = listener }
        fun imgUrl(imgUrl: String) = apply { image = imgUrl }
        fun build() = AnimManager(this)
    }
}
