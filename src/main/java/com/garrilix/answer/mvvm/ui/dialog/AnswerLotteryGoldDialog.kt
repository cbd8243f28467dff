/*
 * Shows the result of a lottery draw as a centered popup, picking one of two layouts and filling
 * it from an AnswerLotteryResultBean. The bean's jp_pos decides both the layout in getImplLayoutId
 * and the branch in onCreate that sets icons, titles, descriptions, amounts and button text.
 * is_double decides whether the double button and its divider appear. onCreate also asks
 * AdPresenter for a banner unless the app reports ad-free mode. Each of the three buttons runs one
 * of the three constructor callbacks in onClick, and the popup is dismissed afterwards, so the
 * caller learns which action the user took.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.hjq.shape.view.ShapeTextView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.ccy.AnswerLotteryResultBean
import com.garrilix.common.utils.DeviceUtil
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.DensityUtils
import unnamed.SpHelper

/**
 * 抽奖成功后弹窗
 */
@SuppressLint("ViewConstructor")
class AnswerLotteryGoldDialog : BaseCenterPopupView, View.OnClickListener {

    /**
     * Run from onClick: submit for submitTv, cancel for closeIv and double for doubleTv.
     */
    private val submitCallback: () -> Unit
    private val cancelCallback: () -> Unit
    private val doubleCallback: () -> Unit
    /**
     * Read by getImplLayoutId and onCreate. jp_pos selects the reward variant, and jp_data carries
     * the values for that variant, such as gold, user_money, withdraw_tips and continued_time.
     */
    val dataBean: AnswerLotteryResultBean

    constructor(
        context: Context,
        dataBean: AnswerLotteryResultBean,
        submitCallback: () -> Unit,
        cancelCallback: () -> Unit,
        doubleCallback: () -> Unit
    ) : super(context) {
        this.submitCallback = submitCallback
        this.cancelCallback = cancelCallback
        this.doubleCallback = doubleCallback
        this.dataBean = dataBean

    }

    // jp_pos 为 3 或 5 时使用红包布局
    override fun getImplLayoutId(): Int {
        // Every other jp_pos value gets the gold layout, including values with no branch of their
        // own in onCreate.
        return if (dataBean.jp_pos == 3 || dataBean.jp_pos == 5) {
            R.layout.dialog_answer_lottery_red
        } else {
            R.layout.dialog_answer_lottery_gold
        }
    }

    /**
     * Skips the banner entirely in ad-free mode. The container lookup is null-safe, so a layout
     * without adContainerFly shows no ad. When the container exists, its context must be an
     * Activity or the cast throws ClassCastException.
     */
    private fun showAd() {
        if (JlApp.instance.isAdFree()) {
            return
        }
        this.findViewById<FrameLayout>(R.id.adContainerFly)?.let {
            val adPresenter = AdPresenter.getInstance(it.context as Activity)

            adPresenter.showBanner(
                it.context as Activity,
                it)
        }

    }

    override fun getMaxWidth(): Int {
        // Caps the width at the screen width minus whatever DensityUtils.dp2px(40) returns. For
        // example, on a 1080px-wide screen where that call returns 120, the cap is 960px.
        return DeviceUtil.getScreenWidthPx(context) - DensityUtils.dp2px(40)
    }

