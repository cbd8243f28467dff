/*
 * Passes a result event's user id, app id and auth code to bindAlipay, but only while the fragment
 * is still attached.
 */
package com.garrilix.answer.mvvm.ui.fragment

import com.garrilix.common.event.ResultEvent

class AnswerHomeFragmentCreateObserverClosure7x1(
    private val fragment: AnswerHomeFragment
) : Function1<ResultEvent, Unit> {
    override fun invoke(itT: ResultEvent) {
        if (!fragment.isDetachedOrDestroyed()) {
            fragment.mViewModel.bindAlipay(itT.userId, itT.appId, itT.authCode)
        }
    }
}
