/*
 * Waits 200 ms, then sets needsReload before calling refreshPending, so that call already sees the
 * reload flag.
 */
package com.garrilix.answer.mvvm.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AnswerQYFragmentCreateObserverClosure5x1(
    private val fragment: AnswerQYFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        fragment.needsReload = true
        fragment.refreshPending()
    }
}
