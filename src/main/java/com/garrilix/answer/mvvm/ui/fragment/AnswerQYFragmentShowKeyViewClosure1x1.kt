/*
 * Builds one AnswerKeyBean per answer string, appends each to answerKeyList, then shuffles the
 * whole list, so key order differs from answerStr.
 */
package com.garrilix.answer.mvvm.ui.fragment

import com.garrilix.common.bean.walk.AnswerKeyBean
import kotlinx.coroutines.CoroutineScope

internal class AnswerQYFragmentShowKeyViewClosure1x1(
    private val answerStr: List<String>,
    private val fragment: AnswerQYFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (s in answerStr) {
            val bean = AnswerKeyBean(s)
            val question = fragment.questionBean
            // Enable state is set only when live and cgInfo exist; for example, lives 0, retain
            // mode off and partTime 0 give a disabled key.
            if (question != null && question.live != null && question.cgInfo != null) bean.setKeyEnable((question.live!!.lives) != 0 || fragment.isPdRetainMode || question.cgInfo!!.partTime > 0)
            fragment.answerKeyList.add(bean)
        }
        fragment.answerKeyList.shuffle()
    }
}
