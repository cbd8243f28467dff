package com.garrilix.common.bean

/**
 * 激励视频参数：taskId/did 任务与设备，position 奖励事件带回的位置，type 广告位，showType 展示方式（0 普通），isForceShow 加载慢也展示
 */
class RewardVideoParam {
    var taskId: String = ""
    var did: String = ""
    var position: Int = 0
    var type: Int = 0
    var showType: Int = 0
    var isForceShow: Boolean = false
}
