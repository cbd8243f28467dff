package com.garrilix.common.event

/** 首页引导结束 */
class GuideEndEvent(val isEnd: Boolean)
