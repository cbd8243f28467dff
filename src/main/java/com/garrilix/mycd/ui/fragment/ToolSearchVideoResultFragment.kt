package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFargmentSearchVideoResultBinding
import com.garrilix.mycd.player.video.VideoListConfig
import com.garrilix.mycd.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.mycd.ui.dialog.VideoRingDialog
import com.garrilix.mycd.viewmodel.ToolSearchVideoResultViewModel
import com.lxj.xpopup.XPopup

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
        adapter.setOnItemChildClickListener { _, _, position ->
            XPopup.Builder(mActivity).asCustom(VideoRingDialog(mActivity, adapter.getItem(position).ringurl) {}).show()
        }
    }

    override fun createObserver() {
        mViewModel.videoList.observe(viewLifecycleOwner) { list -> adapter.setList(list?.filterNotNull()); (parentFragment as ToolSearchSoundFragment).onResult(1, adapter.data.isEmpty()) }
    }

    override fun initData() {
        mViewModel.requestToolSearchVideoList(arguments?.getString("word") ?: "")
    }
}
