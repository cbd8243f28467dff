/*
 * Pairs a ThreadLocal with a value as a ThreadContextElement backed by ThreadLocalElement. A
 * coroutine carrying that element sees the value in the thread local while it runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:JvmName("uec2")

package kotlinx.coroutines

import kotlinx.coroutines.internal.ThreadLocalElement

fun  <T> ThreadLocal<T>.आ(value:T):ThreadContextElement<T>
= ThreadLocalElement(value,this)
