/*
 * Singleton () -> Unit callback; calling it leaves all state untouched.
 */
package com.garrilix.answer.mvvm.ui.fragment

internal object AnswerQYFragmentShowPdRetainDialogClosure2 : () -> Unit {

    override fun invoke() {
        // Intentionally does nothing
    }
}
