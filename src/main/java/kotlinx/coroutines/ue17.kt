/*
 * Adapts a supplied Executor into a coroutine dispatcher by returning it as the base class's
 * executor.
 */
package kotlinx.coroutines

import java.util.concurrent.Executor

internal class ue17(private val Ժ:Executor) : ExecutorCoroutineDispatcherBase(){
    init {
        initFutureCancellation()
    }
    override val executor: Executor
        get() = Ժ

}
