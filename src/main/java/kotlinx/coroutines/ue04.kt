/*
 * Builds a java.util.concurrent.CancellationException carrying the message and attaches the cause
 * through initCause.
 */
@file:JvmName("ue04")

package kotlinx.coroutines

import java.util.concurrent.CancellationException

internal fun आ(msg:String?,case:Throwable?):CancellationException{
    val e= CancellationException(msg)
    e.initCause(case)
    return e
}
