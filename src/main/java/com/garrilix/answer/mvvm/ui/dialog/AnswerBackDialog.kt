/*
 * Shows a centered popup about an interrupted answer session, built from an AnswerBackBean.Outres.
 * The title and subtitle are rendered as HTML, and dataBean.p decides which buttons are shown.
 * When p is 5, the "mm:ss" time inside the title is counted down once per second by
 * startCountdown. Each button reports a string key through callback and then dismisses the popup.
 * onDismiss stops the countdown so the title stops updating after the popup closes.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.qcjb.AnswerBackBean
import com.garrilix.common.utils.TimeFormatUtils
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.EventTracker

/**
 *des  答题中断弹窗
 *
 */
@SuppressLint("ViewConstructor")
class AnswerBackDialog(
    val activity: Activity,
    val dataBean: AnswerBackBean.Outres,
    private val callback: (key: String) -> Unit,
) : BaseCenterPopupView(activity) {
    private var countDownTimer: CountDownTimer? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_back
    }

    override fun onCreate() {
        super.onCreate()
        val closeBtnIv = findViewById<ImageView>(R.id.closeIv)
        closeBtnIv?.setOnClickListener { onCloseClick(it) }
        val item = dataBean.tip_obj
        //标题内容
        if (!item.title_msg.isNullOrEmpty()) {
            val titleTv = findViewById<TextView>(R.id.titleTv)
            //p 为 5 时标题中的时间做倒计时
            if (dataBean.p == 5) {
                try {
                    val titleMsg = item.title_msg
                    titleMsg?.let { _titleMsg ->
                        val indexOf = _titleMsg.indexOf(":")
                        // This takes the two characters on each side of the first colon. For
                        // example, "剩余05:30分钟" gives "05:30". With no colon, indexOf returns -1
                        // and substring throws, which sends control to the catch block below.
                        val cutFormat = _titleMsg.substring(indexOf - 2, indexOf + 3)
                        val splitFormat = cutFormat.split(":")
                        // Worked example: "05:30" splits into "05" and "30", giving 5*60 + 30 =
                        // 330 seconds to count down.
                        val cutTime = if (splitFormat.size > 1) {
                            (splitFormat[0].toInt() * 60 + splitFormat[1].toInt())
                        } else {
                            splitFormat[0].toInt()
                        }
                        startCountdown(cutFormat, cutTime, _titleMsg, titleTv)
                    }
                } catch (e: Exception) {
                    // Any parse failure (no colon, a colon within two characters of either end, or
                    // non-digit text) falls back to the unchanged static title.
                    titleTv?.text =
                        Html.fromHtml(item.title_msg, Html.FROM_HTML_MODE_COMPACT)
                }
            } else {
                titleTv?.text =
                    Html.fromHtml(item.title_msg, Html.FROM_HTML_MODE_COMPACT)
            }

        }
        //子文本
        val mDesTv = findViewById<TextView>(R.id.desTv)
        // An empty or null subtitle hides the view, so the layout takes up no blank space.
        if (!item.title_msg_sub.isNullOrEmpty()) {
            mDesTv.visible()
            mDesTv.text = Html.fromHtml(item.title_msg_sub, Html.FROM_HTML_MODE_COMPACT)
        } else {
            mDesTv.gone()
        }

        //取消按钮
        val cancelBtnIv = findViewById<ImageView>(R.id.cancelBtnIv)
        val submitBtnIv = findViewById<ImageView>(R.id.submitBtnIv)
        val openNotify = findViewById<ImageView>(R.id.openNotifyIv)
        val openCancel = findViewById<TextView>(R.id.cancelBtnTv)
        openCancel.setOnClickListener { onCancelTvClick(it) }
        cancelBtnIv.setOnClickListener { onCancelIvClick(it) }
        submitBtnIv.setOnClickListener { onSubmitClick(it) }
        openNotify.setOnClickListener { onOpenNotifyClick(it) }

        // p selects the submit image for 2, 3 and 4, with a fallback image for every other value.
        // Only p 5 swaps the cancel/submit icon pair for the notify image plus the text cancel
        // button.
        when (dataBean.p) {
            2 -> {
                submitBtnIv.setImageResource(R.mipmap.al_btn_qcj)
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotify.gone()
                openCancel.gone()
            }
            3 -> {
                submitBtnIv.setImageResource(R.mipmap.al_btn_ksp)
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotify.gone()
                openCancel.gone()
            }
            4 -> {
                submitBtnIv.setImageResource(R.mipmap.al_btn_qqd)
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotify.gone()
                openCancel.gone()
            }
            //开启通知栏
            5 -> {
                cancelBtnIv.gone()
                submitBtnIv.gone()
                openNotify.visible()
                openCancel.visible()

            }
            else -> {
                submitBtnIv.setImageResource(R.mipmap.al_btn_jxcg)
                cancelBtnIv.visible()
                submitBtnIv.visible()
                openNotify.gone()
                openCancel.gone()
            }
        }


    }

    private fun startCountdown(
        titleMsgCut: String,
        cutFormat: Int,
        titleMsg: String?,
        titleTv: TextView?
    ) {
        // Only one timer is created per dialog, so a second call cannot start a parallel countdown
        // that overwrites the title.
        if (countDownTimer != null) return
        // The duration is the parsed seconds in milliseconds, ticking every 1000 ms. For example,
        // 330 seconds gives 330000 ms.
        countDownTimer = object : CountDownTimer(cutFormat * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val time = TimeFormatUtils.formatMinutesSeconds(millisUntilFinished / 1000)
                // Every occurrence of the originally cut text, such as "05:30", is swapped for the
                // remaining time. The rest of the HTML title is kept.
                val format = titleMsg?.replace(titleMsgCut, time)
                titleTv?.text = Html.fromHtml(format, Html.FROM_HTML_MODE_COMPACT)
            }

            override fun onFinish() {
                // The final state always shows "00:00" in place of the original time.
                val finishFormat = titleMsg?.replace(titleMsgCut, "00:00")
                titleTv?.text = Html.fromHtml(finishFormat, Html.FROM_HTML_MODE_COMPACT)
            }
        }
        countDownTimer?.start()
    }

    private fun onCloseClick(it: View) {
        this.dismiss()
    }

    /**
     * Both cancel controls send the same "finish" key, so the caller cannot tell them apart.
     */
    private fun onCancelIvClick(it: View) {
        callback("finish")
        this.dismiss()
    }

    private fun onCancelTvClick(it: View) {
        callback("finish")
        this.dismiss()
    }

    private fun onSubmitClick(it: View) {
        // Only p 2, 3 and 4 send a key. Other values still log the click event and dismiss without
        // calling back.
        when (dataBean.p) {
            2 -> callback("qcj")
            3 -> callback("ksp")
            4 -> callback("qqd")
        }
        EventTracker
            .getInstance()
            .onEvent(JlApp.instance, "cganswer_continue_click")
        this.dismiss()
    }

    private fun onOpenNotifyClick(it: View) {
        // The notify button is shown only when p is 5, and the key "txw" is sent only in that
        // case.
        if (dataBean.p == 5) {
            callback("txw")
        }
        this.dismiss()
    }


    override fun onDismiss() {
        // Cancelling and nulling the timer here stops further onTick writes. It also lets a later
        // startCountdown create a new timer.
        countDownTimer?.cancel()
        countDownTimer = null

        super.onDismiss()
    }
}
