/*
 * Inflates an empty-state layout into the given FrameLayout and forwards taps on its confirm text
 * view to the caller's callback; a null context does nothing.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.garrilix.mycd.R

object EmptyViewHelper {
    private fun invokeOnClick(onClickCallback: () -> Unit, view: View) {
        onClickCallback()
    }

    fun showEmptyView(context: Context?, frameView: FrameLayout, onClickCallback: () -> Unit) {
        if (context == null) return
        val rootView = LayoutInflater.from(context).inflate(R.layout.tool_empty_charge_video, frameView, false)
        // -1 is MATCH_PARENT for both sides, so the view fills the frame; each call adds another
        // copy and never removes earlier ones.
        frameView.addView(rootView, LinearLayout.LayoutParams(-1, -1))
        rootView.findViewById<TextView>(R.id.tvConfirm).apply {
            setOnClickListener {
                invokeOnClick(onClickCallback, it)
            }
        }

    }

}
