/*
 * Declares a factory that builds a QuickAdapterHelper for a given BaseQuickAdapter.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface HelperFactory {
    /**
     * 创建QuickAdapterHelper
     */
    fun createHelper(adapter: BaseQuickAdapter<*, *>): QuickAdapterHelper
}
