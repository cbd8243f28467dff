/*
 * Callbacks through which MusicService reports a failed or finished playback.
 */
package com.garrilix.mvvm.music

interface PlaybackListener {
    fun onError()
    fun onFinish()
}
