/*
 * Open class for subclasses to extend; the isEnabled getter throws just like the methods do, so
 * even reading the flag fails.
 */
package unnamed

/**
 * 方法均未实现，调用时抛出空指针异常
 */
open class QuickAdapterHelper {

    val isEnabled: Boolean
        get() = throw NullPointerException()

    fun setMode(mode: Int) {
        throw NullPointerException()
    }

    fun getConfig(): AdapterHelperConfig {
        throw NullPointerException()
    }

    fun reset() {
        throw NullPointerException()
    }

    fun refresh() {
        throw NullPointerException()
    }
}
