/*
 * Callback for step activities that delivers a loaded rule item, which may be null, or an error
 * message.
 */
package unnamed

import com.garrilix.common.bean.walk.HomeTask

/**
 * 步数活动通用接口
 */
interface StepEventListener {
    fun onRuleLoaded(listBean: HomeTask.DataBean.ListBean?)

    fun onError(result:String)
}
