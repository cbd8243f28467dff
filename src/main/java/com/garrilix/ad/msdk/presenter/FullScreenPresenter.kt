package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.utils.SingletonHolder
import unnamed.AdConfig
import unnamed.InterstitialAdListener

/**
 * 全屏视频广告单例，code为展示位置
 */
class FullScreenPresenter private constructor(activity: Activity) {
    private val presenter = InterstitialAdPresenter(activity, { AdConfig.getFullScreenId() }, "全屏视频")

    fun showAd(code: Int, listener: InterstitialAdListener?, activity: Activity) {
        presenter.setListener(listener)
        presenter.showAd(activity, code)
    }

    companion object : SingletonHolder<FullScreenPresenter, Activity>(::FullScreenPresenter)
}
