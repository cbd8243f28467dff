/*
 * Builds a three-tab screen. Three detail fragments, made by
 * ToolBatteryVoiceSettingDetailFragment.detailFragmentFactory with 1, 2 and 3, are paired by list
 * index with three titles, then loaded into a ViewPager2 with a tab indicator bound to it.
 * initView puts the view model and a click proxy into the binding, sets the title bar, and
 * finishes the host activity from the listener's आ override.
 */
package com.garrilix.mycd.ui.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initPager
import com.garrilix.mycd.databinding.ToolFragmentBatteryVoiceSettingBinding
import com.garrilix.mycd.viewmodel.ToolBatteryVoiceSettingViewModel

class ToolBatteryVoiceSettingFragment : BaseDbFragment<ToolBatteryVoiceSettingViewModel, ToolFragmentBatteryVoiceSettingBinding>() {

    // 创建一个非空的Fragment集合
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun initData() {
        //添加页面标题
        titles.add("连接时")
        titles.add("断开时")
        titles.add("充满时")

        // Position i gets create(i + 1), so the first title, 连接时, pairs with the fragment made
        // from 1.
        fragments.add(ToolBatteryVoiceSettingDetailFragment.detailFragmentFactory.create(1))
        fragments.add(ToolBatteryVoiceSettingDetailFragment.detailFragmentFactory.create(2))
        fragments.add(ToolBatteryVoiceSettingDetailFragment.detailFragmentFactory.create(3))
        //给ViewPager2初始化适配器
        mDatabind.viewPager.initPager(this, fragments)
        // Both lists are filled before the pager and indicator are set up from them.
        mDatabind.magicIndicator.bindIndicator(mDatabind.viewPager, titles, true, 3)
        //缓存页面数
        mDatabind.viewPager.offscreenPageLimit = 2
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ClickProxy())
        mDatabind.titleBar.titleBar.ቅ("充电提示音")

        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun आ(titleBar: TitleBar) {
                activity?.finish()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ClickProxy {
    }
}
