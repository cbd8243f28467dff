/*
 * Popup form that collects a name, a phone number and an ID card number, all held in
 * AnswerHomeViewModel LiveData fields. onCreate binds the layout to a ClickHandler and to the view
 * model. Submit checks the fields in a fixed order, shows a toast for the first one that fails and
 * stops there. Only when all three pass does it navigate, dismiss and call onFilled.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogFillReceiverInfoBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.FormValidator
import com.garrilix.common.utils.NavigationHelper

/**
 * 填写姓名、手机号和身份证号 dialog
 *
 */
@SuppressLint("ViewConstructor")
class FillReceiverInfoDialog(
    private val activity: Activity,
    private val viewModel: AnswerHomeViewModel,
    private val onFilled: () -> Unit
) : BaseCenterPopupView(activity) {

    private var binding: DialogFillReceiverInfoBinding? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_fill_receiver_info

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setFillReceiverListener(ClickHandler())
        // Submit reads signupMessage, tipMessage and authMessage from this view model, not from
        // the views.
        binding?.setViewModel(viewModel)
    }

    /**
     * 点击监听类
     */
    inner class ClickHandler {
        fun onCloseClick() {
            dismiss()
        }

        fun onSubmitClick() {
            // Taps inside the throttle window are ignored before any validation or toast.
            if (!ClickThrottle.isDobberClick5Allowed()) {
                return
            }
            if (TextUtils.isEmpty(viewModel.signupMessage.value)) {
                ToastHelper.showToast("姓名不能为空")
                return
            }
            // TextUtils.isEmpty covers both null and an empty string, so by the time orEmpty runs
            // the value is present and only its format decides.
            if (TextUtils.isEmpty(viewModel.tipMessage.value) || !FormValidator.isValidPhone(
                    viewModel.tipMessage.value.orEmpty()
                )
            ) {
                ToastHelper.showToast("手机号不正确")
                return
            }
            if (TextUtils.isEmpty(viewModel.authMessage.value) || !FormValidator.isValidIdCard(
                    viewModel.authMessage.value.orEmpty()
                )
            ) {
                ToastHelper.showToast("身份证号码不正确")
                return
            }
            NavigationHelper.navigate(activity)
            dismiss()
            onFilled()
        }
    }
}
