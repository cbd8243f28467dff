package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initPager
import com.garrilix.mycd.databinding.ToolFragmentSoundTypeBinding
import com.garrilix.mycd.viewmodel.SoundTypeViewModel

/**
 * 工具页: 铃声栏目标签, 每个栏目一页铃声列表; 搜索框打开搜索页
 */
class ToolSoundTypeFragment : BaseDbFragment<SoundTypeViewModel, ToolFragmentSoundTypeBinding>() {

    inner class BasePresenter {
        fun onClick() {
            startFragment(ToolSearchSoundFragment())
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(BasePresenter())
    }

    override fun createObserver() {
        mViewModel.soundType.observe(viewLifecycleOwner) { result ->
            val types = result.data.data
            mDatabind.viewPager.initPager(this, types.mapTo(ArrayList<Fragment>()) { ToolSoundTypeListFragment.newInstance(it.id) })
            mDatabind.magicIndicator.bindIndicator(mDatabind.viewPager, types.map { it.name }, true, 3)
        }
    }

    override fun initData() {
        mViewModel.requestSoundType("0", "20")
    }
}
