package unnamed

import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo

/**
 * 首页步数页面回调给宿主 (NewHomeStepFragment) 的接口
 */
interface HomeListener {
    /** 签到/流量奖励的金币弹窗 */
    fun showGoldDialog(gold: Int, isSign: Boolean)
    fun onThousandsYuanClick() {}
    fun onLoadFinished() {}
    fun onGoldTextChanged(gold: String) {}
    fun onRefreshRequested() {}
    fun onFloatingWidgetTap() {}
    fun onWithdrawInfoLoaded(info: HomeWithdrawMoneyInfo) {}
    fun onNotifyShow() {}
    // 旧版首页 (HomeStepView)
    fun onFloatingClick() = onFloatingWidgetTap()
    fun refreshData() = onRefreshRequested()
    fun updateGold(gold: String) = onGoldTextChanged(gold)
    fun openToolImage() = onRefreshRequested()
    fun onDetach() {}
}
