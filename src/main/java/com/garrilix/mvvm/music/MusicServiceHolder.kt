/*
 * Starts the music service and then binds to it through the application context. The binder that
 * MusicConnection delivers goes into a shared field, which stays null until the connection
 * completes.
 */
package com.garrilix.mvvm.music

import android.content.Context
import android.content.Intent

object MusicServiceHolder {

    var binder: MusicService.MusicBinder? = null

    fun startAndBind(context: Context?) {
        context?.let {
            val intent = Intent(it, MusicService::class.java)
            it.startService(intent)
            it.applicationContext.bindService(
                intent,
                MusicService().MusicConnection(),
                Context.BIND_AUTO_CREATE
            )
        }
    }
}
