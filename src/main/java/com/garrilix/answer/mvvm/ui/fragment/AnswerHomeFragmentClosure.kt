/*
 * Counts down each second and shows the remaining minutes and seconds in the top bar. When time
 * runs out, it cancels the fragment's main countdown and reloads home data. In sjjsbMode, the
 * fragment's shared countdownTotal and sjjsbSeconds drive the display instead of the timer's own
 * remaining time.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.os.CountDownTimer

import com.garrilix.answer.databinding.FramentAnswerHomeBinding
import com.garrilix.common.utils.TimeFormatUtils

class AnswerHomeFragmentClosure(
    millis: Long,
    private val fragment: AnswerHomeFragment,
    private val sjjsbMode: Boolean
) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        if (fragment.isDetachedOrDestroyed()) {
            return
        }
        fragment.cancelMainCountDown()
        fragment.loadHomeData()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.isDetachedOrDestroyed()) {
            return
        }
        // 用一个变量来存储剩余时间
        var remainingTimeMillis = millisUntilFinished
        // 减去2秒
        if (sjjsbMode) {
            // Each tick in sjjsbMode takes 2000 ms off countdownTotal, so 10000 shows as 8000.
            fragment.countdownTotal -= 2000
            remainingTimeMillis = fragment.countdownTotal
        }
        // 只有在 sjjsbMode 为 true 时才更新 sjjsbSeconds
        if (sjjsbMode) {
            if (fragment.sjjsbSeconds > 0) {
                fragment.sjjsbSeconds -= 2
            } else {
                fragment.loadHomeData()
            }
        }
        // In sjjsbMode this can end the countdown before the timer itself finishes.
        if (remainingTimeMillis <= 0) {
            onFinish()
            return
        }
        val binding = fragment.mDatabind as FramentAnswerHomeBinding
        binding.includeHomeTopBar.topIconTwo.text = TimeFormatUtils.formatMinutesSeconds(remainingTimeMillis / 1000)
    }
}
