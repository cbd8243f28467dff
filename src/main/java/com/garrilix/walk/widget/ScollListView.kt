package com.garrilix.walk.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView
import android.widget.ListView

/**
 * 滑到底部时加载更多的列表
 */
class ScollListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListView(context, attrs), AbsListView.OnScrollListener {

    interface OnLoadMoreListener {
        fun onLoadMore()
    }

    private var listener: OnLoadMoreListener? = null
    private var hasMore = false
    private var loading = false

    init {
        setOnScrollListener(this)
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        this.listener = listener
    }

    fun setHasMore(hasMore: Boolean, tips: String?) {
        this.hasMore = hasMore
        loading = false
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

    override fun onScroll(view: AbsListView, first: Int, visible: Int, total: Int) {
        if (hasMore && !loading && total > 0 && first + visible >= total) {
            loading = true
            listener?.onLoadMore()
        }
    }
}
