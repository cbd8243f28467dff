/*
 * Singleton factory function that builds a new AnswerIdiomAdapter on every call.
 */
package com.garrilix.answer.mvvm.ui.fragment

import com.garrilix.answer.mvvm.ui.adapter.AnswerIdiomAdapter

object AnswerQYFragmentAnswerIdiomAdapterClosure2 : () -> AnswerIdiomAdapter {
    override fun invoke() = AnswerIdiomAdapter()
}
