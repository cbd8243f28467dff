package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFargmentFavoriteSoundBinding
import com.garrilix.mycd.player.music.SoundPlayerManager
import com.garrilix.mycd.ui.adapter.ToolNewMusicAdapter
import com.garrilix.mycd.viewmodel.ToolFavoriteSoundViewModel

/**
 * 收藏的铃声: 点击试听, 更多按钮取消收藏
 */
class ToolFavoriteSoundFragment : BaseDbFragment<ToolFavoriteSoundViewModel, ToolFargmentFavoriteSoundBinding>() {

    inner class ProxyClick

    val adapter = ToolNewMusicAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setModel(mViewModel)
        mDatabind.setClick(ProxyClick())
        mDatabind.musicList.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.musicList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            SoundPlayerManager.playSound(mActivity, adapter.getItem(position))
            SoundPlayerManager.restartPlayback()
        }
        adapter.setOnItemChildClickListener { _, _, position -> mViewModel.quXiaoStoreMusic(adapter.getItem(position)) }
    }

    override fun createObserver() {
        mViewModel.soundList.observe(viewLifecycleOwner) { adapter.setList(it) }
        mViewModel.storeStatus.observe(viewLifecycleOwner) { mViewModel.getMyFavoriteSoundList() }
    }

    override fun initData() {
        mViewModel.getMyFavoriteSoundList()
    }
}
