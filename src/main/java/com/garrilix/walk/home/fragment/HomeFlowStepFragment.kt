package com.garrilix.walk.home.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.dialog.ShowSignGoldDialogFragment
import com.garrilix.walk.home.presenter.HomeFlowPresenter
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.GoldCallback
import unnamed.HomeListener

/**
 * 旧版首页「走路」: 承载 HomeStepView (由 HomeFlowPresenter 创建), 头部气泡与计步领取走 HomeFlowPresenter
 */
class HomeFlowStepFragment : Fragment(), HomeListener, GoldCallback {

    private var presenter: HomeFlowPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val p = HomeFlowPresenter(requireActivity(), this, this)
        presenter = p
        p.onSaveState(savedInstanceState)
        return p.headerView
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onPageSelected()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onPause()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onStop()
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        presenter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onDetach() {
        super<Fragment>.onDetach()
    }

    /** 头部气泡领取与计步领取 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYunDongEvent(event: YunDongEvent) {
        if (!isAdded || event.isVideo) return
        if (event.position == YunDongEvent.POSITION_STEP) {
            presenter?.showTip(event.taskId)
        } else {
            presenter?.collectTask(event.taskId)
        }
    }

    override fun onGoldResult(bean: GoldBean?, msg: String?) {
        if (bean == null || !isAdded) return
        showGoldDialog(bean.gold, false)
        presenter?.loadRewardStatus()
    }

    override fun onError2(errorMsg: String?) {
        if (!TextUtils.isEmpty(errorMsg)) ToastHelper.showToast(errorMsg)
    }

    override fun showGoldDialog(gold: Int, isSign: Boolean) {
        if (!isAdded) return
        ShowSignGoldDialogFragment.newInstance().apply {
            setData("" + gold, RefreshHomeEvent.POSITION_HOME_MAIN, true, if (isSign) "签到" else "计步领取")
        }.show(childFragmentManager, "ShowSignGold")
    }

    override fun onRefreshRequested() {
        presenter?.loadPageData(1)
    }

    override fun onFloatingWidgetTap() {
        if (!isAdded) return
        startActivity(Intent(requireContext(), CashRedEnvelopeActivity::class.java))
    }
}
