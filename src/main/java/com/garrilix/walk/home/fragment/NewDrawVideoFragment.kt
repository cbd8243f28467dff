/*
 * Hosts a widget's fragment inside this fragment. On the first resume it builds the widget through
 * DpWidgetPresenter and places the widget's fragment in flDpWidget. Hidden changes, pauses and
 * user-visible hints are then forwarded to that inner fragment, and onDestroy destroys the widget.
 */
package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.IDPWidget
import com.garrilix.ad.msdk.presenter.DpWidgetPresenter
import com.garrilix.common.base.BaseFragment
import com.garrilix.walk.R
import unnamed.DpRedRewardListener
import unnamed.StatusBarUtils

class NewDrawVideoFragment : BaseFragment() {


    //是否加载过
    private var widgetLoaded: Boolean = false

    //看剧widget
    private var dpWidget: IDPWidget? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_new_draw_video, container, false)
    }

    /**
     * 嵌入看剧布局
     */
    private fun attachDpWidgetFragment() {
        val dpWidget = dpWidget ?: return
        val dpFragment = dpWidget.fragment ?: return
        val tran = childFragmentManager.beginTransaction()
        tran.replace(R.id.flDpWidget, dpFragment)
        // The replace still goes through if state was already saved, though it may be lost on
        // restore.
        tran.commitAllowingStateLoss()
        // The inner fragment starts as not visible to the user; setUserVisibleHint forwards the
        // real value later.
        dpFragment.userVisibleHint = false
    }

    override fun onDestroy() {
        super.onDestroy()
        dpWidget?.destroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        super.onPause()
        dpWidget?.fragment?.onPause()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucent(activity)

        // widgetLoaded ensures the widget is built only once, so later resumes don't recreate it.
        if (!widgetLoaded) {

            // The host activity must implement DpRedRewardListener, otherwise this cast throws.
            dpWidget = DpWidgetPresenter(activity as DpRedRewardListener).build()
            attachDpWidgetFragment()
            widgetLoaded = true

            val dpFragment = dpWidget?.fragment ?: return
            dpFragment.userVisibleHint = false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Until the first onResume, dpWidget is null and the hint is dropped.
        dpWidget?.fragment?.userVisibleHint = isVisibleToUser
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
