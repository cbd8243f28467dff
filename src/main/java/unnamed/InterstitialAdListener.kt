/*
 * Callback interface for the show, close and completion events of interstitial ads.
 */
package unnamed

/**
 *通用联屏监听
 */
 interface InterstitialAdListener {
    /**
     * 插屏广告展示结束
     */
     fun onAdClose()

    /**
     * 插屏广告展示
     */
     fun onAdShow()

    fun onAdComplete()
}
