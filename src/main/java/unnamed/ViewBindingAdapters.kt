/*
 * A data binding adapter for h_height that scales the bound height by the screen height relative
 * to an 800 px baseline.
 */
package unnamed

import android.view.View
import androidx.databinding.BindingAdapter
import com.garrilix.common.app.JlApp
import com.garrilix.common.utils.DeviceUtil
import java.util.Locale
import kotlin.jvm.JvmStatic

object ViewBindingAdapters {
    @BindingAdapter("h_height")
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        var params = view.layoutParams
        // 以 800 像素屏高为基准的缩放比例，保留两位小数
        val s = String.format(Locale.US, "%.2f", DeviceUtil.getScreenHeightPx(JlApp.appContext) * 1f / 800);
        // The rate is rounded to two decimals, and Locale.US guarantees a decimal point that
        // toFloat can parse. For example, a 1920 px screen gives 2.40, so h_height 100 becomes 240
        // px.
        val rate = s.toFloat()
        // A zero or negative height leaves the current layout height unchanged.
        if (height > 0) {
            params.height = (height * rate).toInt()
        }
        // The params are reassigned even when unchanged, which makes the view request a new
        // layout.
        view.layoutParams = params
    }
}
