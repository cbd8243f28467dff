/*
 * Inflates with this ViewGroup as the parent, so the root's layout attributes apply, and leaves
 * attaching the view to the caller.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/** 按布局id加载子视图，不添加到当前ViewGroup */
fun ViewGroup.inflate6(@LayoutRes layoutResId: Int): View {
    return LayoutInflater.from(context).inflate(layoutResId, this, false)
}
