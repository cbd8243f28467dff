package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFargmentSearchVideoResultBinding
import com.garrilix.mycd.player.video.VideoListConfig
import com.garrilix.mycd.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.mycd.viewmodel.ToolSearchVideoResultViewModel

/**
 * 视频搜索结果, 点击打开视频详情
 */
class ToolSearchVideoResultFragment : BaseDbFragment<ToolSearchVideoResultViewModel, ToolFargmentSearchVideoResultBinding>() {

    inner class ProxyClick

    companion object {
        fun newInstance(word: String) = ToolSearchVideoResultFragment().apply { arguments = bundleOf("word" to word) }
    }

    private val adapter = ToolVideoTypeListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> startFragment(ToolVideoDetailFragment.newInstance(position, adapter.getItem(position), VideoListConfig())) }
    }

    override fun createObserver() {
        mViewModel.videoList.observe(viewLifecycleOwner) { list -> adapter.setList(list?.filterNotNull()); showEmpty() }
    }

    override fun onResume() {
        super.onResume()
        showEmpty()
    }

    /** 结果回来后, 显示中的这一页为空时搜索页显示无结果, 否则隐藏 */
    private fun showEmpty() {
        if (isResumed && mViewModel.videoList.value != null) (parentFragment as ToolSearchSoundFragment).mViewModel.searchEmpty.value = adapter.data.isEmpty()
    }

    override fun initData() {
        mViewModel.requestToolSearchVideoList(arguments?.getString("word") ?: "")
    }
}
