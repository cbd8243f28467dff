/*
 * A no-argument callback that does nothing when invoked.
 */
package com.garrilix.answer.mvvm.ui.fragment

object AnswerHomeFragmentCreateObserverClosure7x2 : Function0<Unit> {
    override fun invoke() {
    }
}
