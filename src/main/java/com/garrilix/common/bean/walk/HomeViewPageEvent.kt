package com.garrilix.common.bean.walk

/** 切换首页的页面: 成语, 答题, 红包群 */
class HomeViewPageEvent(val page: Int) {
    companion object {
        const val HOME_CCY_PAGE = 1
        const val HOME_DT_PAGE = 2
        const val HOME_HBQ_PAGE = 3
    }
}
