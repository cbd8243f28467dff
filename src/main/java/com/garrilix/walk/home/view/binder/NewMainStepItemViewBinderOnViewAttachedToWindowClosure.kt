/*
 * Adapts a Boolean Observer to a Kotlin function, passing each attached flag straight to
 * onChanged.
 */
package com.garrilix.walk.home.view.binder

import androidx.lifecycle.Observer

internal class NewMainStepItemViewBinderOnViewAttachedToWindowClosure(
    private val observer: Observer<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(attached: Boolean) {
        observer.onChanged(attached)
    }

}
