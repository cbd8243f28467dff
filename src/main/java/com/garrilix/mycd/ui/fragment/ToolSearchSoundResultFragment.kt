package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFargmentSearchSoundResultBinding
import com.garrilix.mycd.player.music.SoundPlayerManager
import com.garrilix.mycd.ui.adapter.ToolNewMusicAdapter
import com.garrilix.mycd.viewmodel.ToolSearchSoundResultViewModel

/**
 * 铃声搜索结果, 点击试听
 */
class ToolSearchSoundResultFragment : BaseDbFragment<ToolSearchSoundResultViewModel, ToolFargmentSearchSoundResultBinding>() {

    inner class ProxyClick

    companion object {
        fun newInstance(word: String) = ToolSearchSoundResultFragment().apply { arguments = bundleOf("word" to word) }
    }

    private val adapter = ToolNewMusicAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            SoundPlayerManager.playSound(mActivity, adapter.getItem(position))
            SoundPlayerManager.restartPlayback()
        }
    }

    override fun createObserver() {
        mViewModel.soundList.observe(viewLifecycleOwner) { list -> adapter.setList(list?.filterNotNull()); (parentFragment as ToolSearchSoundFragment).onResult(0, adapter.data.isEmpty()) }
    }

    override fun initData() {
        mViewModel.requestSearchSoundList(arguments?.getString("word") ?: "")
    }
}
