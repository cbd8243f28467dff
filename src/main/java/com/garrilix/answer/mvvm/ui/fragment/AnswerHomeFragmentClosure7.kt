/*
 * Drives the bottom progress bar countdown and shows the remaining time in red each second. When
 * it ends, it hides the bar, shows the notice text and cancels the rolling timer. After 600 ms it
 * sets awaitingCgEnd and reloads home data.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.Html

import com.garrilix.answer.databinding.FramentAnswerHomeBinding
import com.garrilix.common.utils.TimeFormatUtils

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

class AnswerHomeFragmentClosure7(
    millis: Long,
    private val fragment: AnswerHomeFragment
) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        if (fragment.isDetachedOrDestroyed()) {
            return
        }
        val binding = fragment.mDatabind as FramentAnswerHomeBinding
        binding.bottomProgressBar.root.gone()
        binding.tvNoticeInfo.visible()
        fragment.cancelRollingTimer()
        // The 600 ms delay keeps the notice on screen before the reload.
        binding.root.postDelayed({ resumeAfterNotice(fragment) }, 600)
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        if (fragment.isDetachedOrDestroyed()) {
            return
        }
        val binding = fragment.mDatabind as FramentAnswerHomeBinding
        val formattedTime = TimeFormatUtils.formatDuration(millisUntilFinished / 1000)
        // The font tag colours only the time part of the label.
        binding.bottomProgressBar.progressText.text = Html.fromHtml(
            "剩余时间:<font color='#F0393A'>" + formattedTime + "</font>",
            Html.FROM_HTML_MODE_LEGACY
        )
    }

    companion object {
        private fun resumeAfterNotice(fragment: AnswerHomeFragment) {
            // The flag is set before loadHomeData so that the reload can see it.
            fragment.awaitingCgEnd = true
            fragment.loadHomeData()
        }
    }
}
