package com.garrilix.walk.utils

import android.os.Handler
import android.os.Looper

/**
 * 主线程定时器: delay 毫秒后每 period 毫秒执行一次 block, 直到 stop
 */
class CountDownHelper {
    private val handler = Handler(Looper.getMainLooper())
    private var task: Runnable? = null

    fun start(delay: Long, period: Long, block: () -> Unit) {
        stop()
        val r = object : Runnable {
            override fun run() {
                block()
                handler.postDelayed(this, period)
            }
        }
        task = r
        handler.postDelayed(r, delay)
    }

    fun stop() {
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
