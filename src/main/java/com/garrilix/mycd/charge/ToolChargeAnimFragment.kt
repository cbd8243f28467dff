/*
 * Shows a full-screen charging animation over the lock screen and closes itself when the video
 * ends, playback fails or a battery event with status 3 arrives. playChargeAnimation reads the
 * video path, loop flag and voice path from SpHelper and drives the shared VideoPlayer, with this
 * fragment as its listener. On opening, initView records whether the shared music player meant to
 * play and then pauses it; onDestroy resumes it from that flag. EventBus registration spans
 * onCreate to onDestroy. The keep-screen-on flag is held only between onResume and onPause.
 */
package com.garrilix.mycd.charge

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mycd.databinding.FragmentToolChargeAnimBinding
import com.garrilix.mycd.player.music.SoundPlayerManager
import com.garrilix.mycd.player.video.VideoPlayer
import com.garrilix.walk.utils.PowerUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.Logger
import unnamed.SpHelper
import unnamed.StatusBarUtils

class ToolChargeAnimFragment : BaseDbFragment<BaseViewModel, FragmentToolChargeAnimBinding>(),
    Player.Listener {

    /**
     * Obtained from the factory with the application context when the fragment is constructed;
     * released both in onStop, when the activity is going away, and in onDestroy.
     */
    private val videoPlayer = VideoPlayer.PlayerFactory.obtainPlayer(JlApp.mApp)

    /**
     * 自定义视频加载
     */
    private fun playChargeAnimation() {
        val chargeAnimUrl = SpHelper.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "")
        val chargeVoiceUrl = SpHelper.getString("BATTERY_CHARGING_CONNECT_VOICE", "")
        // The loop flag defaults to true, so with nothing stored the video repeats.
        val noLoop = !SpHelper.getBoolean("KEY_BATTERY_VIDEO_ISLOOP", true)

        // With no stored path no surface, listener or media is set, so no playback callback will
        // ever finish the activity.
        if (chargeAnimUrl.isNotEmpty()) {
            videoPlayer.setVideoSurfaceView(mDatabind.videoSurfaceView)
            videoPlayer.repeatMode = if (noLoop) Player.REPEAT_MODE_OFF else Player.REPEAT_MODE_ONE
            videoPlayer.addListener(this)
            videoPlayer.loadMedia(chargeAnimUrl)
            videoPlayer.prepare()
            videoPlayer.play()
        }
        // A stored voice path only mutes the video here; the video's own audio is heard only when
        // no voice path is stored.
        videoPlayer.setVolume(if (chargeVoiceUrl.isEmpty()) 1F else 0F)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //锁屏时显示并解除锁屏
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        //开启硬件加速
        mActivity.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
        StatusBarUtils.setFullScreen(mActivity)
        playChargeAnimation()
        //暂停正在播放的音乐
        SoundPlayerManager.apply {
            musicPlaying = musicPlayer.shouldPlay
            pausePlayback()
        }
    }

    /**
     * True when the shared music player meant to play as this screen opened; onDestroy resumes
     * music only then.
     */
    private var musicPlaying  = false

    /**
     * Delivered on the main thread, queued behind the poster. Null events, events after the view
     * is gone and events whose isBatteryChanging is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onBatteryChangeEvent(batteryChangeEvent: BatteryChangeEvent?) {
        Logger.d("BatteryChanging", "onBatteryChangeEvent ---- ")
        if (batteryChangeEvent != null) {
            if (!isViewDestroyed() && batteryChangeEvent.isBatteryChanging) {
                val status = batteryChangeEvent.status
                Logger.i(
                    "BatteryChanging",
                    "getStatus==" + batteryChangeEvent.status + "PowerUtil.getLevel==" + PowerUtil.getBatteryLevel(
                        mActivity
                    )
                )
                // Only status 3 closes the screen; every other status leaves it open.
                if (status == 2) {
                } else if (status == 3) {
                    if (!mActivity.isDestroyed && !mActivity.isFinishing) {
                        mActivity.finish()
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate lets events arrive while no view exists, which the
        // isViewDestroyed check in the handler covers.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        videoPlayer.release()
        if (musicPlaying){
            // restartPlayback with its default argument switches the music player to PlayOnce if
            // it was looping, rewinds a finished track, then starts it.
            SoundPlayerManager.restartPlayback()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> mDatabind.videoSurfaceView.visibility = View.VISIBLE
            // With REPEAT_MODE_ONE the player loops rather than ending, so only a non-looping
            // video closes the screen here.
            Player.STATE_ENDED -> mActivity.finish()
            else -> {}
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        // Any playback error closes the screen instead of leaving an empty surface.
        mActivity.finish()
    }

    override fun onResume() {
        super.onResume()
        mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        super.onStop()
        if (mActivity.isFinishing || mActivity.isDestroyed) {
            videoPlayer.release()
        }
    }

}
