/*
 * Builds XPopup dialogs that scale and fade in from the center. createBuilder returns a configured
 * builder for callers to attach their own popups, while showConfirmDialog sets up its own builder,
 * wraps the optional listeners in a ConfirmDialog and attaches it.
 */
package com.garrilix.common.utils

import android.content.Context
import com.garrilix.common.R
import com.garrilix.common.app.JlApp
import com.garrilix.common.dialog.ConfirmDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

object DialogUtils {

    @JvmStatic
    fun createBuilder(context: Context): XPopup.Builder =
        XPopup.Builder(context).apply {
            popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            ࢠ(false)
            ᒻ(false)
            Ԝ(true)
            ሊ(false)
            ᅫ(false)
            dismissOnTouchOutside(false)
        }

    @JvmStatic
    fun showConfirmDialog(
        context: Context,
        titleText: String = JlApp.mApp.getString(R.string.title),
        cancelText: String = JlApp.mApp.getString(R.string.cancel),
        confirmText: String = JlApp.mApp.getString(R.string.confirm),
        cancelListener: (() -> Unit)? = null,
        confirmListener: (() -> Unit)? = null
    ) {
        val builder = XPopup.Builder(context)
            .apply {
                popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                ࢠ(false)
                Ԝ(true)
            }
        val confirmDialog: BasePopupView = ConfirmDialog(
            context,
            titleText,
            cancelText,
            confirmText,
            { cancelListener?.invoke() },
            { confirmListener?.invoke() }
        )
        // asCustom gives the builder's settings to confirmDialog, and its return value is ignored
        // because the same dialog object is used next.
        builder.asCustom(confirmDialog)
        confirmDialog.ಏ()
    }

}
