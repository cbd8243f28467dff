/*
 * Award dialog click callback: a doubled result at jp_pos 4, 6 or 8 shows the retain dialog, and
 * jp_pos 7 shows the Pd retain dialog.
 */
package com.garrilix.answer.mvvm.ui.fragment

import com.garrilix.common.bean.ccy.AnswerLotteryResultBean

/**
 * 获奖弹窗点击回调
 */
internal class AnswerLotteryFragmentShowAwardDialogClosure1x2(
    private val bean: AnswerLotteryResultBean,
    private val fragment: AnswerLotteryFragment
) : () -> Unit {
    override fun invoke() {
        // Any other jp_pos, or 4, 6 or 8 without is_double 1, leaves the click with no effect.
        if (bean.is_double == 1 && (bean.jp_pos == 4 || bean.jp_pos == 6 || bean.jp_pos == 8)) {
            fragment.showRetainDialog()
        } else if (bean.jp_pos == 7) {
            fragment.showPdRetainDialog()
        }
    }
}
