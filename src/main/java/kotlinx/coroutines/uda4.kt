/*
 * Resumes a dispatched task's delegate continuation with the task's stored outcome. आ chooses the
 * path from the mode: hand the task to the delegate's dispatcher, run it through the thread's
 * unconfined event loop (ᡱ), or resume it in place. Ժ does the work shared by all paths: it turns
 * the taken state into a Result and resumes the continuation. The integer extensions ᐘ and ಕ
 * classify the mode values used in that choice.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:JvmName("uda4")

package kotlinx.coroutines

import kotlin.coroutines.Continuation
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * 取出任务状态，以成功或失败结果恢复委托续体；直接恢复时在其线程上下文中执行。
 */
internal fun <T> DispatchedTask<T>.Ժ(
    delegate: Continuation<T>,
    isUndispatched: Boolean
) {
    // The state is taken once, and both the exception check and the success value are derived from
    // that same object.
    val state = takeState()
    val exception = getExceptionalResult(state)
    // A non-null exceptional result wins; only otherwise is the state unwrapped as a T value.
    val result = when {
        exception != null -> Result.failure(exception)
        else -> Result.success(getSuccessfulResult<T>(state))
    }
    if (isUndispatched){
        // When isUndispatched is true, the delegate must be a DispatchedContinuation; any other
        // type makes this cast throw ClassCastException.
        val u = (delegate as DispatchedContinuation<T>)
        val context = u.context
        // The context's thread elements are installed before the inner continuation runs. The
        // finally block restores them even if resumeWith throws.
        val oldValue = updateThreadContext(context,u.countOrElement)
        try {
            // Resumes the wrapped continuation directly, bypassing the DispatchedContinuation's
            // own resumeWith.
            u.continuation.resumeWith(result)
        }finally {
            restoreThreadContext(context,oldValue)
        }
    }else {
        delegate.resumeWith(result)
    }
}

internal fun <T> DispatchedTask<T>.आ(mode: Int){
    // -1 表示未初始化的模式
    assert { mode != -1 }
    val delegate = this.delegate
    // Mode 4 never reaches the dispatcher and always goes straight to Ժ. Otherwise the modes must
    // agree under ᐘ: for example, mode 1 with resumeMode 2 gives true and true, so the dispatcher
    // is used, while mode 0 with resumeMode 1 gives false and true, so the task resumes in place.
    val isUndispatched = (mode == 4)
    // 可取消性与任务一致时才交给调度器
    if (!isUndispatched && delegate is DispatchedContinuation<*> &&
            mode.ᐘ == resumeMode.ᐘ) {
        val dispatcher = delegate.dispatcher
        val context = delegate.context
        // When no dispatch is needed, the task runs on the current thread through the unconfined
        // event loop.
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context,this)
        } else {
            //如果不需要调度，这里就是可以主动取状态，恢复任务了。
            ᡱ()
        }

    } else {
        // Reached for mode 4, for a delegate that is not a DispatchedContinuation, or for
        // mismatched modes.
        Ժ(delegate, isUndispatched)
    }
}

//在当前线程的事件循环中直接执行任务
private fun <T> DispatchedTask<T>.ᡱ(){
    //在线程中的局部变量，始终（无论是否有协程在运行）有一个eventLoop。
    val eventLoop = ThreadLocalEventLoop.eventLoop
    //循环已在运行时，将当前任务入队
    if (eventLoop.isUnconfinedLoopActive) {
        // A resume started while the loop is already running is queued instead of run immediately,
        // so no second loop nests on the stack.
        eventLoop.dispatchUnconfined(this)
    } else { //否则现在就执行
        // This increment is paired with the decrement in the finally block, so the use count stays
        // balanced when the task or a queued event throws.
        eventLoop.incrementUseCount(unconfined = true)
        try {
            Ժ(delegate, isUndispatched = true)
            // Drains the events queued during the resume above, continuing for as long as
            // processUnconfinedEvent returns true.
            while (eventLoop.processUnconfinedEvent()) {
                // 根据事件一个个运行
            }
        } catch (e: Throwable) {
            // 任务处理失败
            handleFatalException(e, null)
        } finally {
            eventLoop.decrementUseCount(unconfined = true)
        }
    }
}

/**
 * True only for 1 and 2; for example, 0 and 4 both give false.
 */
@PublishedApi
@get:JvmName("ᐘ")
internal val Int.ᐘ get() = this == 1 || this == 2

/**
 * True only for 2, so it is a narrower test than ᐘ.
 */
@PublishedApi
@get:JvmName("ಕ")
internal val Int.ಕ get() = this == 2
