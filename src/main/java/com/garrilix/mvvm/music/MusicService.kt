/*
 * A service that plays one audio URL at a time through a single MediaPlayer, created in onCreate
 * and released in onDestroy. A client binds through MusicConnection, which stores the MusicBinder
 * in MusicServiceHolder, and then calls play or pause on that binder. Play errors and track
 * completion are reported through the optional PlaybackListener.
 */
package com.garrilix.mvvm.music

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder

class MusicService : Service() {

    private var mediaPlayer: MediaPlayer? = null
    private var binder: MusicBinder? = null
    private var listener: PlaybackListener? = null

    /**
     * Binder类，用于更加方便地交互Service内
     * 部方法。
     */
    inner class MusicBinder : Binder() {

        /**
         * Reads false both while paused and after the player has been released.
         */
        val isPlaying: Boolean
            get() = mediaPlayer?.isPlaying ?: false

        fun play(songUrl: String, looping: Boolean = false) {
            startPlayback(songUrl, looping)
        }

        fun pause() {
            mediaPlayer?.pause()
        }
    }


    inner class MusicConnection : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast succeeds because onBind returns the MusicBinder object itself.
            MusicServiceHolder.binder = service as MusicBinder
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        mediaPlayer = MediaPlayer()
        binder = MusicBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
            // The shared binder is cleared only when a player still exists.
            MusicServiceHolder.binder = null
        }
    }

    private fun startPlayback(songUrl: String, looping: Boolean) {
        try {
            mediaPlayer?.apply {
                // reset returns the player to its idle state, so a new source can replace a track
                // that is loaded or playing.
                reset()
                setDataSource(songUrl)
                isLooping = looping
                // prepareAsync returns at once. Playback begins in the prepared callback.
                prepareAsync()
                setOnPreparedListener {
                    start()
                }
                mediaPlayer?.setOnErrorListener { _, _, _ ->
                    listener?.onError()
                    // Returning false makes MediaPlayer also call the completion listener, so an
                    // error can be followed by onFinish.
                    return@setOnErrorListener false
                }
                setOnCompletionListener {
                    listener?.onFinish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Synchronous failures, such as a bad data source or a wrong player state, are
            // reported as errors too.
            listener?.onError()
        }
    }

}
