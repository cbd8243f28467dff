/*
 * Open base class for subclasses; its single method, apply, takes an index.
 */
package unnamed

/**
 * Base Placeholder.
 */
open class PlaceholderBase {

    /**
     * 未实现，调用时抛出空指针异常
     */
    fun apply(index: Int) {
        throw NullPointerException()
    }
}
