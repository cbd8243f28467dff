package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFragmentVideoTypeListBinding
import com.garrilix.mycd.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.mycd.ui.dialog.VideoRingDialog
import com.garrilix.mycd.viewmodel.VideoTypeListViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 一类视频铃声的分页列表: 点击从该视频起竖向播放, "设置铃声" 打开视频铃声页
 */
class ToolVideoTypeListFragment : BaseDbFragment<VideoTypeListViewModel, ToolFragmentVideoTypeListBinding>() {

    companion object {
        private const val PS = "20"
        fun newInstance(videoType: String) = ToolVideoTypeListFragment().apply { arguments = bundleOf("type" to videoType) }
    }

    val adapter = ToolVideoTypeListAdapter()
    private val videoType get() = arguments?.getString("type") ?: ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVm(mViewModel)
        mDatabind.rvVideo.layoutManager = GridLayoutManager(mActivity, 2)
        mDatabind.rvVideo.adapter = adapter
        mDatabind.refreshLayout.setRefreshHeader(ClassicsHeader(mActivity))
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        mDatabind.refreshLayout.setOnRefreshListener { mViewModel.getVideoTypeList(true, videoType, PS) }
        mDatabind.refreshLayout.setOnLoadMoreListener { mViewModel.getVideoTypeList(false, videoType, PS) }
        adapter.setOnItemClickListener { _, _, position ->
            // 下一页: 上次成功加载的页之后 (没有更多时仍是那一页)
            val nextPage = mViewModel.videoTypeListData.value!!.let { if (it.isSuccess) it.currentPage + 1 else it.currentPage }
            startFragment(ToolVideoListFragment.newInstance(videoType, nextPage, position, adapter.data))
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            XPopup.Builder(mActivity).asCustom(VideoRingDialog(mActivity, adapter.getItem(position).ringurl) {}).show()
        }
    }

    override fun createObserver() {
        mViewModel.videoTypeListData.observe(viewLifecycleOwner) {
            if (it.isRefresh) mDatabind.refreshLayout.finishRefresh() else mDatabind.refreshLayout.finishLoadMore()
            val list = it.listData ?: emptyList()
            if (it.isRefresh || it.currentPage == 0) adapter.setList(list) else if (it.isSuccess) adapter.addData(list)
        }
    }

    override fun initData() {
        mViewModel.getVideoTypeList(false, videoType, PS)
    }
}
