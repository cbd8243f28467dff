package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFargmentFavoriteVideoBinding
import com.garrilix.mycd.player.video.VideoListConfig
import com.garrilix.mycd.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.mycd.ui.dialog.VideoRingDialog
import com.garrilix.mycd.viewmodel.ToolFavoriteVideoViewModel
import com.lxj.xpopup.XPopup

/**
 * 收藏的视频, 点击打开播放
 */
class ToolFavoriteVideoFragment : BaseDbFragment<ToolFavoriteVideoViewModel, ToolFargmentFavoriteVideoBinding>() {

    inner class ProxyClick

    private val adapter = ToolVideoTypeListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setModel(mViewModel)
        mDatabind.setClick(ProxyClick())
        mDatabind.videoList.layoutManager = GridLayoutManager(mActivity, 2)
        mDatabind.videoList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startFragment(ToolVideoDetailFragment.newInstance(position, adapter.getItem(position), VideoListConfig()))
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            XPopup.Builder(mActivity).asCustom(VideoRingDialog(mActivity, adapter.getItem(position).ringurl) {}).show()
        }
    }

    override fun createObserver() {
        mViewModel.videoList.observe(viewLifecycleOwner) { adapter.setList(it) }
    }

    override fun initData() {
        mViewModel.requestMyFavoriteVideoList()
    }
}
