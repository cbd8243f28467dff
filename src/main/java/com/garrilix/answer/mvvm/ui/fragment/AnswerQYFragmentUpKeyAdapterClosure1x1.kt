/*
 * Sets each answer key's tap-enabled flag from the fragment's current question state.
 */
package com.garrilix.answer.mvvm.ui.fragment

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新答案按钮的可点击状态。
 */
internal class AnswerQYFragmentUpKeyAdapterClosure1x1(private val fragment: AnswerQYFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.answerKeyList.forEach {
            // The key keeps its old flag if questionBean or live is null; otherwise it is enabled
            // when lives is nonzero, retain mode is on, or partTime (null as 0) is positive.
            fragment.questionBean
                ?.let { bean ->
                    bean.live?.let { live ->
                        it.isKeyEnable = live.lives != 0 || fragment.isPdRetainMode || (fragment.questionBean?.cgInfo?.partTime ?: 0) > 0
                    }
                }
        }
    }
}
