package com.garrilix.ad.msdk.presenter

import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import unnamed.DpRedRewardListener

/**
 * 看剧: 由内容 SDK 创建沉浸式短剧 (draw) 组件, 播放视频时告知宿主
 */
class DpWidgetPresenter(private val listener: DpRedRewardListener) {

    fun build(): IDPWidget? = IDPWidgetFactory.INSTANCE.createDraw(DPWidgetDrawParams().apply {
        mListener = object : IDPDrawListener() {
            override fun onDPVideoPlay(map: Map<String, Any>?) {
                listener.onDrawVideoPlay()
            }
        }
    })
}
