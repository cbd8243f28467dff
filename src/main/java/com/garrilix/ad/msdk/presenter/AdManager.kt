package com.garrilix.ad.msdk.presenter

import android.app.Activity
import com.garrilix.common.event.AdResultEvent
import org.greenrobot.eventbus.EventBus
import unnamed.AdConfig
import unnamed.InterstitialAdListener

/**
 * 全屏视频与插屏广告管理：获取实例时即预加载两种广告
 * 插屏展示结束(或加载失败)后以AdResultEvent(code)通知结果
 */
class AdManager private constructor(activity: Activity) {
    private val fullScreen = InterstitialAdPresenter(activity, { AdConfig.getFullScreenId() }, "全屏视频")
    private val interstitial = InterstitialAdPresenter(activity, { AdConfig.getCqpId() }, "插屏")

    fun showFullScreenAd(activity: Activity, code: Int) {
        fullScreen.showAd(activity, code)
    }

    fun loadInterstitial(activity: Activity, code: Int) {
        interstitial.setListener(object : InterstitialAdListener {
            override fun onAdClose() {
                EventBus.getDefault().post(AdResultEvent(code))
            }

            override fun onAdShow() {}

            override fun onAdComplete() {}
        })
        interstitial.showAd(activity, code)
    }

    companion object {
        private var instance: AdManager? = null

        @JvmStatic
        fun getInstance(activity: Activity): AdManager = instance ?: AdManager(activity).also { instance = it }
    }
}
