/*
 * Plays one music track at a time through a VideoPlayer from the shared factory, with play-once,
 * loop and 30/60/90-minute sleep modes. playMusic loads and prepares a track, startPlayback and
 * pausePlayback start and stop it and keep shouldPlay, and setPlayMode sets the repeat mode and
 * restarts the sleep-timer logic. Player callbacks carry the rest: READY resets the retry count,
 * ENDED pauses and publishes playbackEndedLiveData unless repeating, isPlaying changes start or
 * cancel the sleep timer and publish playingLiveData, and errors rebuild the player through
 * reloadMusic. The LiveData writes use setValue, so callbacks and setPlayMode must run on the main
 * thread.
 */
package com.garrilix.mycd.player.music

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.garrilix.common.app.JlApp
import com.garrilix.common.utils.CountDownTimer
import com.garrilix.mycd.player.video.VideoPlayer
import java.util.concurrent.TimeUnit

class ExoMusicPlayer : Player.Listener {

    /**
     * reloadMusic counts attempts in retryCount; attempts 1 to 5 re-prepare, the 6th shows a
     * toast, and reaching STATE_READY resets the count to 0.
     */
    private val maxRetries = 5
    private var retryCount: Int = 0

    /**
     * Set true by startPlayback and false by pausePlayback; reloadMusic only resumes a rebuilt
     * player when it is true.
     */
    var shouldPlay = false
        private set

    /**
     * 音乐播放器
     * 播放方式分为播放一次、循环播放、定时播放
     */
    //当前加载的音乐数据
    private var currentMusic: MusicData? = null

    @SuppressLint("StaticFieldLeak")
    private var player: VideoPlayer? = null

    private var playMode: MusicPlayMode = MusicPlayMode.Default
    val playingLiveData: LiveData<Boolean> get() = playingState
    private val playingState = MutableLiveData(false)
    private val playModeState = MutableLiveData(playMode)
    val playbackEndedLiveData: LiveData<Boolean> get() = playbackEndedState
    private val playbackEndedState = MutableLiveData(false)

    private var sleepTimer: CountDownTimer? = null

    /**
     * The sleep length for the timed modes, e.g. Play30Min gives 1,800,000 ms; 0 for any other
     * mode means no timer.
     */
    private val timerDuration: Long
        get() = when (playMode) {
            MusicPlayMode.Play30Min -> TimeUnit.MINUTES.toMillis(30)
            MusicPlayMode.Play60Min -> TimeUnit.MINUTES.toMillis(60)
            MusicPlayMode.Play90Min -> TimeUnit.MINUTES.toMillis(90)
            else -> 0L
        }

    /**
     * Written from the timer's update callback; when positive it replaces the full mode duration
     * for the next timer. setPlayMode resets it to 0.
     */
    @Volatile
    private var pendingTimerMillis = 0L

    /**
     * Listener and repeat mode are applied only to a different, non-null instance, so one player
     * never gets this listener twice; the reference is stored even when null.
     */
    private fun attachPlayer(player: VideoPlayer?) {
        if (player != null && this.player != player) {
            player.addListener(this)
            player.repeatMode =
                if (isRepeating) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        }
        this.player = player
    }

