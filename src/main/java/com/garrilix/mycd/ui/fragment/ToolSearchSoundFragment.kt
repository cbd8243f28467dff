package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ext.bindIndicator
import com.garrilix.mvvm.ext.initPager
import com.garrilix.mycd.databinding.ToolFragmentSearchSoundBinding
import com.garrilix.mycd.ui.adapter.ToolSoundHotAdapter
import com.garrilix.mycd.viewmodel.SearchSoundViewModel

/**
 * 搜索铃声和视频: 热搜词, 搜索后显示铃声和视频两页结果
 */
class ToolSearchSoundFragment : BaseDbFragment<SearchSoundViewModel, ToolFragmentSearchSoundBinding>() {

    private val hotAdapter = ToolSoundHotAdapter()

    inner class ProxyClick {
        fun onSearchInputClick() {
            mViewModel.hintVisible.value = true
        }

        fun onSearchClick() {
            search(mDatabind.searchInput.text.toString().trim())
        }

        fun onClearClick() {
            mDatabind.searchInput.setText("")
            mViewModel.searchLoading.value = true
        }
    }

    private fun search(word: String) {
        if (word.isEmpty()) return
        mViewModel.keyword.value = word
        mViewModel.searchLoading.value = false
        mDatabind.viewPager.initPager(this, arrayListOf<Fragment>(
            ToolSearchSoundResultFragment.newInstance(word), ToolSearchVideoResultFragment.newInstance(word)))
        mDatabind.magicIndicator.bindIndicator(mDatabind.viewPager, listOf("铃声", "视频"), true, 3)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.recyclerView.adapter = hotAdapter
        hotAdapter.setOnItemClickListener { _, _, position ->
            mDatabind.searchInput.setText(hotAdapter.getItem(position))
            search(hotAdapter.getItem(position))
        }
    }

    override fun createObserver() {
        mViewModel.hotWords.observe(viewLifecycleOwner) {
            hotAdapter.setList(it)
            mViewModel.hotSoundEmpty.value = it.isNullOrEmpty()
        }
    }

    override fun initData() {
        mViewModel.requestSoundHotList()
    }
}
