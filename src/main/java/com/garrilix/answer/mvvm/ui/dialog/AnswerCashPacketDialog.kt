/*
 * Shows a centered red-packet reward popup from a RedPackageBean, with the account balance, a
 * message and the reward amount. A banner ad is loaded into the bottom container unless the app
 * reports ad-free mode. The close icon and the submit text share one click handler: both run the
 * no-argument callback, and every click dismisses the popup.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.ccy.RedPackageBean
import com.garrilix.common.bean.qcjb.BottomADParam

/**
 *des 领取红包弹窗
 *
 */
@SuppressLint("ViewConstructor")
class AnswerCashPacketDialog(
    activity: Activity,
    val dataBean: RedPackageBean,
    private val callback: () -> Unit,
) : BaseCenterPopup(activity), View.OnClickListener {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_pass_red
    }

    /**
     * Both ids invoke the same callback, so the caller cannot distinguish close from submit. The
     * dismiss below runs for any click routed here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.submitTv -> {
                callback()
            }
            R.id.closeIv -> {
                callback()
            }
        }
        this.dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        loadAd()

        val closeBtn = findViewById<ImageView>(R.id.closeIv)
        closeBtn?.setOnClickListener(this)
        val submitTv = findViewById<TextView>(R.id.submitTv)
        submitTv?.setOnClickListener(this)

        val mUserRedTv = findViewById<TextView>(R.id.userRedTv)
        // The balance is concatenated as-is between the "账户余额：" label and the "元" unit.
        mUserRedTv?.text = "账户余额：" + dataBean.balance + "元"
        val mTxLevelTv = findViewById<TextView>(R.id.levelTxTv)
        mTxLevelTv?.text = dataBean.red_msg

        val mMoneyTv = findViewById<TextView>(R.id.moneyTv)
        // gold is converted to a string, inserted into the answer_lottery_money resource, and
        // parsed as HTML so any markup in that resource is styled.
        mMoneyTv?.text = Html.fromHtml(
            context.getString(R.string.answer_lottery_money, dataBean.gold.toString()),
            Html.FROM_HTML_MODE_COMPACT
        )

    }

    /**
     * 加载底部广告
     */
    private fun loadAd() {
        // In ad-free mode, no banner is requested and the container stays empty.
        if (JlApp.instance.isAdFree()) {
            return
        }
        val adContainer = findViewById<FrameLayout>(R.id.adContainerFly)
        // If the layout has no adContainerFly view, no ad is shown.
        adContainer?.let {
            showBannerAd(
                it,
                BottomADParam(
                    true,
                    "千元答题闯关红包",
                    ""
                )
            )
        }
    }

}
