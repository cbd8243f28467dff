package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFragmentUserBinding
import com.garrilix.mycd.ui.adapter.ToolUserAdapter
import com.garrilix.mycd.ui.adapter.ToolUserMoreAdapter
import com.garrilix.mycd.viewmodel.ToolUserViewModel

/**
 * 我的: 游客信息, 设置列表 (收藏, 充电提示音, 充电动画, 关于我们, 注销) 和推荐入口
 */
class ToolUserFragment : BaseDbFragment<ToolUserViewModel, ToolFragmentUserBinding>() {

    inner class BasePresenter

    private val userAdapter = ToolUserAdapter()
    private val moreAdapter = ToolUserMoreAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickHandler(BasePresenter())
        mDatabind.userList.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.userList.adapter = userAdapter
        mDatabind.moreList.layoutManager = GridLayoutManager(mActivity, 4)
        mDatabind.moreList.adapter = moreAdapter
        userAdapter.setOnItemClickListener { _, _, position ->
            val page: Fragment? = when (userAdapter.getItem(position).type) {
                1 -> ToolMyFavoriteFragment()
                2 -> ToolBatteryVoiceSettingFragment()
                3 -> ToolChargeVideoFragment()
                4 -> ToolAboutUsFragment()
                6 -> LogOutFragment()
                else -> null
            }
            page?.let { startFragment(it) }
        }
    }

    override fun createObserver() {
        mViewModel.myList.observe(viewLifecycleOwner) { userAdapter.setList(it?.filterNotNull()) }
        mViewModel.firstTap.observe(viewLifecycleOwner) { moreAdapter.setList(it) }
    }

    override fun initData() {
        mViewModel.requestToolSetting()
    }
}
