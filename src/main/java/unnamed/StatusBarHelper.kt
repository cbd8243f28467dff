/*
 * Sets a view's height by reassigning its layout params, which requests a new layout pass.
 */
package unnamed

import android.view.View

object StatusBarHelper {
    fun setHeight(statusBar: View, statusBarHeight: Int) {
        val params = statusBar.layoutParams
        params.height = statusBarHeight
        statusBar.layoutParams = params
    }
}
