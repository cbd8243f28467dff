/*
 * Wires a PddNativeAd into a TTNativeAdView container on the main thread and overlays a brand
 * logo. Click and creative views get the same click handling, which reports the click, opens the
 * target and notifies the mediation. A global layout listener built from the container's observer
 * and the ad is added while that observer is alive. Any earlier logo tagged with VIEW_TAG is
 * removed, and a fresh one is added only when the advert has material. registerView must be called
 * from a coroutine; it switches to Dispatchers.Main itself.
 */
package com.garrilix.ad.pdd

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.msdk.api.format.TTNativeAdView
import com.garrilix.ad.msdk.R
import com.garrilix.common.utils.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RegisterViewForInteraction(
    private val container: ViewGroup?,
    private val clickViews: List<View>?,
    private val creativeViews: List<View>?,
    private val ad: PddNativeAd
) {

    suspend fun registerView() {
        withContext(Dispatchers.Main) {
            // For any container that is not a TTNativeAdView, the whole call does nothing.
            if (container != null && container is TTNativeAdView) {
                //给广告的可点击View添加点击回调
                if (!clickViews.isNullOrEmpty()) {
                    for (clickView in clickViews) {
                        // Setting a listener replaces any the view already had; a view in both
                        // lists ends with the identical handler.
                        clickView.setOnClickListener {
                            // Reporting and opening are skipped when mFeedsCustomizedAdvert is
                            // null, but callNativeAdClick still runs.
                            ad.mFeedsCustomizedAdvert?.reportClick(0, 0)
                            ad.mFeedsCustomizedAdvert?.openTarget()
                            ad.callNativeAdClick()
                        }
                    }
                }
                //给广告的创意View添加点击回调
                if (!creativeViews.isNullOrEmpty()) {
                    for (creativeView in creativeViews) {
                        creativeView.setOnClickListener {
                            ad.mFeedsCustomizedAdvert?.reportClick(0, 0)
                            ad.mFeedsCustomizedAdvert?.openTarget()
                            ad.callNativeAdClick()
                        }
                    }
                }
                val viewTreeObserver = container.viewTreeObserver
                if (viewTreeObserver != null) {
                    // Adding a listener to an observer that is no longer alive throws
                    // IllegalStateException, hence the check.
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.addOnGlobalLayoutListener(
                            PddNativeAdRegisterViewForInteractionClosure1x1x3x1(
                                viewTreeObserver, ad
                            )
                        )
                    }
                }
                // 避免重复添加Logo 移除 TAG相同的view
                for (i in 0 until container.childCount) {
                    // Stopping after the first removal avoids walking indices that shift after
                    // removeView. Because each call adds at most one tagged logo, the container
                    // keeps at most one.
                    val view = container.getChildAt(i)
                    val tag = view.tag
                    if (tag != null && tag is String && tag == ad.VIEW_TAG) {
                        container.removeView(view)
                        break
                    }
                }
                // With no material, the old logo is still removed but no new one is added.
                val adInfo = ad.mFeedsCustomizedAdvert?.material()
                if (adInfo != null) {
                    //广告物料不为空时添加拼多多Logo
                    val layoutPdd =
                        LayoutInflater.from(ad.mContext).inflate(R.layout.view_logo_pdd, null)
                    layoutPdd.tag = ad.VIEW_TAG
                    val logoPddTv = layoutPdd.findViewById<TextView>(R.id.logoPddTv)
                    logoPddTv?.apply {
                        val brandName = adInfo.brand()
                        // A null or empty brand falls back to the fixed default text.
                        text =
                            if (brandName.isNullOrEmpty()) "拼多多" else adInfo.brand()
                    }
                    val layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Only vertical gravity is set, with 6dp left and bottom margins converted to
                    // pixels.
                    layoutParams.gravity = Gravity.BOTTOM
                    layoutParams.leftMargin =
                        DeviceUtil.dp2px(ad.mContext, 6F)
                    layoutParams.bottomMargin =
                        DeviceUtil.dp2px(ad.mContext, 6F)
                    container.addView(layoutPdd, layoutParams)
                }
            }
        }
    }
}
