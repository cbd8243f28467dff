/*
 * Binds one list item, identified by Config.index, to a shared VideoPlayer, and drives its
 * loading, playing and pausing from the list controller's LiveData and the owner's lifecycle. When
 * currentIndex changes and the item can play, a player is obtained and passed to setPlayer, which
 * wires listeners, texture view, volume and media URL; otherwise the player is detached and
 * recycled. Resume and pause post delayed play and pause messages to a main-looper Handler, and
 * handleMessage acts on them only for the item at the list's current position. Player callbacks
 * report readiness back to the controller, and errors trigger a bounded retry.
 */
package com.garrilix.mycd.player.video

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.TextureView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import unnamed.Logger

class ListVideoPlayer(
    private val mLifecycleOwner: LifecycleOwner,
    private val listControl: ListControl, // 控制整个列表的控制器
    private val config: Config
) : LifecycleEventObserver, Player.Listener, Handler.Callback {
    private val tag = ListVideoPlayer::class.java.simpleName

    /**
     * Set in onResumed and cleared by onPaused or by the first isPlaying=true callback after it,
     * so only that first start schedules the delayed pause message.
     */
    private var resumePending = false // onResume 发出，手动调整标志，表示后续会自动播放

    /**
     * Changed only through setPlayer, so listeners are always added to and removed from the same
     * instance.
     */
    private var player: VideoPlayer? = null // 播放器在列表中复用，播放器在 pause-resume 期间不变
    private val msgPlay = 10011
    private val msgPause = 10022
    /**
     * Runs handleMessage on the main thread; both message codes are posted here, and onPaused
     * removes both.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), this)
    /**
     * Incremented in retryPlay only when the item can still play; retries stop once it would
     * exceed maxRetry.
     */
    private var retryCount = 0 // 重试次数
    private val maxRetry = 5 // 重试次数限制

    /*
     *  determine if in playing item
     */
    private val playObserver = Observer<Int> { integer ->
        val offset = config.index - listControl.currentPosition
        if (integer != null && offset == integer) {
            if (player == null) {
                setPlayer(VideoPlayer.obtainPlayer(app))
            }
            if (isPlayable()) {
                //主动回调 ready
                if (isReady()) listControl.notifyReady() else prepareIfIdle()
            }
        }
    }

    init {
        //必须先设置Lifecycle owner
        if (mLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            mLifecycleOwner.lifecycle.addObserver(this)
        }

        //监听视频播放position变化，切换轨道、销毁轨道
        listControl.currentIndex.observe(mLifecycleOwner, {
            if (isPlayable()) {
                if (player == null) {
                    setPlayer(VideoPlayer.obtainPlayer(app))
                }
                listControl.playingIndex.observe(mLifecycleOwner, playObserver)
            } else {
                setPlayer(null)
                listControl.playingIndex.removeObserver(playObserver)
                //回收播放器
            }
        })
    }

    /**
     * 生命周期变化时暂停、恢复或释放播放器
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResumed()
            Lifecycle.Event.ON_PAUSE -> onPaused()
            Lifecycle.Event.ON_DESTROY -> onDestroyed()
            else -> {

            }
        }
    }

    /**
     * 是否是当前播放的视频
     */
    fun isCurrentPosition():Boolean = listControl.currentPosition == config.index

    /**
     * 开关 音量静音
     */
    fun setVolumeEnabled(enabled: Boolean) {
        //修改时同时对播放器生效
        config.volumeOn = enabled
        // Applies at once to an attached player; a later player takes config.volumeOn in
        // attachPlayer.
        player?.setVolume(if (enabled) 1f else 0f)
    }

    /**
     * determine if item can be played
     */
    fun isPlayable():Boolean = listControl.canPlay(config.index)

    /**
     * 切换轨道 attach track
     */
    private fun attachPlayer(wrapper: VideoPlayer) {
        //添加监听 add listeners
        wrapper.addListener(this)
        // Listeners kept in config are re-added here, so they follow the item across player swaps.
        config.listeners.forEach(wrapper::addListener)
        wrapper.setVideoTextureView(config.textureView)
        wrapper.setRepeatMode(Player.REPEAT_MODE_ONE)
        val volume = if (config.volumeOn) 1f else 0f
        wrapper.setVolume(volume)
        //加载视频地址
        wrapper.loadMedia(config.url)
    }

    /**
     * 暂停当前播放 suspend current playback
     */
    private fun pausePlayer() {
        player?.pause()
    }

    /**
     * 移除上一个轨道 detach previous track
     */
    private fun setPlayer(player: VideoPlayer?) {
        // Setting the same instance again is a no-op, so it is not recycled and reloaded;
        // otherwise the old player is detached and recycled before the new one is attached.
        if (this.player == player) {
            return
        }
        this.player?.let { detachPlayer(it) }
        player?.let { attachPlayer(it) }
        this.player = player
    }

    /**
     * 手动准备 manual start to prepare
     */
    private fun prepareIfIdle() {
        // Skips preparation while the player is already loading or loaded.
        if (!isReady() && !isBuffering()) {
            player?.prepare()
        }
    }

    private fun detachPlayer(player: VideoPlayer?) {
        player?.removeListener(this)
        config.listeners.forEach {
            player?.removeListener(it)
        }
        // Recycled only after its listeners are removed, so a reused player no longer calls back
        // into this item.
        player?.recycle()
    }

    private fun retryPlay() {
        //retry mechanism
        setPlayer(null)
        // canPlay is checked first, so retryCount is not consumed for an unplayable item; with
        // maxRetry 5, errors 1 to 5 each obtain a new player, and a sixth gives up.
        if (listControl.canPlay(config.index) && ++retryCount <= maxRetry) {
            when (retryCount) {
                2 -> {
                    VideoPlayer.clearPool()
                }
                else -> {}
            }
            setPlayer(VideoPlayer.obtainPlayer(app))
            // Only the item at the current position prepares and plays; other items just hold a
            // freshly loaded player.
            if (isCurrentPosition()) {
                prepareIfIdle()
                playIfReady()
            }
        }
    }

    /**
     * 如果允许自动播放就播放 if auto play is enabled, play
     */
    private fun playIfReady() {
        // With autoPlay off, nothing happens, not even obtaining a player.
        if (config.autoPlay) {
            if (player == null) {
                setPlayer(VideoPlayer.obtainPlayer(app))
            }
            //start to play
            prepareIfIdle()
            player?.play()
        }
    }

    private fun logState(msg: String) {
        Logger.d(
            tag,
            "${listControl.currentPosition}/${config.index} ${config.url} ${player} $msg"
        )
    }

    // 播放状态改变 playback state changed
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_IDLE -> logState("初始化")
            // Buffering for an item that is not current is logged as preloading.
            Player.STATE_BUFFERING -> if (isCurrentPosition()) {
                logState("正在加载数据")
            } else {
                logState("正在预加载数据")
            }
            Player.STATE_READY -> {
                logState("加载完成准备播放")
                // Readiness is reported only for playable items, matching the check in
                // playObserver.
                if (isPlayable()) {
                    //主动回调 ready
                    listControl.notifyReady()
                }
            }
            Player.STATE_ENDED -> logState("结束")
            else -> {}
        }
    }

    //播放出错 playback error
    override fun onPlayerError(error: ExoPlaybackException) {
        super.onPlayerError(error)
        // The retry runs before logging, so the logged player is the replacement, or null when
        // retries are used up.
        retryPlay()
        Logger.e(
            tag,
            "$this ${config.index} ${config.url} $player onPlayerError ${error.message}"
        )
    }

    override fun handleMessage(msg: Message): Boolean {
        // Returning false after destruction leaves the message unhandled.
        if (mLifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return false
        when (msg.what) {
            msgPlay -> {
                //当前页面触发播放消息
                if (isCurrentPosition()) {
                    playIfReady()
                    // Writing currentIndex re-runs the observer registered in init, so it is
                    // written only when it differs, to limit that chain.
                    if (listControl.currentIndex.value != config.index) {
                        //警告：会形成链式调用
                        listControl.currentIndex.value = config.index
                    }
                }
            }
            msgPause -> {
                //当前页面触发暂停消息
                if (isCurrentPosition()) {
                    // Pausing goes through the controller rather than this item's player.
                    listControl.pauseVideo()
                }
            }
        }
        return true
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying) {
            // The pause is scheduled after listControl.playDelay, and only if no play message is
            // still pending.
            if (resumePending) {
                //恢复后首次开始播放时，延迟发送暂停消息
                resumePending = false
                if (!handler.hasMessages(msgPlay)) {
                    handler.sendMessageDelayed(
                        handler.obtainMessage(msgPause).apply { isAsynchronous = true },
                        listControl.playDelay
                    )
                }
            }
        }
    }

    fun isReady(): Boolean = (player?.getPlaybackState() == Player.STATE_READY)

    fun isBuffering(): Boolean = (player?.getPlaybackState() == Player.STATE_BUFFERING)

    /**
     * 用于播放视频切换页面的暂停与恢复控制
     */
    fun onPaused() {
        // Clearing both messages keeps a play posted by an earlier resume from firing after the
        // pause.
        resumePending = false
        //恢复播放消息标识清除
        if (handler.hasMessages(msgPlay)) handler.removeMessages(msgPlay)
        //清除暂停消息
        if (handler.hasMessages(msgPause)) handler.removeMessages(msgPause)
        pausePlayer()
    }

    /**
     * 用于恢复播放，和onPaused方法成对调用
     */
    fun onResumed() {
        resumePending = true
        listControl.markResumed(config.index)
        //立即触发或等待滚动停止后触发
        val delay = if (isReady()) 0 else if (listControl.isFastScroll()) 500 else 300
        // A play message already queued keeps its original delay.
        if (!handler.hasMessages(msgPlay)) {
            handler.sendMessageDelayed(
                handler.obtainMessage(msgPlay).apply {
                    isAsynchronous = true
                }, delay.toLong()
            )
        }
    }

    fun onDestroyed() {
        // Detaches and recycles the player when the owner is destroyed.
        setPlayer(null)
    }

    //添加监听
    fun addListener(listener: Player.Listener) {
        player?.addListener(listener)
        // Stored so the listener is also attached to players obtained later; the current player,
        // if any, gets it at once.
        config.listeners.add(listener)
    }

    class Config(val index: Int, val textureView: TextureView?, val url: String) {
        /**
         * Added to every player in attachPlayer and removed in detachPlayer.
         */
        val listeners = ArrayList<Player.Listener>()

        var volumeOn = true

        var autoPlay:Boolean = true
    }
}
