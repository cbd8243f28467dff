/*
 * Process-wide singleton that owns one ExoMusicPlayer and adapts sound-list beans to it. playSound
 * converts a bean to MusicData and loads it. restartPlayback sets loop or play-once mode, rewinds
 * a finished track and starts it. observePlayerState forwards playing state to
 * appViewModel.musicPlayingState and, when playback ends, asks soundProvider for the next sound.
 * Each observePlayerState call adds another pair of permanent observers.
 */
package com.garrilix.mycd.player.music

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.exoplayer2.Player
import com.garrilix.common.app.appViewModel
import com.garrilix.common.app.JlApp
import com.garrilix.common.model.callshow.SoundTypeListBean

@SuppressLint("StaticFieldLeak")
object SoundPlayerManager : Player.Listener {
    var soundProvider: SoundProvider? = null
    val musicPlayer: ExoMusicPlayer = ExoMusicPlayer()
    var currentSound: SoundTypeListBean.Result.Data.Data_2? = null
        private set

    interface SoundProvider {
        val soundData: SoundTypeListBean.Result.Data.Data_2?

        val hasFallbackSound: Boolean
            get() = false
    }

    private fun postPlayingState(isPlaying: Boolean) {
        appViewModel.musicPlayingState.postValue(isPlaying)
    }

    /**
     * observeForever delivers the current value at once, so this also runs when observePlayerState
     * registers, not only after a track ends.
     */
    private fun onPlaybackEnded(isEnded: Boolean) {
        val isPlayed = tryPlayProvidedSound()
    }

    fun restartPlayback(shouldLoop: Boolean = false) {
        val player = musicPlayer
        // Changing the mode also resets any sleep timer.
        if (shouldLoop != player.isRepeating) {
            if (shouldLoop) {
                player.setPlayMode(ExoMusicPlayer.MusicPlayMode.Loop)
            } else {
                player.setPlayMode(ExoMusicPlayer.MusicPlayMode.PlayOnce)
            }
        }

        val currentPosition = getCurrentPosition()
        val duration = getDuration()
        // Compares whole seconds, e.g. position 179,400 ms and duration 179,900 ms both give 179,
        // so the track restarts from 0.
        if (currentPosition / 1000 == duration / 1000) {
            player.seekTo(0L)
        }
        player.startPlayback()
    }

    fun tryPlayProvidedSound(): Boolean {
        val provider = soundProvider
        // A sound from the provider is loaded and restarted, returning true; otherwise the
        // provider's fallback flag is returned, or false with no provider.
        val newSound = soundProvider?.soundData
        if (newSound != null) {
            SoundPlayerManager.playSound(JlApp.mApp, newSound)
            restartPlayback()
            return true
        }
        return provider?.hasFallbackSound ?: false
    }


    @Synchronized
    fun getCurrentPosition(): Long {
        return musicPlayer.getCurrentPosition()
    }

    // 暂停播放
    fun pausePlayback() {
        return musicPlayer.pausePlayback()
    }

    // 是否正在播放
    @Synchronized
    fun isPlaying(): Boolean {
        return musicPlayer.isPlaying()
    }

    // 获取时长
    @Synchronized
    fun getDuration(): Long {
        return musicPlayer.getDuration()
    }

    fun observePlayerState() {
        val player = musicPlayer
        player.setPlayMode(ExoMusicPlayer.MusicPlayMode.PlayOnce)
        player.playingLiveData.observeForever { postPlayingState(it) }
        player.playbackEndedLiveData.observeForever { onPlaybackEnded(it) }
    }

    // 加载并准备播放
    fun playSound(context: Context, data: SoundTypeListBean.Result.Data.Data_2) {
        val musicData = MusicData(data.title, data.audiourl, data.imgurl)
        currentSound = data
        musicPlayer.playMusic(context, musicData)
    }
}
