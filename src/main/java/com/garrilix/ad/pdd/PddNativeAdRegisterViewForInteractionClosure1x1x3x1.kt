package com.garrilix.ad.pdd

import android.view.ViewTreeObserver
import unnamed.info

class PddNativeAdRegisterViewForInteractionClosure1x1x3x1 internal constructor(
    private val observer: ViewTreeObserver,
    private val ad: PddNativeAd
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (observer.isAlive) {
            ad.TAG.info("---onGlobalLayout  adShow---")
            observer.removeOnGlobalLayoutListener(this)

            ad.mFeedsCustomizedAdvert?.showAd()
            ad.callNativeAdShow()
        }
    }

}
