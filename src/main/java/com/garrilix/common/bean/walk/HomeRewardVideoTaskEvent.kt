package com.garrilix.common.bean.walk

/** 看视频任务完成 */
class HomeRewardVideoTaskEvent(val taskId: String?, val position: Int, val count: Int) {
    companion object {
        const val POSITION_FLOW_REWARD_TASK = 1
    }
}
