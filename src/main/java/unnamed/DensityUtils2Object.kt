package unnamed

import android.content.res.Resources

/** dp转px */
object DensityUtils2 {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dpToPxFloat(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    fun dp2px(dp: Float) = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    fun dp(dp: Int) = dpToPx(dp)

    fun dpIntToPx(dp: Int) = dpToPx(dp)
}
