/*
 * DelayedTask that, when run, posts a new GetTaskListEvent on the default EventBus.
 */
package com.garrilix.walk.home.view.binder

import com.garrilix.common.bean.walk.GetTaskListEvent
import org.greenrobot.eventbus.EventBus
import unnamed.DelayedTask

class NewMainStepItemViewBinderViewHolderClosure : DelayedTask() {
    override fun run() {
        EventBus.getDefault().post(GetTaskListEvent())
    }
}