    /**
     * Releases the failed player and loads the current URL into a fresh one. With no current
     * track, only the new player is attached. Example: on the second failure retryCount becomes 2,
     * the pool is cleared, and the player prepares and plays only if shouldPlay is true.
     */
    private fun reloadMusic() {
        player?.release()
        attachPlayer(VideoPlayer.PlayerFactory.obtainPlayer(JlApp.mApp))
        this.currentMusic?.let {
            val url = it.musicUrl
            player?.loadMedia(url)

            retryCount++
            if (retryCount <= maxRetries) {
                // 第二次重试时清空播放器池
                if (retryCount == 2) {
                    VideoPlayer.PlayerFactory.clearPool()
                }

                currentMusic?.let {
                    if (shouldPlay) {
                        player?.prepare()
                        player?.play()
                    }
                }
            } else {
                Toast.makeText(JlApp.mApp, "音乐播放失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    // 加载并准备音乐
    fun playMusic(context: Context, data: MusicData) {
        // MusicData is a data class, so a track equal in name, URL and image counts as already
        // loaded and is skipped.
        if (data == this.currentMusic) return
        if (player == null) {
            attachPlayer(VideoPlayer.PlayerFactory.obtainPlayer(context.applicationContext))
        }
        if (data != this.currentMusic) {
            this.currentMusic = data
            // 加载音频地址
            player?.loadMedia(data.musicUrl)
        }
        // Only prepares; starting playback is left to startPlayback.
        if (!isReady) {
            player?.prepare()
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                retryCount = 0
            }
            Player.STATE_ENDED -> {
                // A non-repeating track is paused, which clears shouldPlay, before the end is
                // published; a repeating track is started again.
                if (!isRepeating) {
                    pausePlayback()
                    playbackEndedState.value = true
                } else {
                    player?.play()
                }
            }
        }
    }


    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        val timerDuration = timerDuration
        // Example: in Play60Min with pendingTimerMillis 0 a 3,600,000 ms timer ticking every 1000
        // ms starts. When it reports state 1, playback pauses and the mode returns to Default,
        // which cancels the timer.
        if (isPlaying && timerDuration > 0) {
            val realDuration = if (pendingTimerMillis > 0) pendingTimerMillis else timerDuration
            sleepTimer = CountDownTimer(realDuration, 1000).apply {
                updateListener = { totalDuration, remainingTime ->
                    setPendingTimerMillis(totalDuration - remainingTime)
                }
                stateListener = {
                    if (it == 1) {
                        pausePlayback()
                        setPlayMode(MusicPlayMode.Default)
                    }
                }
            }
            sleepTimer?.start()
        } else {
            sleepTimer?.cancel()
        }
        playingState.value = isPlaying
    }


    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        // Every player error goes through the retry path above.
        reloadMusic()
    }


    @Synchronized
    fun getCurrentPosition(): Long {
        // Without a player, position and duration read as 0 and isPlaying as false.
        return player?.currentPosition ?: 0
    }

    // 暂停播放
    fun pausePlayback() {
        player?.pause()
        shouldPlay = false
    }


    // 是否正在播放
    @Synchronized
    fun isPlaying(): Boolean {
        return player?.isPlaying ?: false
    }

    // 获取时长
    @Synchronized
    fun getDuration(): Long {
        return player?.duration ?: 0
    }

    // 拖动
    fun seekTo(position: Long) {
        player?.seekTo(position)
    }


    // 保存定时器进度
    fun setPendingTimerMillis(millis: Long) {
        this.pendingTimerMillis = millis
    }


    // 恢复播放
    fun startPlayback() {
        // Prepares first if the player has not reached READY, so a freshly loaded track can start
        // from here.
        if (!isReady) {
            player?.prepare()
        }
        player?.play()
        shouldPlay = true
    }

    // 设置播放模式
    fun setPlayMode(value: MusicPlayMode) {
        // Loop and the timed modes repeat the track so the timer, not the track end, stops
        // playback; PlayOnce and Default play once.
        when (value) {
            MusicPlayMode.PlayOnce -> player?.repeatMode = Player.REPEAT_MODE_OFF
            MusicPlayMode.Loop, MusicPlayMode.Play30Min, MusicPlayMode.Play60Min, MusicPlayMode.Play90Min -> {
                player?.repeatMode = Player.REPEAT_MODE_ONE
            }

            MusicPlayMode.Default -> {
                player?.repeatMode = Player.REPEAT_MODE_OFF
            }
        }
        this.pendingTimerMillis = 0L
        sleepTimer?.cancel()
        sleepTimer = null
        // playMode must be set before onIsPlayingChanged, which reads timerDuration from it; that
        // call starts a timed mode's timer at once if already playing.
        playMode = value
        onIsPlayingChanged(isPlaying())
        playModeState.value = value
    }


    /**
     * Matches the repeat modes chosen in setPlayMode; attachPlayer and the ENDED handler rely on
     * it.
     */
    val isRepeating: Boolean get() = playMode != MusicPlayMode.Default && playMode != MusicPlayMode.PlayOnce
    val isReady get() = player?.playbackState == Player.STATE_READY

    init {
        player?.playbackState
    }

    /**
     * Each mode carries a display label in value.
     */
    enum class MusicPlayMode(val value: String) {
        Default("默认"),
        PlayOnce("播放一次"),
        Loop("循环播放"),
        Play30Min("30分钟"),
        Play60Min("60分钟"),
        Play90Min("90分钟"),
    }
}
