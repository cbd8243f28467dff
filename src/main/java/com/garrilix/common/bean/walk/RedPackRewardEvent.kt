package com.garrilix.common.bean.walk

/**
 * 随机红包任务的激励视频看完：position 为红包位置，source 为来源
 */
data class RedPackRewardEvent(val position: Int, val source: String)
