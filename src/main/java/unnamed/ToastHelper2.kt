/*
 * Shows a custom toast: the view is inflated from dialog_toast_hint, the text is put into hintTv,
 * and ToastUtils displays it.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mycd.R

object ToastHelper2 {
    fun showHintToast(activity: Activity, str:CharSequence) {
        val contentView =
            LayoutInflater.from(activity).inflate(R.layout.dialog_toast_hint, null).apply {
                findViewById<TextView>(R.id.hintTv).text = str
            }
        ToastUtils.showCustomView(activity, contentView)
    }

}
