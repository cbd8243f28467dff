package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.garrilix.common.base.BaseFragment
import com.garrilix.common.bean.YiDunVerifyErrorBean
import com.garrilix.common.bean.qcjb.SignupActivityBean
import com.garrilix.common.bean.walk.UserInfo
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.R
import com.garrilix.walk.home.presenter.WithdrawPresenter

/**
 * ATM 提现页: 提现状态校验后按输入金额提交提现 (WithdrawPresenter)
 */
class AtmWithDrawFragment : BaseFragment() {
    private var presenter: WithdrawPresenter? = null
    private var msgTv: TextView? = null
    private var withdrawBtn: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_atm_withdraw, container, false)
        msgTv = root.findViewById(R.id.atm_msg_tv)
        withdrawBtn = root.findViewById<View>(R.id.atm_withdraw_btn).apply {
            isEnabled = false
            setOnClickListener { presenter?.submitWithdraw(root.findViewById<EditText>(R.id.atm_amount_et).text.toString()) }
        }
        presenter = WithdrawPresenter(requireActivity(), this).apply {
            loadWithdrawInfo()
            requestVerify()
        }
        return root
    }

    fun onWithdrawResult(type: Int, result: WithdrawResult?) = showWithdrawMessage("已提现 ${result?.money ?: ""} 元", type)

    fun setWithdrawEnabled(enabled: Boolean) {
        withdrawBtn?.isEnabled = enabled
    }

    fun onWithdrawStatusLoaded() = setWithdrawEnabled(true)

    fun showError(type: Int, msg: String?) = showWithdrawMessage(msg, type)

    fun onCheckPassed() = setWithdrawEnabled(true)

    fun onSignInSuccess() = showMessage("签到成功", 0)

    fun onWithdrawSubmitted() = showWithdrawMessage("提现申请已提交", 0)

    fun onVerifySuccess() = setWithdrawEnabled(true)

    fun showMessage(msg: String?, type: Int) = ToastHelper.show(msg ?: "")

    fun onVerifyError(bean: YiDunVerifyErrorBean?) = showMessage(bean?.captchaVerifyOutText, 0)

    fun showWithdrawMessage(msg: String?, type: Int) {
        msgTv?.text = msg
    }

    fun setUserInfo(info: UserInfo?) {}

    fun showSignupActivity(result: SignupActivityBean.Result?) = showMessage(result?.msg, 0)
}
