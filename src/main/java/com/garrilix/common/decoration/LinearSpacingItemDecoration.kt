package com.garrilix.common.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表的条目间距
 * @param spacing 条目之间的距离(px)
 * @param edge 左右两侧的距离(px)
 * @param includeEdge 首条目上方和末条目下方是否也留出间距
 */
class LinearSpacingItemDecoration(
    private val spacing: Int,
    private val edge: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = edge
        outRect.right = edge
        outRect.top = if (position == 0) (if (includeEdge) spacing else 0) else spacing
        outRect.bottom = if (position == last && includeEdge) spacing else 0
    }
}
