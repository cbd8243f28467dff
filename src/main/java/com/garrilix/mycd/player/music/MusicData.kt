/*
 * Immutable, serializable track record; equality decides whether playMusic reloads.
 */
package com.garrilix.mycd.player.music

import java.io.Serializable

data class MusicData(
    val musicName: String,
    val musicUrl: String,
    val imageUrl: String,
) : Serializable
