/*
 * Shows a retention popup with a fixed layout, an optional banner ad and three tap targets.
 * submitIv runs submitCallback, while closeIv and cancelIv both run cancelCallback. Every tap then
 * dismisses the popup once its callback has returned.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp

/**
 * 挽留弹框
 */
@SuppressLint("ViewConstructor")
class AnswerLotteryRetainDialog : BaseCenterPopupView, View.OnClickListener {

    private val cancelCallback: () -> Unit
    private val submitCallback: () -> Unit


    constructor(
        context: Context,
        cancelCallback: () -> Unit,
        submitCallback: () -> Unit
    ) : super(context) {
        this.cancelCallback = cancelCallback
        this.submitCallback = submitCallback
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_lottery_retain
    }

    override fun onCreate() {
        super.onCreate()

        this.showAd()

        // Lookups are null-safe, so any of these views missing from the layout simply gets no
        // listener.
        this.findViewById<ImageView>(R.id.closeIv)?.setOnClickListener(this)
        this.findViewById<ImageView>(R.id.cancelIv)?.setOnClickListener(this)
        this.findViewById<View>(R.id.submitIv)?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.submitIv -> {
                this.submitCallback.invoke()
            }
            // closeIv and cancelIv both end in cancelCallback, so the caller cannot tell them
            // apart.
            R.id.closeIv -> {
                this.cancelCallback.invoke()
            }
            R.id.cancelIv -> {
                this.cancelCallback.invoke()
            }
        }
        this.dismiss()
    }
    /**
     * Returns early in ad-free mode. If adContainerFly is missing, no ad is requested. If it is
     * present, its context must be an Activity for the casts to succeed.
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
}
