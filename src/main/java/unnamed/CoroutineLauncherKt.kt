/*
 * Starts suspend lambdas as new coroutines so that any exception thrown while creating or first
 * dispatching them reaches a continuation rather than the caller. The block is created
 * unintercepted, wrapped by the interceptor found in the completion's context, and resumed with
 * Unit in cancellable mode, which runs its body. resumeUnitSafely does the same for an existing
 * continuation but reports failures to a separate delegate.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * 启动异步结果类型的挂起函数
 * 启动失败时把异常交给 completion
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineWithHandler(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        val coroutine = createCoroutineUnintercepted(receiver, completion).intercepted()
        // Success in creating a new coroutine completes immediately with Unit
        coroutine.resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        // Covers failures from creation as well as from any part of the body that runs
        // synchronously during that first resume.
        completion.resumeWith(Result.failure(e))
    }
}

@InternalCoroutinesApi
internal fun <T> (suspend () -> T).startCoroutineSafely(completion: Continuation<T>) {
    try {
        val coroutine = createCoroutineUnintercepted(completion).intercepted()
        // Success in creating a new coroutine completes immediately with Unit
        coroutine.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWith(Result.failure(e))
    }
}

/**
 * 安全该协程的逻辑
 */
internal fun Continuation<Unit>.resumeUnitSafely(safetyDelegate: Continuation<*>) {
    try {
        this.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // The failure goes to safetyDelegate, not to the continuation being resumed.
        safetyDelegate.resumeWith(Result.failure(e))
    }
}
