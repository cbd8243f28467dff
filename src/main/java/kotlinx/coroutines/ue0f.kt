/*
 * Declares a single shared Symbol labelled RESUME_TOKEN. @JvmField exposes it as a plain static
 * field rather than through a getter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:JvmName("ue0f")

package kotlinx.coroutines

import kotlin.jvm.JvmField
import kotlinx.coroutines.internal.Symbol

@JvmField
internal val आ = Symbol("RESUME_TOKEN")
