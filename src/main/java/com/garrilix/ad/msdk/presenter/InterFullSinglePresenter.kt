package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.utils.SingletonHolder
import unnamed.AdConfig
import unnamed.InterstitialAdListener

/**
 * 插全屏广告单例，code为展示位置
 */
class InterFullSinglePresenter private constructor(activity: Activity) {
    private val presenter = InterstitialAdPresenter(activity, { AdConfig.getCqpAdId() }, "插全屏")

    fun show(code: Int, activity: Activity) = show(code, null, activity)

    fun show(code: Int, listener: InterstitialAdListener?, activity: Activity) {
        presenter.setListener(listener)
        presenter.showAd(activity, code)
    }

    companion object : SingletonHolder<InterFullSinglePresenter, Activity>(::InterFullSinglePresenter)
}
