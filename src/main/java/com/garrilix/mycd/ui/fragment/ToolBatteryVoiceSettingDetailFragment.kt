package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFragmentBatteryVoiceSettingDetailBinding
import com.garrilix.mycd.player.music.SoundPlayerManager
import com.garrilix.mycd.ui.adapter.ToolNewMusicAdapter
import com.garrilix.mycd.viewmodel.ToolBatteryVoiceSettingDetailViewModel
import unnamed.SpHelper

/**
 * 充电提示音一个时机 (1 连接时, 2 断开时, 3 充满时) 的可选铃声; 选中一条试听, 按钮设为该时机的提示音
 */
class ToolBatteryVoiceSettingDetailFragment : BaseDbFragment<ToolBatteryVoiceSettingDetailViewModel, ToolFragmentBatteryVoiceSettingDetailBinding>() {

    object detailFragmentFactory {
        fun create(type: Int): Fragment = ToolBatteryVoiceSettingDetailFragment().apply { arguments = bundleOf("type" to type) }
    }

    companion object {
        private val KEYS = arrayOf("BATTERY_CHARGING_CONNECT_VOICE", "BATTERY_CHARGING_DISCONNECT_VOICE", "BATTERY_CHARGING_FULL_VOICE")
    }

    val adapter = ToolNewMusicAdapter()
    private val type get() = arguments?.getInt("type") ?: 1

    inner class ProxyClick {
        fun onActionClick() {
            val item = adapter.data.firstOrNull { it.select } ?: return
            SpHelper.put(KEYS[type - 1], item.audiourl)
            adapter.data.forEach { it.isUse = it === item }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setProxyClick(ProxyClick())
        mDatabind.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            adapter.data.forEach { it.select = it === item; it.isPlay = it === item }
            adapter.notifyDataSetChanged()
            SoundPlayerManager.playSound(mActivity, item)
            SoundPlayerManager.restartPlayback()
        }
    }

    override fun createObserver() {
        mViewModel.soundTypes.observe(viewLifecycleOwner) { list ->
            val inUse = SpHelper.getString(KEYS[type - 1])
            list.forEach { it.isUse = it.audiourl == inUse }
            adapter.setList(list)
            mViewModel.loading.value = false
        }
    }

    override fun initData() {
        mViewModel.loading.value = true
        mViewModel.getSoundTypeList(type)
    }
}
