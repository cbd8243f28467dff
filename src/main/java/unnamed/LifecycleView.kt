package unnamed

import android.os.Bundle
import android.view.View
import com.garrilix.common.bean.walk.HomeSignTask

/**
 * 首页视图的生命周期与头部点击回调
 */
interface LifecycleView {
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onStart() {}
    fun onDestroy() {}
    fun onDetach() {}
    fun getRootView(): View? = null
    fun onLoadFinished() {}
    fun clearLoadFailed() {}
    fun onSignTaskUpdated(task: HomeSignTask?) {}
    fun onSignTask(task: HomeSignTask) = onSignTaskUpdated(task)
    fun onSignClick(task: HomeSignTask?) {}
    fun onSignTaskClick(task: HomeSignTask) = onSignClick(task)
    fun onHelpClick() {}
}
