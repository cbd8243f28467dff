/*
 * Abstract base whose subclasses map a given position to an index in a list through findIndex.
 */
package unnamed

/**
 * 找到要操作位置
 */
abstract class ListIndexFinder<T> {
    /**
     * 找到在[list]中要操作位置
     *
     * @param [position]      给定位置
     */
    abstract fun findIndex(list: List<T>, position: Int): Int

    /**
     * 未实现，调用时抛出空指针异常
     */
    fun resolvePosition(position: Int): Int {
        throw NullPointerException()
    }

}
