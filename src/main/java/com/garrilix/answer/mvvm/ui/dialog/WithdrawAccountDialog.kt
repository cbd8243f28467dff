/*
 * Shows a centered popup for a finished withdrawal task, with the amount, title, tip and payment
 * type bound into its layout on create. Close only dismisses; continue dismisses and then runs the
 * required callback.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogWithdrawAccountBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView

@SuppressLint("ViewConstructor")
class WithdrawAccountDialog(mContext: Context,
                            private val money: String?,
                            private val title: String?,
                            private val mTip: String?,
                            private val mWithdrawWay: Int?,
                            private val continueAnswerListener: () -> Unit
): BaseCenterPopupView(mContext) {

    private var binding: DialogWithdrawAccountBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_account
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(getPopupImplView())
        binding?.apply {
            setDialogCallback(ActionHandler())
            setPayType(this@WithdrawAccountDialog.mWithdrawWay)
            // TextUtils.isEmpty treats null and "" alike, so either falls back to the fixed
            // default text.
            tvTitle.text = if(TextUtils.isEmpty(this@WithdrawAccountDialog.title)) "提现任务" else this@WithdrawAccountDialog.title
            tvTip.text = if(TextUtils.isEmpty(this@WithdrawAccountDialog.mTip)) "已全部完成" else this@WithdrawAccountDialog.mTip
            // The amount is shown as given with a plus sign in front, e.g. "1.5" becomes "+1.5".
            tvMoney.text = "+${this@WithdrawAccountDialog.money}"
        }
    }

    inner class ActionHandler {
        fun onCloseClick() {
            dismiss()
        }
        fun onContinueClick() {
            // Dismiss runs before the callback, so the callback starts with this popup already
            // closing.
            dismiss()
            continueAnswerListener.invoke()
        }
    }

}
