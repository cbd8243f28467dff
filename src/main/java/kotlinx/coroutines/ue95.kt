/*
 * An interface that exposes an isActive flag and a ಕ() accessor returning a NodeList or null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package kotlinx.coroutines

internal interface ue95 {
    val isActive: Boolean
    fun ಕ(): NodeList?
}
