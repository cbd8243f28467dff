/*
 * A singleton that plays short sound effects and one looping track through MediaPlayer instances
 * created lazily and kept in private fields. Every play method first reads KEY_OPEN_ANSWER_MUSIC
 * (default true) and returns silently when it is false. On first use it creates its player from a
 * raw resource, and it starts the player only if it is not already playing, catching and printing
 * exceptions. Players are released and set back to null by releaseAll and stopDatiMusic, so the
 * next play call builds a fresh one.
 */
package unnamed

import android.media.MediaPlayer
import com.garrilix.common.R
import com.garrilix.common.app.JlApp
import kotlin.jvm.JvmStatic

object ActionManager {

    /**
     * Every player starts as null and is set back to null after release; a null field means the
     * next play call must create the player again.
     */
    private var coinPlayer: MediaPlayer? = null
    private var alertPlayer: MediaPlayer? = null
    private var redPacketPlayer: MediaPlayer? = null
    private var errorPlayer: MediaPlayer? = null
    private var datiPlayer: MediaPlayer? = null
    private var countdownPlayer: MediaPlayer? = null
    private var btnClickPlayer: MediaPlayer? = null

    @JvmStatic
    fun playRedPacketSound() { // 对应的原始资源是answer_red_packet
        // The flag is read on every call, so toggling it affects the next sound without recreating
        // any player.
        val open = SpHelper.getBoolean("KEY_OPEN_ANSWER_MUSIC",true)
        if(!open) return
        try {
            if (redPacketPlayer == null) {
                // MediaPlayer.create returns null when creation fails. The safe calls below then
                // do nothing, and creation is retried on the next call.
                redPacketPlayer = MediaPlayer.create(JlApp.appContext, R.raw.answer_red_packet)
            }

            redPacketPlayer?.setVolume(1f, 1f)

            // A sound that is still playing is not restarted, so rapid repeated triggers neither
            // overlap nor cut it short.
            if (redPacketPlayer?.isPlaying != true ) {
                redPacketPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun stopDatiMusic() {
        // Setting the field to null after release means a second call is a no-op and playDatiMusic
        // builds a new looping player.
        datiPlayer?.stop()
        datiPlayer?.release()
        datiPlayer = null
    }
    @JvmStatic
    fun pauseDatiMusic() { // 对应的原始资源是dati_music
        try {
            // Pausing keeps the player and its position, so a later playDatiMusic continues from
            // where it stopped.
            if (datiPlayer?.isPlaying == true) {
                datiPlayer?.pause()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun playErrorSound() { // 对应的原始资源是answer_error
        val open = SpHelper.getBoolean("KEY_OPEN_ANSWER_MUSIC",true)
        if(!open) return
        try {
            if (errorPlayer == null) {
                errorPlayer = MediaPlayer.create(JlApp.appContext, R.raw.answer_error)
            }

            errorPlayer?.setVolume(1f, 1f)

            if (errorPlayer?.isPlaying != true) {
                errorPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun playBtnClickSound() { // 对应的原始资源是answer_btn_click
        val open = SpHelper.getBoolean("KEY_OPEN_ANSWER_MUSIC",true)
        if(!open) return
        try {
            if (btnClickPlayer == null) {
                btnClickPlayer = MediaPlayer.create(JlApp.appContext, R.raw.answer_btn_click)
            }

            btnClickPlayer?.setVolume(1f, 1f)

            if (btnClickPlayer?.isPlaying != true) {
                btnClickPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @JvmStatic
    fun releaseAll() {
        // Each effect player is stopped, released and nulled independently; fields that are
        // already null are skipped.
        coinPlayer?.let {
            it.stop()
            it.release()
            coinPlayer = null
        }

        errorPlayer?.let {
            it.stop()
            it.release()
            errorPlayer = null
        }

        redPacketPlayer?.let {
            it.stop()
            it.release()
            redPacketPlayer = null
        }

        alertPlayer?.let {
            it.stop()
            it.release()
            alertPlayer = null
        }

        countdownPlayer?.let {
            it.stop()
            it.release()
            countdownPlayer = null
        }

        btnClickPlayer?.let {
            it.stop()
            it.release()
            btnClickPlayer = null
        }

        // The looping track is released only when it is not playing; a playing track survives
        // releaseAll with its player intact. When datiPlayer is null, the check passes and
        // stopDatiMusic does nothing.
        if (datiPlayer?.isPlaying != true) {
            stopDatiMusic()
        }
    }



    @JvmStatic
    fun playDatiMusic() { // 对应的原始资源是dati_music
        val open = SpHelper.getBoolean("KEY_OPEN_ANSWER_MUSIC",true)
        if(!open) return
        try {
            if (datiPlayer == null) {
                // Looping is set once at creation. If create returns null, datiPlayer stays null
                // and the next call tries again.
                datiPlayer = MediaPlayer.create(JlApp.appContext, R.raw.dati_music)?.apply {
                    isLooping = true
                }
            }
            // A track paused by pauseDatiMusic resumes here from its paused position rather than
            // from the start.
            if (datiPlayer?.isPlaying != true) {
                datiPlayer?.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
