/*
 * Reports a show exactly once, on the first global layout: it unregisters itself, calls showAd on
 * the advert if it is still set, then calls callNativeAdShow.
 */
package com.garrilix.ad.pdd

import android.view.ViewTreeObserver
import unnamed.info

class PddNativeAdRegisterViewForInteractionClosure1x1x3x1 internal constructor(
    private val observer: ViewTreeObserver,
    private val ad: PddNativeAd
) : ViewTreeObserver.OnGlobalLayoutListener {

    private var shown = false

    override fun onGlobalLayout() {
        // The flag blocks repeat callbacks when the observer is no longer alive.
        if (shown) return
        shown = true
        ad.TAG.info("---onGlobalLayout  adShow---")
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(this)
        }

        ad.mFeedsCustomizedAdvert?.showAd()
        ad.callNativeAdShow()
    }

}
