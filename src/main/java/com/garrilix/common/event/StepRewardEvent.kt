package com.garrilix.common.event

/** 步数奖励/首页弹窗流程结束: success 为 true 时首页刷新 */
class StepRewardEvent(val isSuccess: Boolean, val position: Int = 0) {
    constructor(position: Int) : this(true, position)
}
