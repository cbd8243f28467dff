/*
 * Singleton factory function that builds a new AnswerLevelAdapter on every call.
 */
package com.garrilix.answer.mvvm.ui.fragment

import com.garrilix.answer.mvvm.ui.adapter.AnswerLevelAdapter

object AnswerQYFragmentAnswerLevelAdapterClosure2 : () -> AnswerLevelAdapter {
    override fun invoke() = AnswerLevelAdapter()
}
