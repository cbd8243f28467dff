package com.garrilix.mycd.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.ToolFragmentVideoDetailBinding
import com.garrilix.mycd.player.video.ListVideoPlayer
import com.garrilix.mycd.player.video.VideoListConfig
import com.garrilix.mycd.player.video.asListControl
import com.garrilix.mycd.ui.dialog.VideoDownloadDialog
import com.garrilix.mycd.ui.dialog.VideoRingDialog
import com.garrilix.mycd.viewmodel.ToolVideoDetailViewModel
import com.google.android.exoplayer2.Player
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.SettingRepository

/**
 * 视频列表的一页: 播放一个视频 (ListVideoPlayer), 收藏, 下载, 设为视频铃声
 */
class ToolVideoDetailFragment : BaseDbFragment<ToolVideoDetailViewModel, ToolFragmentVideoDetailBinding>() {

    companion object {
        fun newInstance(position: Int, data: VideoTypeListBean.Result.Data.Data_2, config: VideoListConfig): Fragment =
            ToolVideoDetailFragment().also { it.position = position; it.data = data; it.config = config }
    }

    private var position = 0
    private var data = VideoTypeListBean.Result.Data.Data_2()
    private var config = VideoListConfig()
    var player: ListVideoPlayer? = null

    inner class ProxyClick {
        fun onFrameClick() {
            if (mViewModel.isPlaying.value == true) player?.onPaused() else player?.onResumed()
        }

        fun onBackClick() {
            mActivity.finish()
        }

        fun onCollectClick() {
            if (mViewModel.favState.value == true) mViewModel.quXiaoStoreVideo(data) else mViewModel.storeVideo(data)
        }

        fun onMoreClick() {
            XPopup.Builder(mActivity).asCustom(VideoRingDialog(mActivity, data.ringurl) {}).show()
        }

        fun onCommentClick() {}

        fun onDownloadClick() {
            XPopup.Builder(mActivity).asCustom(VideoDownloadDialog(mActivity) { ok ->
                // 下载好的视频存到本地, 充电动画里可选
                if (ok) GlobalScope.launch { SettingRepository.saveVideoType(data) }
            }).show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(mViewModel)
        mDatabind.setClickProxy(ProxyClick())
        mViewModel.title.value = data.nm
        player = ListVideoPlayer(viewLifecycleOwner, config.asListControl(),
            ListVideoPlayer.Config(position, mDatabind.videoSurfaceView, data.url))
        player?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                mViewModel.isPlaying.value = isPlaying
            }

            override fun onPlayerError(error: com.google.android.exoplayer2.ExoPlaybackException) {
                mViewModel.errorState.value = true
            }
        })
    }

    override fun createObserver() {
        mViewModel.deleteState.observe(viewLifecycleOwner) { mViewModel.favState.value = it == true }
    }
}
