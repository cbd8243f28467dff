/*
 * A conditional add operation for a lock-free linked list: the insertion may proceed only while
 * the owning JobSupport's state is still the exact object captured as expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package kotlinx.coroutines

import kotlinx.coroutines.internal.CONDITION_FALSE
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class `ue28$1`(
    queue: LockFreeLinkedListNode,
    affected: LockFreeLinkedListNode,
    private val outer: JobSupport,
    private val expected: Any?
): LockFreeLinkedListNode.CondAddOp(affected){
    // 任务状态仍为期望值时返回 null 以允许添加，否则返回 CONDITION_FALSE
    override fun prepare(affected: LockFreeLinkedListNode): Any? {
        // The comparison uses identity (===), so a state that is equal but is a different instance
        // still yields CONDITION_FALSE and blocks the add.
        return if (outer.state === expected) null else CONDITION_FALSE
    }
}
