package com.garrilix.common.event

/** 首页弹窗关闭, 引导可以开始; startGuide 为 true 时立即开始首页引导 */
class GuideDismissEvent(private val startGuide: Boolean) {
    fun shouldStartGuide() = startGuide
}
