/*
 * Shows a withdrawal result popup with the paid amount, a pay-type image, an optional bottom ad
 * and a button that can first turn on the calendar reminder. onCreate starts the ad, reads the
 * stored reminder state into checked, then fills the views; checked chooses the button label and
 * what a click does.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.walk.R
import com.garrilix.walk.utils.CalendarRemindHelper

@SuppressLint("ViewConstructor")
class KNewTxSuccessDialog(
    private val activity: Activity,
    private val dataBean: WithdrawResult,
    private val callback: (Int) -> Unit
) : BaseCenterPopup(activity) {
    /**
     * onCreate overwrites this with the stored reminder state, so a value given through setChecked
     * earlier does not survive creation.
     */
    private var checked: Boolean = false

    override fun getImplLayoutId() = R.layout.dialog_tx_success_new_k

    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    override fun onCreate() {
        super.onCreate()

        loadBottomAd()

        checked= CalendarRemindHelper.isRemindOn(activity)

        findViewById<ImageView>(R.id.topIv)?.run {
            // Pay type 2 selects one top image; every other value selects the other.
            if (dataBean.getPayType() ==2) {
                setImageResource(R.mipmap.tx_icon_zfb_blue)
            }else{
                setImageResource(R.mipmap.dialog_icon_wechat_top)
            }
        }

        findViewById<TextView>(R.id.titleTv)?.run {
            text = "提现已到账"
        }

        findViewById<TextView>(R.id.desTv)?.run {
            text = "详情可在提现明细中查看"
        }

        findViewById<TextView>(R.id.moneyTv)?.run {
            text = "+" + dataBean.getMoney()
        }

        findViewById<TextView>(R.id.submitBtnTv)?.run {
            text = if (!checked && dataBean.isShowCalendarRemind()) {
                "提醒我明日签到"
            } else {
                "继续赚钱"
            }
            // The first click, when the reminder is off and the result asks for it, turns the
            // reminder on and relabels the button without closing; the next click reports 0 and
            // dismisses.
            setOnClickListener {
                if (!checked && dataBean.isShowCalendarRemind()) {
                    CalendarRemindHelper().setCalendarRemind(
                        39321,
                        activity,
                        true
                    )
                    checked = true
                    setText("继续赚钱")
                }else {
                    callback.invoke(0)
                    dismiss()
                }
            }
        }

        findViewById<ImageView>(R.id.close_btn)?.setOnClickListener {
            callback.invoke(0)
            dismiss()
        }
    }

    /**
     * 拉起底部广告
     */
    private fun loadBottomAd() {
        // Ad-free users get no banner, and nothing is shown when the layout lacks the container.
        if (JlApp.instance.isAdFree()) return
        findViewById<FrameLayout>(R.id.adContainerFly)
            ?.let {
                showBannerAd(it, BottomADParam(true, "提现成功弹窗",""))
            }
    }
}
