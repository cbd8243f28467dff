package com.garrilix.walk.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garrilix.common.base.BaseFragment
import com.garrilix.common.bean.GoldBean
import com.garrilix.walk.home.presenter.HomeMePresenter
import com.garrilix.walk.utils.RewardToast
import unnamed.GoldCallback
import unnamed.HomeMeListener

/**
 * 我的: 用户信息、banner、功能与任务列表 (HomeMePresenter)
 */
class HomeMeFragment : BaseFragment(), HomeMeListener, GoldCallback {

    private var presenter: HomeMePresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val p = HomeMePresenter(requireContext(), this, this)
        presenter = p
        p.onCreate(savedInstanceState)
        return p.view
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    override fun onDestroyView() {
        presenter?.onDestroy()
        presenter = null
        super.onDestroyView()
    }

    override fun onRefresh() {
        presenter?.onRefresh(1)
    }

    override fun onSettingsClick() {
        presenter?.openSettings()
    }

    override fun onGoldResult(bean: GoldBean?, msg: String?) {
        if (bean != null && bean.gold > 0) RewardToast.show(context, "+${bean.gold}金币")
        presenter?.onRefresh(1)
    }

    override fun onError2(errorMsg: String?) {
        if (errorMsg != "done" && errorMsg != "close") RewardToast.show(context, errorMsg)
    }
}
