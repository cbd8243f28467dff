/*
 * Groups the drag and swipe hooks for list items. Open methods cover drag start, moving and end,
 * and swipe start, swiping, clear and swiped. The final methods report the enabled flags, attach
 * to a RecyclerView and set up a holder. As written, every body throws NullPointerException, so a
 * subclass has to override each open hook it relies on. The non-open members cannot be replaced,
 * and they throw whenever they are called.
 */
package unnamed

import android.graphics.Canvas

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 带拖拽、滑动删除功能的回调参数
 */
open class ItemDragSwipeCallback {
    open fun onItemDragStart(holder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    fun isDragEnabled(): Boolean {
        throw NullPointerException()
    }

    open fun onItemDragMoving(source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun onItemDragEnd(holder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        throw NullPointerException()
    }

    fun setupViewHolder(holder: BaseViewHolder) {
        throw NullPointerException()
    }

    open fun onItemSwipeStart(holder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    /**
     * Unlike the other hooks, canvas and holder here are nullable; dX and dY carry the item's
     * current offsets.
     */
    open fun onItemSwiping(
        canvas: Canvas?,
        holder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        throw NullPointerException()
    }

    open fun onItemSwipeClear(holder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    open fun isLongPressDragEnabled(): Boolean {
        throw NullPointerException()
    }

    open fun onItemSwiped(holder: RecyclerView.ViewHolder) {
        throw NullPointerException()
    }

    fun isSwipeEnabled(): Boolean {
        throw NullPointerException()
    }
}
