/*
 * Helpers for cancellable continuations. One registers a DisposableHandle with
 * invokeOnCancellation by wrapping it in DisposeOnCancel. The other obtains a
 * CancellableContinuationImpl, reusing one claimed from a DispatchedContinuation when possible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:JvmName("udc3")

package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.DispatchedContinuation

@InternalCoroutinesApi
fun CancellableContinuation<*>.आ(handle: DisposableHandle){
    invokeOnCancellation(DisposeOnCancel(handle))
}

// 优先复用已有的可取消续体，否则新建
internal fun <T> Continuation<T>.ᐘ():CancellableContinuationImpl<T>
{

    // Only a DispatchedContinuation can supply a reusable instance; any other continuation gets a
    // fresh one with mode 2.
    if (this !is DispatchedContinuation<T>)
        return CancellableContinuationImpl<T>(this, 2)
    val cc = claimReusableCancellableContinuation()
    // A claimed instance is returned only if resetStateReusable succeeds; if nothing was claimed
    // or the reset fails, a new mode-2 instance is built.
    if(cc != null && cc.resetStateReusable())
        return cc
    return CancellableContinuationImpl<T>(this, 2)
}
