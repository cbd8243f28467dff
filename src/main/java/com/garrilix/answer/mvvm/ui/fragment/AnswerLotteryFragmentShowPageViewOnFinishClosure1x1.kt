/*
 * Suspend callback run after the page view finishes; it waits 300 ms before asking the fragment to
 * request the lottery page.
 */
package com.garrilix.answer.mvvm.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 页面展示结束后延时刷新一下
 */
internal class AnswerLotteryFragmentShowPageViewOnFinishClosure1x1(
    private val fragment: AnswerLotteryFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(300)
        fragment.requestLotteryPage()
    }
}
