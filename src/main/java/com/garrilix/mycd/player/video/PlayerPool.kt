/*
 * Holds up to maxSize VideoPlayer instances in a LinkedList used as a stack: push adds at the
 * front and poll takes from the front.
 */
package com.garrilix.mycd.player.video

import java.util.LinkedList

class PlayerPool(size: Int) {
    private var maxSize: Int = size
    private val players: LinkedList<VideoPlayer> = LinkedList()

    fun releaseAll() {
        players.forEach {
            it.release()
        }
        players.clear()
    }

    fun push(player: VideoPlayer) {
        // At or over capacity, entries beyond maxSize are released from the back, and an unlisted
        // incoming player is released instead of stored; e.g. with size 3 and maxSize 3, none are
        // removed and the new player is released.
        if (players.size >= maxSize) {
            //回收多余的player
            val free = players.size - maxSize
            for (index in 0 until free) {
                players.removeLastOrNull()?.release()
            }
            if (!players.contains(player)) {
                player.release()
            }
            Runtime.getRuntime().gc()
        } else if (!players.contains(player)) {
            //添加
            players.push(player)
        }
    }

    fun poll(): VideoPlayer? = players.poll()
}
