package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Implementations supply the drag and swipe callback for an adapter.
 */
interface AnimationProvider {

    /**
     * 创建拖拽或者侧滑删除的回调事件
     *
     * @param adapter                适配器
     * @return ItemDragSwipeCallback 触摸帮助类回调
     */
    fun createAnimation(
            adapter: BaseQuickAdapter<*, *>
    ): ItemDragSwipeCallback
}
