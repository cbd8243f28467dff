/*
 * Resolves string resources through the Ktx application, independent of any caller's context.
 */
package unnamed

import me.hgj.jetpackmvvm.base.Ktx

object ResourceStrings {
    /**
     * Throws Resources.NotFoundException for an unknown id.
     */
    fun getString2(resId: Int): String = Ktx.app.resources.getString(resId)
}
