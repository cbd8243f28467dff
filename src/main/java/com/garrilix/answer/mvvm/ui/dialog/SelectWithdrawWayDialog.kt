/*
 * Lets the user pick WeChat or Alipay as the withdrawal method, binding the account first when it
 * is not yet bound, and then requests the withdrawal. The choice lives in selectedWay (-1 none, 0
 * WeChat, 1 Alipay) and is mirrored to the layout through binding.type. WeChat binding starts with
 * sendWechatLogin, continues when a BindWXEvent carrying a code arrives over EventBus, and ends in
 * the wechatAuthResult observer. Alipay binding goes through loadAlipayAuth and the
 * bindAlipayResult observer. Registering on EventBus in onCreate is paired with unregistering in
 * onDestroy.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.databinding.DataBindingUtil

import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogSelectWithdrawWayBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.AdActionType
import com.garrilix.common.helper.ToastHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 选择提现方式
 */
@SuppressLint("ViewConstructor")
class SelectWithdrawWayDialog(mContext: Context, private val mVm: AnswerHomeViewModel) : BaseCenterPopupView(mContext) {

    private var binding:  DialogSelectWithdrawWayBinding? = null
    /**
     * Read by onConfirmClick; each change also writes binding.type, except the immediate set in
     * onAliClick when Alipay is not yet bound.
     */
    private var selectedWay = -1 // -1是默认 0是微信 1是支付宝

    override fun getImplLayoutId(): Int = R.layout.dialog_select_withdraw_way

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        observeViewModel()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            setHandler(ClickHandler())
            var way = -1 // -1是默认 0是微信 1是支付宝
            val result = mVm.homeResult.value
            // WeChat is tested first, so when both accounts count as bound the initial choice is
            // 0.
            if (result?.data?.bind_wx == true || mVm.wechatAuthResult.value == true) {
                way = 0
            } else if (result?.data?.bind_ali == true || mVm.bindAlipayResult.value == true) {
                way = 1
            }
            // The labelled this sets the dialog's own field from inside the binding's apply block.
            this@SelectWithdrawWayDialog.selectedWay = way
            binding?.type = way
        }
    }

    private fun observeViewModel() {
        // 绑定支付宝结果
        mVm.bindAlipayResult.observe(this) { bindSuccess ->
            onAliBindResult(bindSuccess == true)
        }
        // 绑定微信结果
        mVm.wechatAuthResult.observe(this) { bindSuccess ->
            onWxBindResult(bindSuccess)
        }
    }

    //监听绑定微信事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        // Only events with a non-empty code and a position equal to the string form of
        // AdActionType.BIND_WX start fetching WeChat info; any other event is ignored.
        if (event != null && !TextUtils.isEmpty(event.code) && TextUtils.equals(
                event.position,
                "" + AdActionType.BIND_WX
            )
        ) {
            mVm.fetchWechatInfo(event.code) // 获取用户授权信息
        }
    }

    private fun onWxBindResult(bindSuccess: Boolean) {
        // On failure the choice falls back to Alipay if that account counts as bound, and
        // otherwise to -1; here the toast appears only on failure.
        if (!bindSuccess) {
            selectedWay = -1
            if (mVm.homeResult.value?.data?.bind_ali == true || mVm.bindAlipayResult.value == true) {
                selectedWay = 1
            }
            binding?.type = selectedWay
            ToastHelper.show("绑定微信失败")
        } else {
            selectedWay = 0
            binding?.type = selectedWay
        }
    }

    private fun onAliBindResult(bindSuccess: Boolean) {
        // Unlike the WeChat path, a toast is shown for both success and failure.
        if (!bindSuccess) {
            // 绑定失败,选择微信(假如也是绑定失败会变成没选)
            selectedWay = -1
            if (mVm.homeResult.value?.data?.bind_wx == true || mVm.wechatAuthResult.value == true) {
                selectedWay = 0
            }
            binding?.type = selectedWay
        } else {
            // 绑定支付宝成功,选择支付宝
            selectedWay = 1
            binding?.type = selectedWay
        }
        ToastHelper.show(if (bindSuccess) "绑定支付宝成功" else "绑定支付宝失败")
    }

    inner class ClickHandler {

        fun onWxClick() {
            // Either the home data flag or an earlier successful auth counts as bound. When
            // neither does, the selection waits for the wechatAuthResult observer.
            if (mVm.homeResult.value?.data?.bind_wx != true && mVm.wechatAuthResult.value != true) {
                mVm.sendWechatLogin(context)
            } else {
                selectedWay = 0
                binding?.type = 0
            }
        }

        fun onAliClick() {
            // selectedWay becomes 1 at once, but binding.type changes here only when Alipay
            // already counts as bound; otherwise the bindAlipayResult observer updates both.
            selectedWay = 1
            if (mVm.homeResult.value?.data?.bind_ali != true && (mVm.bindAlipayResult.value != true)) {
                mVm.loadAlipayAuth()
            } else {
                binding?.type = 1
            }
        }

        fun onConfirmClick() {
            if (selectedWay == -1) {
                ToastHelper.show("请选择提现方式授权绑定")
                return
            }
            // The second argument is "1" for WeChat and "2" for Alipay; the first is tipMessage's
            // value or an empty string.
            mVm.applyWithdraw(mVm.tipMessage.value ?: "", if (selectedWay == 0) "1" else "2")
        }

        fun onCloseClick() {
            dismiss()
        }

    }

}
