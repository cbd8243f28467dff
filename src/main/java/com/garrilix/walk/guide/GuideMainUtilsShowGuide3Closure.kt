/*
 * Zero-argument callback for LMK_RED_PACKET_GUIDE. When invoked, it clears
 * GuideMainUtils.guideShowing, posts an END HomeGuideEvent with false, stores
 * "KEY_WALK_MAIN_GUIDE_3", posts GuideTouchEvent(3) and then calls Ժ(false).
 */
package com.garrilix.walk.guide

import com.binioter.guideview.u53a
import com.garrilix.common.bean.walk.GuideTouchEvent
import com.garrilix.common.bean.walk.HomeGuideEvent
import org.greenrobot.eventbus.EventBus
import unnamed.SpHelper

/**
 * guideComp is kept so that the same instance receives Ժ(false) after the events are posted.
 */
internal class GuideMainUtilsShowGuide3Closure(
    private val guideComp: u53a
) : Function0<Unit> {

    override fun invoke() {
        GuideMainUtils.guideShowing = false
        EventBus.getDefault().post(
            HomeGuideEvent(
                GuideMainUtils.indexOfGuideType(GuideMainUtils.GuideType.LMK_RED_PACKET_GUIDE),
                HomeGuideEvent.Status.END,
                false
            )
        )
        SpHelper.putBoolean("KEY_WALK_MAIN_GUIDE_3", true)
        EventBus.getDefault().post(GuideTouchEvent(3))
        guideComp.Ժ(false)
    }
}
