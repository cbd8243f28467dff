/*
 * Adapts a CustomizedFeedsAdvert to GMCustomNativeAd. The init block copies the advert's info()
 * fields (texts, icon, images, brand and image mode) into the base class once, at construction.
 * Each lifecycle override calls the base first and then logs on the main thread. onDestroy also
 * drops the advert reference there. registerViewForInteraction passes the views and this ad to
 * RegisterViewForInteraction on a GlobalScope coroutine.
 */
package com.garrilix.ad.pdd

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.msdk.api.v2.GMAdConstant
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CustomizedFeedsAdvert
import unnamed.info

class PddNativeAd(
    mContext: Context?,
    mFeedsCustomizedAdvert: CustomizedFeedsAdvert?,
    private val mGMAdSlotNative: GMAdSlotNative?
) : GMCustomNativeAd() {
    /**
     * TAG and mFeedsCustomizedAdvert are internal so that
     * PddNativeAdRegisterViewForInteractionClosure1x1x3x1 can log with the tag and call showAd on
     * the advert.
     */
    internal val TAG = "TMediationSDK_JL_" + PddNativeAd::class.java.simpleName
    internal val VIEW_TAG = "view_tag_pdd"
    internal var mContext: Context? = mContext
    internal var mFeedsCustomizedAdvert: CustomizedFeedsAdvert? = mFeedsCustomizedAdvert

    /**
     * 初始化广告的数据
     */
    init {
        Log.d(TAG, "---PddNativeAd \u521d\u59cb\u5316---")
        // An exception part way through skips the remaining setters, so the ad keeps only the
        // fields set so far; a null advert or a null info() sets nothing.
        try {
            val mFeedsAdData = mFeedsCustomizedAdvert?.info()
            if (mFeedsAdData != null) {
                this.TAG.info(
                    "AdvertData{adId='${mFeedsAdData.adId()}', templateId='${mFeedsAdData.templateId()}'" +
                        ", logoName='${mFeedsAdData.logoName()}', logoUrl='${mFeedsAdData.logoUrl()}'" +
                        ", price=${mFeedsAdData.price()}, title='${mFeedsAdData.title()}'" +
                        ", description='${mFeedsAdData.description()}', videoUrl='${mFeedsAdData.videoUrl()}'" +
                        ", videoBackgroundUrl='${mFeedsAdData.videoBackgroundUrl()}'" +
                        ", iconUrl='${mFeedsAdData.iconUrl()}', imgList=${mFeedsAdData.imgList()}" +
                        ", button='${mFeedsAdData.button()}', brand='${mFeedsAdData.brand()}'}"
                )

                super.setTitle(mFeedsAdData.title())
                super.setDescription(mFeedsAdData.description())
                super.setActionText(mFeedsAdData.button())

                // For example, an empty iconUrl with imgList ["a","b"] gives "a"; with no images
                // the original null or empty value is passed on.
                var iconUrl = mFeedsAdData.iconUrl()
                if (iconUrl.isNullOrEmpty()) { //如果没有 ICON，就取第一张图片
                    iconUrl = if (mFeedsAdData.imgList().isNullOrEmpty()) {
                        iconUrl
                    } else {
                        mFeedsAdData.imgList()[0]
                    }
                }
                super.setIconUrl(iconUrl)
                // The main image is the first list entry, or "" when the list is null or empty.
                super.setImageUrl(
                    if (mFeedsAdData.imgList().isNullOrEmpty()) "" else mFeedsAdData.imgList()[0]
                )

                super.setImageList(mFeedsAdData.imgList())
                super.setSource(mFeedsAdData.brand())

                // 按模板 id 决定图片模式，未知模板按是否有视频区分
                val adImageMode = when (mFeedsAdData.templateId()) {
                    "2.9.1" -> 3
                    "2.9.2" -> 2
                    "3.9.1" -> 4
                    else -> if (mFeedsAdData.videoUrl().isNullOrEmpty()) {
                        3
                    } else {
                        5
                    }
                }

                // For example, an unlisted template id with a non-empty videoUrl sets mode 5, and
                // one without a video sets 3.
                super.setAdImageMode(adImageMode)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isReadyStatus(): GMAdConstant.AdIsReadyStatus {
        return super.isReadyStatus()
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            // The advert is cleared later on the main thread, not before onDestroy returns, so a
            // pending layout callback can still reach showAd.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    Log.i(TAG, "onDestroy")
                    mFeedsCustomizedAdvert = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    Log.i(TAG, "onPause")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    Log.i(TAG, "onResume")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 注册渲染的View和点击的view
     */
    override fun registerViewForInteraction(
        container: ViewGroup?,
        clickViews: MutableList<View>?,
        creativeViews: MutableList<View>?,
        viewBinder: GMViewBinder?
    ) {
        try {
            Log.d(TAG,"---PddNativeAd registerViewForInteraction---")
            // The CoroutineExceptionHandler prints failures thrown inside registerView; the
            // surrounding try only covers starting the coroutine. viewBinder is not passed on.
            GlobalScope.launch(
                context = CoroutineExceptionHandler { _, e -> e.printStackTrace() },
                block = { RegisterViewForInteraction(container, clickViews, creativeViews, this@PddNativeAd).registerView() }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true whatever state the advert is in.
     */
    override fun hasDislike(): Boolean {
        return true
    }
}
