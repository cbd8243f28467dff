package com.garrilix.walk.widget

import android.view.View

/**
 * 跑马灯适配器: 为 XMarqueeView 创建并绑定每一条
 */
abstract class BaseMarqueeAdapter<T>(@JvmField var datas: List<T>?) {
    private var view: XMarqueeView? = null

    abstract fun createItemView(parent: XMarqueeView): View

    abstract fun bindItem(parent: View, view: View, position: Int)

    val itemCount: Int get() = datas?.size ?: 0

    fun setData(list: List<T>?) {
        datas = list
        view?.refresh()
    }

    internal fun attach(marqueeView: XMarqueeView) {
        view = marqueeView
    }
}
