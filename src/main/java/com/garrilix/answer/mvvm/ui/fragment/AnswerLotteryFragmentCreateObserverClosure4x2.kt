/*
 * Suspend callback that waits 300 ms in the given scope, then asks the fragment to request the
 * lottery page again.
 */
package com.garrilix.answer.mvvm.ui.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 延时后重新加载页面
 */
internal class AnswerLotteryFragmentCreateObserverClosure4x2(
    private val fragment: AnswerLotteryFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 延时刷新数据
        delay(300)
        fragment.requestLotteryPage()
    }
}
