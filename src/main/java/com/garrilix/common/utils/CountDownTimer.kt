/*
 * Counts elapsed time in fixed steps on an IO coroutine and reports each step and each state
 * change to listeners on the main dispatcher. start() fires state 0 and begins the loop, and
 * cancel() fires state 2.
 */
package com.garrilix.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountDownTimer(private val duration: Long, private val gap: Long) {
    @Volatile
    private var running: Boolean = false
    @Volatile
    private var cancelled: Boolean = false

    var updateListener: (duration: Long, passed: Long) -> Unit = { _, _ -> }

    // 0: started, 1: loop ended, 2: cancelled
    var stateListener: (state: Int) -> Unit = {}

    @Synchronized
    fun start() {
        // The cancelled flag is never cleared, so a cancelled timer cannot start again, and a
        // second start while running is ignored.
        if (!running && !cancelled) {
            running = true

            GlobalScope.launch(Dispatchers.Main) {
                stateListener(0)
            }
            runLoop()
        }
    }

    @Synchronized
    fun cancel() {
        if (running) {
            running = false

            GlobalScope.launch(Dispatchers.Main) {
                cancelled = true
                stateListener(2)

                // Swapping in a no-op stops the loop's later state 1 report from reaching the old
                // listener after a cancel.
                stateListener = { }
            }
        }
    }

    private fun runLoop() {
        GlobalScope.launch(Dispatchers.IO) {
            var passed = 0L

            // With duration 1000 and gap 300, updates report 0, 300, 600 and 900, then passed
            // becomes 1200 and the loop ends.
            while (passed <= duration && !cancelled) {
                withContext(Dispatchers.Main) {
                    updateListener(duration, passed)
                }
                delay(gap)

                passed += gap
            }

            running = false

            withContext(Dispatchers.Main) {
                stateListener(1)
            }
        }
    }
}
