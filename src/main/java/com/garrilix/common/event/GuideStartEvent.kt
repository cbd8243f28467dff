package com.garrilix.common.event

/** 金币弹窗关闭后开始引导 */
class GuideStartEvent(val isStart: Boolean)
