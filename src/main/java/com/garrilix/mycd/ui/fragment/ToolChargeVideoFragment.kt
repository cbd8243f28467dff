package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFargmentChargeVideoBinding
import com.garrilix.mycd.ui.adapter.ToolVideoTypeListAdapter
import com.garrilix.mycd.ui.dialog.VideoRingDialog
import com.garrilix.mycd.viewmodel.ToolChargeVideoViewModel
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.EmptyViewHelper
import unnamed.SettingRepository
import unnamed.SpHelper

/**
 * 充电动画: 从下载保存的视频中选一个作为充电时播放的动画
 */
class ToolChargeVideoFragment : BaseDbFragment<ToolChargeVideoViewModel, ToolFargmentChargeVideoBinding>() {

    inner class ProxyClick

    private val adapter = ToolVideoTypeListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setModel(mViewModel)
        mDatabind.setClick(ProxyClick())
        mDatabind.titleBar.titleBar.ቅ("充电动画")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun आ(titleBar: TitleBar) {
                activity?.finish()
            }
        })
        mDatabind.videoList.layoutManager = GridLayoutManager(mActivity, 2)
        mDatabind.videoList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            SpHelper.putString("KEY_BATTERY_CHARGE_ANIM_FILE", adapter.getItem(position).url)
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            XPopup.Builder(mActivity).asCustom(VideoRingDialog(mActivity, adapter.getItem(position).ringurl) {}).show()
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            val videos = withContext(Dispatchers.IO) { SettingRepository.getVideoTypes() }
            adapter.setList(videos)
            if (videos.isEmpty()) EmptyViewHelper.showEmptyView(mActivity, mDatabind.flFragment) { mActivity.finish() }
        }
    }
}
