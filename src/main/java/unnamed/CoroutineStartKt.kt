/*
 * Starts suspend functions directly on the calling thread without going through a dispatcher. The
 * two startCoroutine overloads install the completion's thread context only around the first
 * synchronous run. An immediate result or thrown exception is then delivered to the completion;
 * after a suspension, the coroutine resumes its completion itself. callUndispatched instead hands
 * the outcome back to its caller as COROUTINE_SUSPENDED, an unboxed value, or a rethrown
 * exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// 不经调度，在当前线程直接启动协程
public fun <T> (suspend () -> T).startCoroutine(
    completion: Continuation<T>
) {
    // Every result is delivered to the continuation returned by probeCoroutineCreated, not to the
    // original completion, so coroutine probes observe it.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        // No countOrElement is supplied. The context is restored in finally, so it is back in
        // place before either resumeWith below runs.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // An exception thrown during the synchronous start becomes a failure result; the return
        // prevents a second resume below.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // Any value other than COROUTINE_SUSPENDED means the body finished synchronously and must be
    // delivered here.
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

public fun <T,R> ScopeCoroutine<T>.callUndispatched(receiver: R, block: suspend R.() -> T) : Any?{
    // The parent job link is set up before the block runs.
    initParentJob()
    // 不是拦截器进入的
    val result = try {
        // A throwing block is wrapped in CompletedExceptionally, so it goes through
        // makeCompletingOnce just like a normal result.
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    return when{
        result === COROUTINE_SUSPENDED-> COROUTINE_SUSPENDED
        else ->{
            // COMPLETING_WAITING_CHILDREN means the scope still has children running, so the
            // caller is told it is suspended.
            val state = makeCompletingOnce(result)
            when {
                state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                state is CompletedExceptionally -> {
                    val exception = state.cause
                    // The exception's stack trace is recovered against uCont before being rethrown
                    // to the caller.
                    throw recoverStackTrace(exception, uCont)
                }
                else -> state.unboxState()
            }
        }
    }
}

// 不经调度，在当前线程直接启动带接收者的协程
public fun <R, T> (suspend (R) -> T).startCoroutine(
    receiver: R,
    completion: Continuation<T>
) {
    // Same flow as the receiverless overload, except that the receiver is passed into the first
    // synchronous run.
    val actualCompletion = probeCoroutineCreated(completion)
    val value = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(value as T))
    }
}
