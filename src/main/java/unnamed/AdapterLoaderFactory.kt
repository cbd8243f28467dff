/*
 * Declares a factory that builds a PlaceholderBase for a BaseQuickAdapter of any item and holder
 * types.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterLoaderFactory {
    fun createLoader(adapter: BaseQuickAdapter<*, *>): PlaceholderBase
}
