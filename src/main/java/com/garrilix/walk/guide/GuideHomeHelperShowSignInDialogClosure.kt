/*
 * Handles a tap on the home sign-in dialog's button and reports through the shared callback, whose
 * actions are an Int. An account without Alipay bound stops at action 1. Otherwise the selected
 * DailyGold decides between a forced reward video, whose outcome
 * GuideHomeHelperShowSignInDialogClosure1x1 handles, and GuideHomeHelper.withdrawDailyGold.
 */
package com.garrilix.walk.guide

import com.garrilix.ad.msdk.presenter.RewardSingleNewPresenter
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.event.AdActionType
import unnamed.Logger

/**
 * 首页签到弹窗「签到」按钮的点击处理：
 * 未绑定支付宝回调 1；有激励视频次数时先播放激励视频；否则直接走签到流程。
 */
internal class GuideHomeHelperShowSignInDialogClosure(
    private val signInData: SignInDataHomeBean,
    private val callback: (action: Int) -> Unit,
    private val helper: GuideHomeHelper
) : (SignInDataHomeBean.DailyGold?) -> Unit {
    override fun invoke(gold: SignInDataHomeBean.DailyGold?) {
        Logger.log("NewUserToAds ", "---点击首页签到弹窗 签到按钮---")
        if (!signInData.bind_ali) {
            callback(1)
        } else {
            // A null gold counts as zero videos, so withdrawDailyGold is called with null.
            if ((gold?.jlsp_num ?: 0) > 0) {
                // Requires helper.activity to be non-null at tap time; the !! throws otherwise.
                val presenter = RewardSingleNewPresenter.get(helper.activity!!)
                presenter.setForceShow(true)
                presenter.showRewardVideo(
                    helper.activity!!,
                    AdActionType.REWARD_VIDEO,
                    GuideHomeHelperShowSignInDialogClosure1x1(helper, gold, callback)
                )
            } else {
                helper.withdrawDailyGold(gold, callback)
            }
        }
    }
}
