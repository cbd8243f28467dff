/*
 * Callback that clears the fragment's guideShowing flag each time it is invoked.
 */
package com.garrilix.answer.mvvm.ui.fragment

class AnswerQYFragmentAnswerIdiomKeyAdapterClosure2x1(
    private val fragment: AnswerQYFragment
) : () -> Unit {
    override fun invoke() {
        fragment.guideShowing = false
    }
}
