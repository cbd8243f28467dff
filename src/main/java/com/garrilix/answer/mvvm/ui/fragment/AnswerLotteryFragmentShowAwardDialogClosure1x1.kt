/*
 * Award dialog click callback that picks a follow-up from the result's jp_pos and is_double: the
 * retain dialog, a result request by code, or going back.
 */
package com.garrilix.answer.mvvm.ui.fragment

import com.garrilix.common.bean.ccy.AnswerLotteryResultBean
import unnamed.SpHelper

/**
 * 获奖弹窗点击回调
 */
internal class AnswerLotteryFragmentShowAwardDialogClosure1x1(
    private val bean: AnswerLotteryResultBean,
    private val fragment: AnswerLotteryFragment
) : () -> Unit {
    override fun invoke() {
        // A result at jp_pos 4, 6 or 8 without is_double 1 matches no branch, so the click does
        // nothing.
        if (bean.is_double == 1 && (bean.jp_pos == 4 || bean.jp_pos == 6 || bean.jp_pos == 8)) {
            fragment.showRetainDialog()
        } else if (bean.jp_pos == 2) {
            fragment.mViewModel.requestLotteryResultByCode(
                bean.jp_str,
                bean.is_double.toString()
            )
        } else if (bean.jp_pos == 1) {
            // If the fast-pass guide flag is stored as true, the callback returns without going
            // back; a missing flag counts as false.
            if (SpHelper.instance.getBoolean("KEY_ANSWER_LOTTERY_FAST_PASS_GUIDE", false)) {
                return
            }
            fragment.goBack()
        } else if (bean.jp_pos == 7) {
            fragment.mViewModel.requestLotteryResultByCode(
                bean.jp_str,
                bean.is_double.toString()
            )
        }
    }
}
