package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.util.Log
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull
import unnamed.AdConfig
import unnamed.AdReporter
import unnamed.InterstitialAdListener

/**
 * 插屏(插全屏)广告的加载与展示
 * 1、创建时预加载一条
 * 2、展示时已缓存则直接展示，否则加载完成后再展示；加载失败时回调关闭
 * 3、展示结束后预加载下一条
 */
class InterstitialAdPresenter @JvmOverloads constructor(
    private var activity: Activity,
    private val adUnitId: () -> String = { AdConfig.getCqpId() },
    private val adKind: String = "插屏"
) {
    private val TAG = "InterstitialAdPresenter"
    private var interstitialAd: GMInterstitialFullAd? = null
    private var loadSuccess = false
    private var loading = false
    private var showPending = false //加载完成后是否立即展示
    private var listener: InterstitialAdListener? = null
    private var code = 0
    private var adReporter: AdReporter? = null

    private val configCallback = GMSettingConfigCallback { loadAd() }

    init {
        loadAdWhenConfigReady()
    }

    fun setListener(listener: InterstitialAdListener?) {
        this.listener = listener
    }

    fun showAd(activity: Activity, code: Int) {
        this.activity = activity
        this.code = code
        Log.d(TAG, "showAd code = $code loadSuccess = $loadSuccess")
        if (loadSuccess && interstitialAd?.isReady == true) {
            show()
        } else {
            showPending = true
            if (!loading) loadAdWhenConfigReady()
        }
    }

    private fun loadAdWhenConfigReady() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd()
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    private fun loadAd() {
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        loading = true
        loadSuccess = false
        val ad = GMInterstitialFullAd(activity, adUnitId())
        interstitialAd = ad
        ad.loadAd(GMAdSlotInterstitialFull.Builder().setOrientation(1).build(), object : GMInterstitialFullAdLoadCallback {
            override fun onInterstitialFullAdLoad() {
                Log.d(TAG, "load $adKind ad success")
            }

            override fun onInterstitialFullCached() {
                loading = false
                loadSuccess = true
                if (showPending) show()
            }

            override fun onInterstitialFullLoadFail(adError: AdError) {
                loading = false
                Log.e(TAG, "load $adKind ad error : " + adError.code + ", " + adError.message)
                if (showPending) {
                    showPending = false
                    listener?.onAdClose()
                }
            }
        })
    }

    private fun show() {
        showPending = false
        loadSuccess = false
        val ad = interstitialAd ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            listener?.onAdClose()
            return
        }
        ad.setAdInterstitialFullListener(object : GMInterstitialFullAdListener {
            override fun onInterstitialFullShow() {
                report(ad, "1")
                listener?.onAdShow()
            }

            override fun onInterstitialFullClick() {
                report(ad, "2")
            }

            override fun onInterstitialFullShowFail(adError: AdError) {
                Log.e(TAG, "show $adKind ad error : " + adError.code + ", " + adError.message)
                listener?.onAdClose()
                loadAdWhenConfigReady()
            }

            override fun onInterstitialFullClosed() {
                listener?.onAdClose()
                loadAdWhenConfigReady() //预加载下一条
            }
        })
        ad.showAd(activity)
    }

    private fun report(ad: GMInterstitialFullAd, reportType: String) {
        val ecpm = ad.showEcpm ?: return
        if (adReporter == null) {
            adReporter = AdReporter()
        }
        adReporter?.report(ecpm.adNetworkRitId, ecpm.adNetworkPlatformName, adKind, reportType, ecpm.preEcpm, code.toString(), ecpm.requestId)
    }
}
