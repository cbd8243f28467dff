/*
 * Presents a ready-built FeedsBaseADView as a template-style custom native ad for the msdk
 * mediation API. The constructor reads the view's advert data to choose adImageMode and to copy
 * the title and description. getExpressView hands back that same view. render and onDestroy post
 * their work to the main thread through GlobalScope coroutines. onDestroy clears the stored
 * reference, so later render calls and getExpressView find null and do nothing with the view.
 */
package com.garrilix.ad.pdd

import android.util.Log
import android.view.View
import com.bytedance.msdk.api.v2.GMAdConstant
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PddNativeExpressAd(feedAd: FeedsBaseADView?, adSlot: GMAdSlotNative?) : GMCustomNativeAd() {


    private val TAG: String = "TMediationSDK_JL_" + PddNativeExpressAd::class.java.simpleName

    private var mFeedsBaseADView: FeedsBaseADView? = null

    /**
     * Exceptions are printed rather than thrown, so construction always completes even when the
     * advert data cannot be read.
     */
    init {
        try {
            Log.i(TAG, "模版")
            mFeedsBaseADView = feedAd
            val feedsAdvertData = mFeedsBaseADView?.getFeedsAdvertData()
            // If feedAd or its advert data is null, neither the image mode nor the title and
            // description are set here.
            feedsAdvertData?.also {
                // 根据物料数据确定图片模式
                when (it.templateId()) {
                    "2.9.1" -> {
                        3
                    }
                    "2.9.2" -> {
                        2
                    }
                    "3.9.1" -> {
                        4
                    }
                    else -> {
                        // Unlisted keys use mode 5 when videoUrl() is non-empty, otherwise 3, the same as
                        // "2.9.1".
                        if (!it.videoUrl().isNullOrEmpty()) {
                            5
                        } else {
                            3
                        }
                    }
                }.apply {
                    // The when expression yields an Int and apply makes it the receiver, so this
                    // is that mode; for example, templateId "3.9.1" gives adImageMode = 4.
                    adImageMode = this
                }
                super.setTitle(it.title())
                super.setDescription(it.description())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the view given to the constructor until onDestroy clears it, then null.
     */
    override fun getExpressView(): View? {
        return mFeedsBaseADView
    }

    override fun isReadyStatus(): GMAdConstant.AdIsReadyStatus {
        return super.isReadyStatus()
    }

    override fun hasDislike(): Boolean = true

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The view is destroyed and released asynchronously on the main thread after
            // super.onDestroy, so onDestroy returns before the cleanup runs.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    Log.i(TAG, "onDestroy")
                    mFeedsBaseADView?.destroy()
                    mFeedsBaseADView = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        Log.i(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume")
    }

    override fun render() {
        try {
            // View rendering is moved to the main thread; once onDestroy has cleared the view this
            // does nothing.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    mFeedsBaseADView?.render()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
