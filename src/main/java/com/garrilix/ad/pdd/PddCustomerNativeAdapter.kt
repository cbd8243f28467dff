/*
 * Loads feed ads from an external ad loader inside a coroutine and hands them to the mediation
 * layer. The base adapter's render flags choose between a self-rendered path (NativeAdLoader,
 * whose ads are wrapped as PddNativeAd) and a template path (ExpressAdLoader, whose views are
 * wrapped as PddNativeExpressAd). Either path reports the wrapped list through callLoadSuccess or
 * a LOAD_ERROR through callLoadFail. In bidding mode, each ad's ecpm, raised to zero if negative,
 * becomes its bidding price. The ad object is also stored in a field so that receiveBidResult can
 * later pass a winning price back to it.
 */
package com.garrilix.ad.pdd

import android.content.Context
import android.util.Log
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.valdanor.amiibo.AdInfo
import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AdErrorCode
import unnamed.CustomizedFeedsAdvert
import unnamed.FeedsAdListener
import unnamed.ExpressAdLoader
import unnamed.NativeAdListener
import unnamed.NativeAdLoader

/**
 * 拼多多信息流自定义适配器，支持自渲染和模版两种方式
 */
class PddCustomerNativeAdapter : GMCustomNativeAdapter() {
    /**
     * Set only during a bidding template load and overwritten for each view, so when several views
     * arrive, only the last one is notified in receiveBidResult.
     */
    private var mFeedsBaseADView: FeedsBaseADView? = null
    /**
     * Same role as mFeedsBaseADView for the self-rendered path: the last advert of a bidding load,
     * overwritten for each advert.
     */
    private var mFeedsCustomizedAdvert: CustomizedFeedsAdvert? = null
    private val TAG: String = "TMediationSDK_JL_" + PddCustomerNativeAdapter::class.java.simpleName

    /**
     * Compares the base adapter's bidding type with 1; it is checked again for every ad as it is
     * wrapped.
     */
    fun isBidding(): Boolean {
        return getBiddingType() == 1
    }

