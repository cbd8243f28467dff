/*
 * A centered popup whose layout is attached through data binding; confirm clicks run the stored
 * onConfirm callback, a no-op by default, and cancel clicks call ᤈ().
 */
package com.garrilix.common.dialog

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import com.garrilix.common.R
import com.garrilix.common.databinding.DialogFinishTaskBinding
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class FinishTaskDialog protected constructor(): CenterPopupView(null) {

    private var binding: DialogFinishTaskBinding? = null
    private var coinAmount = 0
    private var onConfirm: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_finish_task
    }

    override fun ဦ() {
        super.ဦ()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            setClickHandler(ClickHandler())
            // The bare name would resolve to the binding's coinAmount through apply's receiver, so
            // the dialog's own field is qualified explicitly and copied into the binding.
            coinAmount = this@FinishTaskDialog.coinAmount
        }
    }

    inner class ClickHandler {

        fun onConfirmClick() {
            onConfirm()
        }

        fun onCancelClick() {
            ᤈ()
        }
    }
}