    override fun onCreate() {
        super.onCreate()

        this.showAd()

        // Only these three views get this listener, so onClick only ever sees their ids. Every
        // lookup uses ?., so a view missing from the chosen layout is skipped silently.
        this.findViewById<ImageView>(R.id.closeIv)?.setOnClickListener(this)
        this.findViewById<View>(R.id.submitTv)?.setOnClickListener(this)
        this.findViewById<View>(R.id.doubleTv)?.setOnClickListener(this)
        // is_double must be exactly 1 to show the double button and its divider; 0 or any other
        // value hides both.
        this.findViewById<View>(R.id.doubleTv)?.visibility =
            if (dataBean.is_double == 1) View.VISIBLE else View.GONE
        this.findViewById<View>(R.id.doubleLine)?.visibility =
            if (dataBean.is_double == 1) View.VISIBLE else View.GONE

        // The badge is shown only in the jp_pos 7 branch; every other branch, including else,
        // hides it.
        val stvBadgePartTime = this.findViewById<ShapeTextView>(R.id.stv_badge_part_time)
        // Branches 1, 2 and 7 show a fixed title and description. 4, 6 and 8 are identical and
        // show only the icon and the energy amount. 3 and 5 are identical and fill the money
        // views. else only hides the badge.
        when (dataBean.jp_pos) {
            1 -> {
                stvBadgePartTime?.gone()
                this.findViewById<ImageView>(R.id.awardIconIv)?.setImageResource(R.mipmap.al_pic_box)
                this.findViewById<TextView>(R.id.awardTitleTv)
                    ?.apply {
                        visibility = View.VISIBLE
                        text = "快速过关X10"

                    }
                this.findViewById<TextView>(R.id.awardDesTv)
                    ?.apply {
                        visibility = View.VISIBLE
                        text = "每使用1次，系统会自动帮您填写正确答案"
                    }

                // The flag is only read here. While it is unset (default false), the button reads
                // 立即使用; once it is true, the button reads 开心收下.
                this.findViewById<TextView>(R.id.submitTv)?.text =
                    if (SpHelper.instance.getBoolean("KEY_ANSWER_LOTTERY_FAST_PASS_GUIDE", false)) "开心收下" else "立即使用"
                this.findViewById<TextView>(R.id.awardNumIv)?.visibility = View.GONE
            }
            7 -> {
                this.findViewById<ImageView>(R.id.awardIconIv)
                    ?.setImageResource(R.mipmap.al_pic_pdsj)
                this.findViewById<TextView>(R.id.awardTitleTv)
                    ?.apply {
                        visibility = View.VISIBLE
                        // continued_time is appended as is, so a value of 30 gives the title
                        // 派对时间30S and the badge text 30S.
                        text = "派对时间" + dataBean.jp_data.continued_time + "S"
                    }
                stvBadgePartTime?.apply {
                    this.text = dataBean.jp_data.continued_time + "S"
                    this.visible()
                }
                this.findViewById<TextView>(R.id.awardDesTv)
                    ?.apply {
                        visibility = View.VISIBLE
                        text = "派对时间内可不受能量限制，不限次闯关哦！"
                    }
                this.findViewById<TextView>(R.id.submitTv)?.text = "立即进入"
                this.findViewById<TextView>(R.id.awardNumIv)?.visibility = View.GONE
            }
            2 -> {
                stvBadgePartTime?.gone()
                this.findViewById<ImageView>(R.id.awardIconIv)
                    ?.setImageResource(R.mipmap.al_pic_box_time)
                this.findViewById<TextView>(R.id.awardTitleTv)
                    ?.apply {
                        visibility = View.VISIBLE
                        text = "时间加速包"
                    }
                this.findViewById<TextView>(R.id.awardDesTv)
                    ?.apply {
                        visibility = View.VISIBLE
                        text = "时间加速包可以加速系统能量恢复的时间哦"
                    }
                this.findViewById<TextView>(R.id.submitTv)?.text = "开心收下"
                this.findViewById<TextView>(R.id.awardNumIv)?.visibility = View.GONE
            }
            8 -> {
                stvBadgePartTime?.gone()
                this.findViewById<ImageView>(R.id.awardIconIv)
                    ?.setImageResource(R.mipmap.al_pic_energy)
                // The title and description are hidden, so the icon and the amount are all that
                // remain. An energy of 5 shows as +5.
                this.findViewById<TextView>(R.id.awardTitleTv)
                    ?.apply {
                        visibility = View.GONE
                    }
                this.findViewById<TextView>(R.id.awardDesTv)
                    ?.apply {
                        visibility = View.GONE
                    }
                this.findViewById<TextView>(R.id.submitTv)?.text = "开心收下"
                this.findViewById<TextView>(R.id.awardNumIv)?.visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.awardNumIv)?.text = "+" + dataBean.energy
            }
            4 -> {
                stvBadgePartTime?.gone()
                this.findViewById<ImageView>(R.id.awardIconIv)
                    ?.setImageResource(R.mipmap.al_pic_energy)
                this.findViewById<TextView>(R.id.awardTitleTv)
                    ?.apply {
                        visibility = View.GONE
                    }
                this.findViewById<TextView>(R.id.awardDesTv)
                    ?.apply {
                        visibility = View.GONE
                    }
                this.findViewById<TextView>(R.id.submitTv)?.text = "开心收下"
                this.findViewById<TextView>(R.id.awardNumIv)?.visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.awardNumIv)?.text = "+" + dataBean.energy
            }
            6 -> {
                stvBadgePartTime?.gone()
                this.findViewById<ImageView>(R.id.awardIconIv)
                    ?.setImageResource(R.mipmap.al_pic_energy)
                this.findViewById<TextView>(R.id.awardTitleTv)
                    ?.apply {
                        visibility = View.GONE
                    }
                this.findViewById<TextView>(R.id.awardDesTv)
                    ?.apply {
                        visibility = View.GONE
                    }
                this.findViewById<TextView>(R.id.submitTv)?.text = "开心收下"
                this.findViewById<TextView>(R.id.awardNumIv)?.visibility = View.VISIBLE
                this.findViewById<TextView>(R.id.awardNumIv)?.text = "+" + dataBean.energy
            }

            3 -> {
                stvBadgePartTime?.gone()
                // The answer_lottery_money string resource is formatted with jp_data.gold and then
                // parsed as HTML, so markup inside the resource styles the amount.
                // FROM_HTML_MODE_COMPACT keeps block elements on compact spacing.
                this.findViewById<TextView>(R.id.moneyTv)
                    ?.text = Html.fromHtml(context.getString(R.string.answer_lottery_money,dataBean.jp_data.gold),HtmlCompat.FROM_HTML_MODE_COMPACT)
                // The balance is built by concatenation, so a user_money of 12.30 gives
                // 账户余额：12.30元.
                this.findViewById<TextView>(R.id.userRedTv)?.text =
                    "账户余额：" + dataBean.jp_data.user_money + "元"
                this.findViewById<TextView>(R.id.levelTxTv)?.text = dataBean.jp_data.withdraw_tips
            }
            5 -> {
                stvBadgePartTime?.gone()
                this.findViewById<TextView>(R.id.moneyTv)?.text = Html.fromHtml(
                    context.getString(
                        R.string.answer_lottery_money,
                        dataBean.jp_data.gold
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                this.findViewById<TextView>(R.id.userRedTv)?.text =
                    "账户余额：" + dataBean.jp_data.user_money + "元"
                this.findViewById<TextView>(R.id.levelTxTv)?.text = dataBean.jp_data.withdraw_tips
            }
            else -> {
                // For unknown jp_pos values, the chosen layout keeps its own defaults apart from
                // the badge.
                stvBadgePartTime?.gone()

            }
        }

    }

    /**
     * The matching callback runs while the popup is still showing, and dismiss() then follows
     * unconditionally for every click.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.closeIv -> {
                this.cancelCallback.invoke()
            }
            R.id.submitTv -> {
                this.submitCallback.invoke()
            }
            R.id.doubleTv -> {
                this.doubleCallback.invoke()
            }
        }
        this.dismiss()
    }
}
