/*
 * Data binding adapters for views. One runs a click handler only after an interval has passed
 * since the last accepted click, keeping that time in a view tag on the view itself or on its
 * activity's decor view. The other switches visibility between VISIBLE and GONE.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import androidx.databinding.BindingAdapter
import com.garrilix.common.R
import com.garrilix.common.utils.ActivityUtils

/**
 * view扩展方法
 */
object ViewClickUtils {

    @JvmStatic
    @BindingAdapter(
        value = ["singleClickInterval", "isShareSingleClick", "onSingleClick"],
        requireAll = false
    )
    /**
     * When called from XML with requireAll false, a missing attribute arrives as null and the
     * Kotlin default does not apply: a null interval becomes 800 ms in handleSingleClick, and a
     * null share flag means per-view timing.
     */
    fun View.setSingleClick(
        interval: Long? = 800,
        isShareSingleClick: Boolean? = true,
        onClick: (View) -> Unit
    ) {
        setOnClickListener {
            handleSingleClick(isShareSingleClick, this, interval, onClick, it)
        }
    }

    /**
     * 设置view显示隐藏
     */
    @JvmStatic
    @BindingAdapter("visibleGone")
    fun visibleGone(view: View, visible: Boolean) {
        view.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun handleSingleClick(
        isShareSingleClick: Boolean?,
        textView: View,
        interval: Long?,
        onClick: (View) -> Unit,
        it: View
    ) {
        // 共享点击间隔时，点击时间记录在所在Activity的decorView上
        val targetView: View? = if (isShareSingleClick == true) {
            ActivityUtils.getActivity(textView)?.window?.decorView ?: textView
        } else {
            textView
        }
        targetView?.let {
            // Example: last click at 1000 ms, now 1500 ms, interval 800: the duration is 500,
            // which is less than 800, so the click is dropped and the stored time stays 1000.
            val lastClickMillis =
                it.getTag(R.id.single_click_tag_last_single_click_millis) as? Long ?: 0L
            val now: Long = SystemClock.uptimeMillis()
            val duration: Long = now - lastClickMillis
            if (duration < (interval ?: 800L)) {
                return
            } else {
                it.setTag(
                    R.id.single_click_tag_last_single_click_millis,
                    SystemClock.uptimeMillis()
                )
            }
        }
        onClick(textView)
    }

}
