/*
 * Reports the lifecycle of MONEY_WITHDRAW_GUIDE to EventBus subscribers and records in SpHelper
 * that the guide has been seen. onShown posts a START HomeGuideEvent whose index comes from
 * GuideMainUtils.indexOfGuideType. Both onDismiss and आ clear GuideMainUtils.guideShowing, post
 * END and store "KEY_WALK_MAIN_GUIDE_4" as true.
 */
package com.garrilix.walk.guide

import com.garrilix.common.bean.walk.GuideTouchEvent
import com.garrilix.common.bean.walk.HomeGuideEvent
import org.greenrobot.eventbus.EventBus
import unnamed.SpHelper

/**
 * 提现引导遮罩事件监听
 */
class GuideMainUtilsClosure4 : GuideListenerAdapter() {

    override fun onShown() {
        EventBus.getDefault().post(
            HomeGuideEvent(
                GuideMainUtils.indexOfGuideType(GuideMainUtils.GuideType.MONEY_WITHDRAW_GUIDE),
                HomeGuideEvent.Status.START
            )
        )
    }

    /**
     * 引导消失
     */
    override fun onDismiss() {
        // 设置引导显示标志
        GuideMainUtils.guideShowing = false
        EventBus.getDefault().post(
            HomeGuideEvent(
                GuideMainUtils.indexOfGuideType(GuideMainUtils.GuideType.MONEY_WITHDRAW_GUIDE),
                HomeGuideEvent.Status.END
            )
        )
        // Both ending paths write this flag, so it is set whichever way the guide ends.
        SpHelper.putBoolean("KEY_WALK_MAIN_GUIDE_4", true)
    }

    /**
     * Unlike onDismiss, the END event here carries an extra false argument, and it is followed by
     * GuideTouchEvent(4) and a call to Ժ(false) on the current guide.
     */
    override fun आ() {
        super.आ()
        // 设置引导显示标志
        GuideMainUtils.guideShowing = false
        EventBus.getDefault().post(
            HomeGuideEvent(
                GuideMainUtils.indexOfGuideType(GuideMainUtils.GuideType.MONEY_WITHDRAW_GUIDE),
                HomeGuideEvent.Status.END,
                false
            )
        )
        SpHelper.putBoolean("KEY_WALK_MAIN_GUIDE_4", true)
        EventBus.getDefault().post(GuideTouchEvent(4))
        // When currentGuide is null, this call is skipped.
        GuideMainUtils.currentGuide?.Ժ(false)
    }
}
