package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFragmentSoundTypeListBinding
import com.garrilix.mycd.player.music.SoundPlayerManager
import com.garrilix.mycd.ui.adapter.ToolNewMusicAdapter
import com.garrilix.mycd.ui.dialog.MusicChargeSettingDialog
import com.garrilix.mycd.ui.dialog.MusicDetailMoreDialog
import com.garrilix.mycd.ui.dialog.VideoRingDialog
import com.garrilix.mycd.viewmodel.SoundTypeListViewModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 一个栏目的铃声列表: 点击试听 (再点停止), 更多里设为手机铃声 (铃声网页), 设置充电提示音或收藏
 */
class ToolSoundTypeListFragment : BaseDbFragment<SoundTypeListViewModel, ToolFragmentSoundTypeListBinding>() {

    inner class ListPresenter

    companion object {
        private const val PS = "20"
        fun newInstance(id: String) = ToolSoundTypeListFragment().apply { arguments = bundleOf("id" to id) }
    }

    val adapter = ToolNewMusicAdapter()
    private val typeId get() = arguments?.getString("id") ?: ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClick(ListPresenter())
        mDatabind.rvSound.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rvSound.adapter = adapter
        mDatabind.refreshLayout.setRefreshHeader(ClassicsHeader(mActivity))
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(mActivity))
        mDatabind.refreshLayout.setOnRefreshListener { mViewModel.getSoundTypeList(true, typeId, PS) }
        mDatabind.refreshLayout.setOnLoadMoreListener { mViewModel.getSoundTypeList(false, typeId, PS) }
        adapter.setOnItemClickListener { _, _, position -> togglePlay(adapter.getItem(position)) }
        adapter.setOnItemChildClickListener { _, _, position -> showMore(adapter.getItem(position)) }
    }

    private fun togglePlay(item: SoundTypeListBean.Result.Data.Data_2) {
        if (item.isPlay == true) {
            SoundPlayerManager.pausePlayback()
        } else {
            SoundPlayerManager.playSound(mActivity, item)
            SoundPlayerManager.restartPlayback()
        }
        adapter.data.forEach { it.isPlay = it === item && item.isPlay != true }
        adapter.notifyDataSetChanged()
    }

    private fun showMore(item: SoundTypeListBean.Result.Data.Data_2) {
        val data = SoundTypeListBean.Result.Data.Data(item.audiourl, item.title, item.singer, item.imgurl, item._store)
        XPopup.Builder(mActivity).asCustom(MusicDetailMoreDialog(mActivity, data) { type ->
            when (type) {
                1 -> XPopup.Builder(mActivity).asCustom(VideoRingDialog(mActivity, item.ringurl) {}).show()
                2 -> XPopup.Builder(mActivity).asCustom(MusicChargeSettingDialog(mActivity, item) {}).show()
                3 -> if (item._store == "1") mViewModel.quXiaoStoreMusic(item) else mViewModel.storeMusic(item)
            }
        }).show()
    }

    override fun createObserver() {
        mViewModel.soundList.observe(viewLifecycleOwner) {
            if (it.isRefresh) mDatabind.refreshLayout.finishRefresh() else mDatabind.refreshLayout.finishLoadMore()
            val list = it.listData ?: emptyList()
            if (it.isRefresh || it.currentPage == 0) adapter.setList(list) else if (it.isSuccess) adapter.addData(list)
        }
    }

    override fun initData() {
        mViewModel.getSoundTypeList(false, typeId, PS)
    }
}
