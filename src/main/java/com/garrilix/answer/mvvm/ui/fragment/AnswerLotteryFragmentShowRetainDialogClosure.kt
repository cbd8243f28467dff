/*
 * Stateless singleton callback whose invocation does nothing, usable wherever a callback is
 * required.
 */
package com.garrilix.answer.mvvm.ui.fragment

/**
 * 空回调
 */
internal object AnswerLotteryFragmentShowRetainDialogClosure : () -> Unit {
    override fun invoke() {
        //no op
    }
}
