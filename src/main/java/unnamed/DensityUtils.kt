/*
 * Converts dp to rounded pixel counts using the application's display density.
 */
package unnamed

import kotlin.jvm.JvmStatic

import me.hgj.jetpackmvvm.base.Ktx

object DensityUtils {
  @JvmStatic
  fun dpToPx(dpVal: Float): Int {
    val scale = Ktx.app.resources.displayMetrics.density
    // For example, 10dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
    return (dpVal * scale + 0.5f).toInt()
  }

  fun dp2px(dp: Int) = dpToPx(dp.toFloat())
}
