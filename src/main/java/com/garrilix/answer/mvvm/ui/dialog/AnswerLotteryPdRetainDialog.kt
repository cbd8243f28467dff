/*
 * Shows a retention popup for the party-time flow, with a title picked by type, an optional banner
 * ad and three tap targets that report back through two callbacks. Both submitIv and closeIv run
 * submitCallback, while cancelIv runs cancelCallback. Every tap then dismisses the popup, and the
 * callback runs first.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp

/**
 * 挽留弹框
 */
@SuppressLint("ViewConstructor")
class AnswerLotteryPdRetainDialog : BaseCenterPopupView, View.OnClickListener {

    private val cancelCallback: () -> Unit
    private val submitCallback: () -> Unit
    /**
     * Only the value 1 selects the 派对时间还未结束噢！ title. The default 0 and any other value select the
     * two-line warning about giving up party time.
     */
    val type: Int

    constructor(
        context: Context,
        type: Int = 0,
        cancelCallback: () -> Unit,
        submitCallback: () -> Unit
    ) : super(context) {
        this.cancelCallback = cancelCallback
        this.submitCallback = submitCallback
        this.type = type
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_lottery_retain_pd
    }

    /**
     * Does nothing in ad-free mode or when adContainerFly is absent. Otherwise the container's
     * context must be an Activity, or the cast throws.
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

    override fun onCreate() {
        super.onCreate()

        this.showAd()

        this.findViewById<ImageView>(R.id.closeIv)?.setOnClickListener(this)
        this.findViewById<ImageView>(R.id.cancelIv)?.setOnClickListener(this)
        this.findViewById<View>(R.id.submitIv)?.setOnClickListener(this)

        this.findViewById<TextView>(R.id.titleTv)?.text =
            if (type == 1) {
                "派对时间还未结束噢！"
            } else {
                "此时关闭将会视为放弃\n派对时间哦！"
            }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.submitIv -> {
                this.submitCallback.invoke()
            }
            // closeIv reports through submitCallback, the same as submitIv, not through
            // cancelCallback.
            R.id.closeIv -> {
                this.submitCallback.invoke()
            }
            R.id.cancelIv -> {
                this.cancelCallback.invoke()
            }
        }
        this.dismiss()
    }
}
