/*
 * A reward-video callback: on success it asks the helper to withdraw the given daily gold, passing
 * the Int callback through.
 */
package com.garrilix.walk.guide

import com.garrilix.ad.msdk.presenter.RewardSingleNewPresenter
import com.garrilix.common.bean.walk.SignInDataHomeBean

/**
 * 签到弹窗广告奖励回调
 */
class GuideHomeHelperShowSignInDialogClosure1x1(
    private val helper: GuideHomeHelper,
    private val gold: SignInDataHomeBean.DailyGold?,
    private val callback: (Int) -> Unit
) : RewardSingleNewPresenter.RewardCallback {
    override fun success() {
        helper.withdrawDailyGold(gold, callback)
    }
}
