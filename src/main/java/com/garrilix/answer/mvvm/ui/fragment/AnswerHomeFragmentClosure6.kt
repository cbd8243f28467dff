/*
 * Counts down each second and writes the remaining time as hours, minutes and seconds into the
 * title text. When the countdown finishes, it hides the no-withdraw group and cancels the
 * fragment's adopt timer.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.os.CountDownTimer

import com.garrilix.answer.databinding.FramentAnswerHomeBinding
import com.garrilix.common.utils.TimeFormatUtils

import me.hgj.jetpackmvvm.ext.view.gone

class AnswerHomeFragmentClosure6(
    millis: Long,
    private val fragment: AnswerHomeFragment
) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        if (fragment.isDetachedOrDestroyed()) {
            return
        }
        val binding = fragment.mDatabind as FramentAnswerHomeBinding
        binding.gpNoWithdraw.gone()
        fragment.cancelAdoptTimer()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.isDetachedOrDestroyed()) {
            return
        }
        val binding = fragment.mDatabind as FramentAnswerHomeBinding
        // 使用 TimeFormatUtils 格式化时间
        val formattedTime = TimeFormatUtils.formatHoursMinutesSeconds(millisUntilFinished / 1000)
        binding.titleText.text = formattedTime
    }
}
