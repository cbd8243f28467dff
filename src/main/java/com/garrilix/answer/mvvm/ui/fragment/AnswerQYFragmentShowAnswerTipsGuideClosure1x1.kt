/*
 * Hands the fragment's current answerKeyList to keyAdapter through setList, so the key row shows
 * that list.
 */
package com.garrilix.answer.mvvm.ui.fragment

import kotlinx.coroutines.CoroutineScope

internal class AnswerQYFragmentShowAnswerTipsGuideClosure1x1(
    private val fragment: AnswerQYFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.keyAdapter.setList(fragment.answerKeyList)
    }
}
