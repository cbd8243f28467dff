package com.garrilix.common.event

/** 引导中领取奖励, index 为引导的序号 */
class GuideRewardEvent(val index: Int)