    override fun load(context: Context?, adSlot: GMAdSlotNative?, serviceConfig: GMCustomServiceConfig?) {
        try {
            // Exceptions thrown inside the coroutine reach this handler, which reports LOAD_ERROR
            // with their message. The surrounding try/catch only covers launching the coroutine,
            // not the loading work.
            GlobalScope.launch(CoroutineExceptionHandler { _, e ->
                e.printStackTrace()
                callLoadFail(GMCustomAdError(AdErrorCode.LOAD_ERROR, e.message))
            }) {


                // The native flag is tested first, so if both flags are set, the self-rendered
                // path is taken.
                if (isNativeAd) {
                    //自渲染方案
                    Log.i(TAG, "自渲染")
                    NativeAdLoader.load(AdInfo(serviceConfig?.adnNetworkSlotId, 1080, 300, 1) ,object : NativeAdListener {
                        override fun onADLoadFailure(error: Exception) {
                            Log.i(TAG, "onADLoadFailure  errorMessage = " + error.message)
                            callLoadFail(GMCustomAdError(AdErrorCode.LOAD_ERROR, error.message))
                        }

                        // Every advert is wrapped and added to the list, and the whole list is
                        // reported once after the loop, even if it is empty.
                        override fun onADLoadSuccess(feedsCustomizedAdverts: List<CustomizedFeedsAdvert>) {
                            Log.i(TAG, "---onADLoadSuccess---")
                            val nativeAdList = ArrayList<GMCustomBaseNativeAd>()
                            for (u in feedsCustomizedAdverts) {
                                val nativeAd: GMCustomBaseNativeAd = PddNativeAd(context, u, adSlot)
                                if (isBidding()) {
                                    // The price is clamped below at zero: for example, -3.5
                                    // becomes 0.0, while 12.0 passes through unchanged.
                                    var ecpm: Double = u.feedsAdvertData.ecpm
                                    //竞价价格不低于0
                                    if (ecpm < 0) ecpm = 0.0
                                    Log.e(TAG, "ecpm:$ecpm")
                                    nativeAd.setBiddingPrice(ecpm)
                                    //保存广告，用于竞价结果回传
                                    mFeedsCustomizedAdvert = u
                                }
                                nativeAdList.add(nativeAd)
                            }
                            callLoadSuccess(nativeAdList)
                        }
                        override fun onLandViewDismissed() {
                        }
                    })
                } else if (isExpressRender) {
                    Log.i(TAG, "模版")
                    ExpressAdLoader.load(context, AdInfo(serviceConfig?.adnNetworkSlotId, 1080, 10000, 1), object : FeedsAdListener {
                        // Created once per listener, that is, once per load call. Callbacks for
                        // views missing from this map do nothing because of the safe calls below.
                        private val mListenerMap: MutableMap<FeedsBaseADView, PddNativeExpressAd> = HashMap()
                        override fun onADClicked(feedsBaseADView: FeedsBaseADView) {
                            Log.i(TAG, "onADClicked")
                            mListenerMap[feedsBaseADView]?.callNativeAdClick()
                        }

                        override fun onADExposure(feedsBaseADView: FeedsBaseADView) {
                            Log.i(TAG, "onADExposure")
                            mListenerMap[feedsBaseADView]?.callNativeAdShow()
                        }

                        override fun onADLeftApplication(feedsBaseADView: FeedsBaseADView) {
                            Log.i(TAG, "onADLeftApplication")
                        }

                        override fun onADLoadFailure(adError: Exception) {
                            Log.i(TAG, "onADLoadFailure errorMessage = " + adError.message)
                            callLoadFail(GMCustomAdError(AdErrorCode.LOAD_ERROR, adError.message))
                        }

                        override fun onADLoadSuccess(list: MutableList<FeedsBaseADView>) {
                            val nativeExpressAdArrayList = ArrayList<GMCustomBaseNativeAd>()
                            for (view in list) {
                                val nativeExpressAd: GMCustomBaseNativeAd = PddNativeExpressAd(view, adSlot)
                                if (isBidding()) {
                                    // Clamped the same way as on the self-rendered path, so a
                                    // negative ecpm is set as 0.0.
                                    var ecpm: Double = view.feedsAdvertData.ecpm
                                    //竞价价格不低于0
                                    if (ecpm < 0) ecpm = 0.0
                                    Log.e(TAG, "ecpm:$ecpm")
                                    nativeExpressAd.setBiddingPrice(ecpm)
                                    //保存广告，用于竞价结果回传
                                    mFeedsBaseADView = view
                                }
                                // The cast holds because the object was built as a
                                // PddNativeExpressAd just above. The map entry lets click,
                                // exposure and render callbacks find the wrapper for each view.
                                mListenerMap[view] = (nativeExpressAd as PddNativeExpressAd)
                                nativeExpressAdArrayList.add(nativeExpressAd)
                            }
                            callLoadSuccess(nativeExpressAdArrayList)
                        }

                        override fun onRenderFail(feedsBaseADView: FeedsBaseADView) {
                            Log.i(TAG, "onRenderFail")
                            mListenerMap[feedsBaseADView]?.callNativeRenderFail(feedsBaseADView,"render fail",AdErrorCode.RENDER_ERROR)
                        }

                        override fun onRenderSuccess(feedsBaseADView: FeedsBaseADView) {
                            Log.i(TAG, "onRenderSuccess")
                            // Reports render success with the fixed values -1f and -2f, not with
                            // the view's measured size.
                            mListenerMap[feedsBaseADView]?.callNativeRenderSuccess(-1f,-2f)
                        }
                    })
                } else {
                    Log.i(TAG, "其他类型")
                    // Reached when neither render flag is set, so the mediation layer still gets a
                    // failure callback.
                    callLoadFail(GMCustomAdError(AdErrorCode.LOAD_ERROR, "unsupported render type"))
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: MutableMap<String, Any>?) {
        // The base class handles the result first; the saved ads are notified afterwards, inside
        // their own try/catch.
        super.receiveBidResult(win, winnerPrice, loseReason, extra)

        try {
            if (mFeedsCustomizedAdvert != null && win) {
                // Only a win is passed back, and toInt truncates the price: 15.9 becomes 15. A
                // loss is only logged.
                mFeedsCustomizedAdvert?.notifyWinPrice(winnerPrice.toInt())
            }

            // Both checks run independently, so if both fields are set by separate loads, both
            // saved ads receive the same price.
            if (mFeedsBaseADView != null && win) {
                mFeedsBaseADView?.notifyWinPrice(winnerPrice.toInt())
            }
            Log.e(TAG, "PddCustomerNative receiveBidResult win = $win  winnerPrice = $winnerPrice loseReason = $loseReason")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
