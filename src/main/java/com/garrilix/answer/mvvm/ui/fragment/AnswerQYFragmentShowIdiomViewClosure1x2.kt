/*
 * Sets the view model's redEnabled flag and, when the idiom is disabled, its notice text, then
 * loads gridList into idiomAdapter.
 */
package com.garrilix.answer.mvvm.ui.fragment

import com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel
import kotlinx.coroutines.CoroutineScope

internal class AnswerQYFragmentShowIdiomViewClosure1x2(
    private val fragment: AnswerQYFragment,
    private val isDisIdiom: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.mViewModel as AnswerQYViewModel).apply {
            redEnabled.setValue(isDisIdiom)
            // An empty or missing disable_msg falls back to a fixed HTML notice with two
            // highlighted numbers.
            if (isDisIdiom) { notifyText.setValue(if (fragment.questionBean?.cgInfo?.disable_msg.isNullOrEmpty()) "今日能量已达上限<br/>请<font color=\"#FDDB6F\">24</font>时<font color=\"#FDDB6F\">00</font>分后再来" else fragment.questionBean?.cgInfo?.disable_msg) }
        }
        fragment.idiomAdapter.setList(fragment.gridList)
    }
}
