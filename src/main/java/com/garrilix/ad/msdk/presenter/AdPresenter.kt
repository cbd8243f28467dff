package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.garrilix.common.utils.SingletonHolder
import unnamed.AdConfig
import unnamed.AdReporter

/**
 * Banner(模板信息流)广告：加载后渲染到传入的容器中
 * 主banner位加载失败时用备用banner位再加载一次，仍失败则隐藏容器
 */
class AdPresenter private constructor(private var activity: Activity) {
    private val TAG = "AdPresenter"
    private var moduleType = ""
    private var isDialog = false
    private var nativeAd: GMNativeAd? = null
    private var adReporter: AdReporter? = null

    fun setParams(isDialog: Boolean, moduleType: String, did: String) {
        this.isDialog = isDialog
        this.moduleType = moduleType
    }

    fun showBanner(activity: Activity, container: FrameLayout?) {
        this.activity = activity
        if (container == null) return
        loadBanner(container, AdConfig.getBannerId(), true)
    }

    private fun loadBanner(container: FrameLayout, adUnitId: String, canFallback: Boolean) {
        nativeAd?.destroy()
        nativeAd = null
        val slot = GMAdSlotNative.Builder()
            .setExpressRender(true)
            .setImageAdSize(container.width, 0)
            .build()
        GMUnifiedNativeAd(activity, adUnitId).loadAd(slot, object : GMNativeAdLoadCallback {
            override fun onAdLoaded(ads: List<GMNativeAd>) {
                val ad = ads.firstOrNull() ?: return
                nativeAd = ad
                ad.setNativeAdListener(object : GMNativeExpressAdListener {
                    override fun onAdClick() {
                        report(ad, "2")
                    }

                    override fun onAdShow() {
                        report(ad, "1")
                    }

                    override fun onRenderFail(view: View?, msg: String?, code: Int) {
                        Log.e(TAG, "banner render fail $code $msg")
                        container.visibility = View.GONE
                    }

                    override fun onRenderSuccess(width: Float, height: Float) {
                        val view = ad.expressView ?: return
                        (view.parent as? ViewGroup)?.removeView(view)
                        container.removeAllViews()
                        container.addView(view)
                        container.visibility = View.VISIBLE
                    }
                })
                ad.render()
            }

            override fun onAdLoadedFail(adError: AdError) {
                Log.e(TAG, "load banner error : " + adError.code + ", " + adError.message + " isDialog = " + isDialog)
                if (canFallback) {
                    loadBanner(container, AdConfig.getBannerIdFallback(), false)
                } else {
                    container.visibility = View.GONE
                }
            }
        })
    }

    private fun report(ad: GMNativeAd, reportType: String) {
        val ecpm = ad.showEcpm ?: return
        if (adReporter == null) {
            adReporter = AdReporter()
        }
        adReporter?.report(ecpm.adNetworkRitId, ecpm.adNetworkPlatformName, "banner", reportType, ecpm.preEcpm, moduleType, ecpm.requestId)
    }

    companion object : SingletonHolder<AdPresenter, Activity>(::AdPresenter) {
        fun initAd(activity: Activity) {
            get(activity)
        }
    }
}
