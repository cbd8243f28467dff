/*
 * Listener for paged views that reports a page index together with an item index for selection,
 * scrolling, page change and scroll end.
 */
package unnamed;

public interface ViewEventListener {


    /**
     * 选中
     */
    void onSelected(int pageIndex, int itemIndex);

    /**
     * 滑动中
     */
    void onScrolled(int pageIndex, int itemIndex, float positionOffset, boolean isDragging);

    /**
     * 页面改变
     */
    void onPageChanged(int pageIndex, int itemIndex);

    /**
     * 滑到停止
     */
    void onScrollEnd(int pageIndex, int itemIndex, float positionOffset, boolean isDragging);
}
