package com.garrilix.common.bean.walk

/**
 * 运动红包: 点击悬浮红包/计步领取时 isVideo 为 false, 看完激励视频后 isVideo 为 true.
 */
class YunDongEvent @JvmOverloads constructor(val taskId: String?, val isVideo: Boolean, val position: Int, val ecpm: String = "0") {
    companion object {
        const val POSITION_RED = 1
        const val POSITION_STEP = 2
        const val POSITION_MONEY_RED = 3
    }
}
