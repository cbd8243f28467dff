package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * 上下翻动的跑马灯, 每条由 BaseMarqueeAdapter 给出
 */
class XMarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {
    private var adapter: BaseMarqueeAdapter<*>? = null

    init {
        flipInterval = 3000
        setInAnimation(context, android.R.anim.fade_in)
        setOutAnimation(context, android.R.anim.fade_out)
    }

    fun setAdapter(adapter: BaseMarqueeAdapter<*>) {
        this.adapter = adapter
        adapter.attach(this)
        refresh()
    }

    internal fun refresh() {
        val adapter = adapter ?: return
        stopFlipping()
        removeAllViews()
        for (i in 0 until adapter.itemCount) {
            val item = adapter.createItemView(this)
            adapter.bindItem(this, item, i)
            addView(item)
        }
        if (adapter.itemCount > 1) startFlipping()
    }
}
