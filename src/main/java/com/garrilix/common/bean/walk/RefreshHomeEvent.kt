package com.garrilix.common.bean.walk

/** 刷新首页数据, position 为来源 */
class RefreshHomeEvent(val isRefresh: Boolean, val position: Int) {
    companion object {
        const val POSITION_HOME_MAIN = 0
    }
}
