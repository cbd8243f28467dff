/*
 * Wraps a SplashAdLoader as a custom splash adapter for the mediation SDK. load starts a coroutine
 * that sizes the ad to the display and builds the loader with a listener that turns its events
 * into the adapter's call* reports. It then inflates a FrameLayout on the main thread and renders
 * the ad into it. showAd later moves that same layout into the container the mediation layer
 * supplies, so load must run first. splashAdvert and containerLay are the shared state between
 * these steps, and receiveBidResult uses splashAdvert to pass a winning price back to the loader.
 */
package com.garrilix.ad.pdd

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.view.LayoutInflater

import com.bytedance.msdk.api.v2.GMAdConstant
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash
import com.garrilix.ad.msdk.R
import com.valdanor.amiibo.CloseType
import com.valdanor.amiibo.AdInfo
import com.valdanor.amiibo.splashAD.SplashAdListener
import com.valdanor.amiibo.splashAD.SplashAdLoader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AdErrorCode

class PddCustomerSplashAdapter : GMCustomSplashAdapter() {

    /**
     * Set inside the load coroutine; stays null until that runs, so the ?. calls in
     * receiveBidResult do nothing before then.
     */
    private var splashAdvert: SplashAdLoader? = null

    private val TAG = "TMediationSDK_JL_${PddCustomerSplashAdapter::class.java.simpleName}"
    /**
     * Holds the inflated layout the loader renders into during load; showAd reattaches this
     * instance rather than creating a new view.
     */
    private var containerLay: FrameLayout? = null

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun load(context: Context?, adSlot: GMAdSlotSplash?, serviceConfig: GMCustomServiceConfig?) {
        try {
            // Any exception thrown inside this coroutine, such as a failed cast below, reaches
            // this handler and is reported as a load failure.
            GlobalScope.launch(CoroutineExceptionHandler { _, e ->
                e.printStackTrace()
                callLoadFail(GMCustomAdError(AdErrorCode.ERROR_CODE_LOAD, e.message))
            }) {
                Log.i(TAG, "---load---")

                // If context is null, the cast throws, and the handler above reports a load
                // failure.
                val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val w = wm.defaultDisplay.width
                val h = wm.defaultDisplay.height

                // Uses the full display width and height in pixels and the network slot id from
                // the service config; a missing config passes a null slot id.
                val mSplashAd = AdInfo(
                    serviceConfig?.adnNetworkSlotId,
                    w,
                    h,
                    1
                )

                splashAdvert = SplashAdLoader(mSplashAd, object : SplashAdListener {
                    override fun onADClicked() {
                        Log.i(TAG, "onADClicked")
                        callSplashAdClicked()
                    }

                    // Both this and onLandViewDismissed report a dismiss, so one ad may report
                    // more than once.
                    override fun onADDismissed(closeType: CloseType) {
                        Log.i(TAG, "onADDismissed, closeType: ${closeType.type}")
                        callSplashAdDismiss()
                    }

                    override fun onADExposure() {
                        Log.i(TAG, "onADExposure")
                    }

                    override fun onADLoadFailure(error: Exception) {
                        Log.i(TAG, "onADLoadFailure")
                        Log.i(TAG, "onNoAD " + "errorCode = " + AdErrorCode.ERROR_CODE_LOAD + " errorMessage = " +error.message)
                        callLoadFail(
                            GMCustomAdError(
                                AdErrorCode.ERROR_CODE_LOAD,
                                error.message
                            )
                        )
                    }

                    // A negative eCpm is clamped before reporting, e.g. -5 becomes 0.0, while 320
                    // is reported as 320.0.
                    override fun onADLoadSuccessBidding(eCpm: Int) {
                        var realPrice = eCpm.toDouble()
                        if (realPrice < 0) {
                            realPrice = 0.0
                        }

                        Log.i(TAG, "onADLoadSuccessBidding eCpm:$eCpm")
                        callLoadSuccess(realPrice)
                    }

                    // Non-bidding success reports with no price.
                    override fun onADLoadSuccessWaterFall() {
                        Log.i(TAG, "onADLoadSuccessNormal")
                        callLoadSuccess()
                    }

                    override fun onADPresent() {
                        Log.i(TAG, "onADPresent")
                        callSplashAdShow()
                    }

                    override fun onLandViewDismissed() {
                        Log.i(TAG, "onLandViewDismissed")
                        callSplashAdDismiss()
                    }

                    // A render failure is reported through the load-fail path with the render
                    // error code.
                    override fun onRenderFailed() {
                        Log.i(TAG, "onRenderFailed")
                        callLoadFail(
                            GMCustomAdError(
                                AdErrorCode.ERROR_CODE_RENDER, "render fail"
                            )
                        )
                    }
                })


                // Inflation and showing touch views, so they run on the main thread after the
                // loader is built on the default dispatcher.
                withContext(Dispatchers.Main) {
                    val inflater = LayoutInflater.from(context)
                    val view = inflater.inflate(R.layout.view_splash_pdd, null)
                    // The cast requires the layout's root to be a FrameLayout; otherwise the
                    // exception goes to the load handler.
                    containerLay = view as FrameLayout

                    splashAdvert?.showAd(containerLay)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Readiness is reported unconditionally, whatever the loader's state.
     */
    override fun isReadyStatus(): GMAdConstant.AdIsReadyStatus {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY
    }

    override fun showAd(container: ViewGroup?) {
        try {
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    Log.i(TAG, "---showAd---")
                    // Clears the host container first so only the prepared splash layout is shown
                    // in it.
                    container?.let {
                        it.removeAllViews()
                        it.addView(containerLay)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: MutableMap<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra)
        try {
            // Only a win is forwarded; the price is truncated and lowered by one, e.g. 350.7
            // becomes 350 and then 349.
            if (win) {
                splashAdvert?.notifyBidding(winnerPrice.toInt() - 1)
            }

            Log.e(TAG, "PddCustomerSplash receiveBidResult win = $win  winnerPrice = $winnerPrice loseReason = $loseReason")
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
