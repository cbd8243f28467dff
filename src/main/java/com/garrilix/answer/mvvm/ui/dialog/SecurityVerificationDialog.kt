/*
 * Lets the user verify a phone number by SMS and bind it. The number comes from the view model's
 * rewardMessage and the code from bindMessage; both are read from the view model, not from the
 * views. Requesting a code shows a pending label and calls sendVerifyCode. The sendCode LiveData
 * then decides the outcome: a non-null result starts a 60-second countdown, and null brings the
 * submit view back. Submitting checks the number again, requires a code and calls bindMobile. The
 * observer is registered in onCreate, and any running timer is cancelled in onDestroy.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogSecurityVerificationBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.qcjb.SendCodeBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.FormValidator
import com.garrilix.common.utils.NavigationHelper

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 安全验证弹窗
 */
@SuppressLint("ViewConstructor")
class SecurityVerificationDialog(private val mActivity: Activity, private val mVm: AnswerHomeViewModel) : BaseCenterPopupView(mActivity) {

    /**
     * Null until onCreate binds the popup view, so every UI update goes through safe calls and is
     * skipped while it is null.
     */
    private var binding: DialogSecurityVerificationBinding? = null
    /**
     * Holds the active countdown so that a new countdown or onDestroy can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_security_verification

    override fun onCreate() {
        super.onCreate()
        observeViewModel()
        binding = DataBindingUtil.bind<DialogSecurityVerificationBinding>(popupImplView)
        binding?.apply {
            setListener(ClickHandler())
            setViewModel(mVm)
        }
    }

    private fun observeViewModel() {
        mVm.sendCode.observe(this) { result: SendCodeBean.Result? ->
            onSendCodeResult(result)
        }
    }

    /**
     * Null means the request gave no result, so the pending label is hidden and tvSubmit returns,
     * letting the user ask again.
     */
    private fun onSendCodeResult(result: SendCodeBean.Result?) {
        if (result != null) {
            ToastHelper.show("获取成功")
            startCountDown()
        } else {
            binding?.apply {
                tvSubmit.visible()
                tvCountDownNum.gone()
            }
        }
    }

    private fun startCountDown() {
        // Without this, a second success during a running countdown would leave two timers writing
        // to the same label.
        cancelCountDown() // 先取消之前可能存在的定时器
        // Runs for 60000 ms with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59400 ms left shows "59S".
                binding?.tvCountDownNum?.text = "${millisUntilFinished / 1000}S"
            }

            // tvSubmit stays hidden for the whole countdown and only comes back here or on a null
            // send result.
            override fun onFinish() {
                cancelCountDown()
                binding?.apply {
                    tvCountDownNum.gone()
                    tvSubmit.visible()
                }
            }
        }.start()
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
    }

    /**
     * Cancelling first stops ticks from updating a destroyed dialog.
     */
    override fun onDestroy() {
        cancelCountDown()
        super.onDestroy()
    }

    inner class ClickHandler {

        fun onCancelClick() {
            dismiss()
        }

        /**
         * 获取验证码
         */
        fun onGetCodeClick(view: View) {
            // Taps rejected by the throttle are ignored without any message.
            if (!ClickThrottle.isDobberClick5Allowed()) {
                return
            }
            // The number must be non-empty and pass FormValidator; the elvis fallback only
            // satisfies the non-null parameter.
            if (!TextUtils.isEmpty(mVm.rewardMessage.value) && FormValidator.isValidPhone(mVm.rewardMessage.value ?: "")) {
                // The pending state is set before the request and is undone by onSendCodeResult or
                // by the countdown finishing.
                binding?.apply {
                    tvCountDownNum.text = "获取中"
                    tvCountDownNum.visible()
                    tvSubmit.gone()
                }
                mVm.sendVerifyCode(mVm.rewardMessage.value ?: "")
            } else {
                ToastHelper.show("手机号不正确")
            }
        }

        /**
         * 提交
         */
        fun onSubmitClick() {
            if (!ClickThrottle.isDobberClick5Allowed()) {
                return
            }
            if (!TextUtils.isEmpty(mVm.rewardMessage.value) && FormValidator.isValidPhone(mVm.rewardMessage.value ?: "")) {
                // The code is checked only after the number is valid, so an invalid number always
                // reports the phone error first.
                if (TextUtils.isEmpty(mVm.bindMessage.value)) {
                    ToastHelper.show("短信验证码不能为空")
                    return
                }
                // The bind request follows in the same click, right after this call.
                NavigationHelper.checkAgreement(mActivity)
                // 绑定手机号
                mVm.bindMobile(mVm.rewardMessage.value ?: "", mVm.bindMessage.value ?: "")
            } else {
                ToastHelper.show("手机号不正确")
            }
        }

    }

}
