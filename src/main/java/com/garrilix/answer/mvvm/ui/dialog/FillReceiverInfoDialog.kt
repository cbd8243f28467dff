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
class FillReceiverInfoDialog
protected constructor() : BaseCenterPopupView(null as Context?) {

    private var binding: DialogFillReceiverInfoBinding? = null
    private lateinit var activity: Activity
    private lateinit var viewModel: AnswerHomeViewModel

    override fun getImplLayoutId(): Int = R.layout.dialog_fill_receiver_info

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setFillReceiverListener(ClickHandler())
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
            if (!ClickThrottle.isDobberClick5Allowed()) {
                return
            }
            if (TextUtils.isEmpty(viewModel.getSignupMessage().value)) {
                ToastHelper.showToast("姓名不能为空")
                return
            }
            if (TextUtils.isEmpty(viewModel.getTipMessage().value) || !FormValidator.isValidPhone(
                    viewModel.getTipMessage().value.orEmpty()
                )
            ) {
                ToastHelper.showToast("手机号不正确")
                return
            }
            if (TextUtils.isEmpty(viewModel.getAuthMessage().value) || !FormValidator.isValidIdCard(
                    viewModel.getAuthMessage().value.orEmpty()
                )
            ) {
                ToastHelper.showToast("身份证号码不正确")
                return
            }
            NavigationHelper.navigate(activity)
        }
    }
}
