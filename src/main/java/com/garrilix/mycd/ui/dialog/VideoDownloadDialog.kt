/*
 * Shows a full-screen popup whose striped bar and percentage label count from 0 to 100 over two
 * seconds, then reports the outcome through overCallback. ဦ resets the bar, the label and both
 * layouts before it starts the animator, so each showing begins at 0%. When the animator ends or
 * is cancelled, showResult runs. It treats a progress value of 100 as success and swaps
 * downloadLay for resultLay. The class is also its own identity interpolator.
 */
package com.garrilix.mycd.ui.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView
import com.garrilix.common.widget.bar.StripeProgressBar
import com.garrilix.mycd.R
import com.garrilix.mycd.player.video.DownloadManagerHolder
import com.lxj.xpopup.impl.FullScreenPopupView

class VideoDownloadDialog(
    context: Context,
    private val overCallback: (Boolean) -> Unit,
) : FullScreenPopupView(context), Interpolator {
    private var animator: ValueAnimator? = null
    private var animating = false
    /**
     * Read by the update listener and by showResult. A value of 100 counts as success, and any
     * value other than 100 or -1 holds the animation at 95.
     */
    private var progress = 100L

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_download_video
    }

    override fun ဦ() {
        super.ဦ()
        ಕ.ಕ = false
        ಕ.ᐘ = false
        findViewById<StripeProgressBar>(R.id.progress).progress = 0
        val contentTv = findViewById<TextView>(R.id.contentTv)
        contentTv.text = "视频下载中…${0}%"
        findViewById<View>(R.id.resultLay).visibility = View.GONE
        findViewById<View>(R.id.downloadLay).visibility = View.VISIBLE
        DownloadManagerHolder.getManager(context)
        findViewById<View>(R.id.closeTv).setOnClickListener { onCloseClick() }
        startProgressAnimation()
    }

    private fun startProgressAnimation() {
        val contentTv = findViewById<TextView>(R.id.contentTv)
        val progressView = findViewById<StripeProgressBar>(R.id.progress)
        progressView?.let {
            animator = ValueAnimator.ofInt(0, 100)
            // With the identity interpolator over 2000 ms, the value follows elapsed time: at 1000
            // ms the fraction is 0.5 and the bar shows 50.
            animator?.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                it.progress = value
                contentTv?.let { it1 -> it1.text = "视频下载中…$value%" }

                // 在95%时暂停并等待下载完成
                if (value >= 95 && progress != 100L && progress != -1L) {
                    // A paused animator does not reach onAnimationEnd, so the result is held back
                    // until the animator is resumed or cancelled.
                    animator?.pause()
                }
            }
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    animating = true
                }

                // End and cancel both report through showResult, so either path decides success
                // from the progress field alone.
                override fun onAnimationEnd(animation: Animator) {
                    this@VideoDownloadDialog.animating = false
                    this@VideoDownloadDialog.showResult(progress == 100L)
                }

                override fun onAnimationCancel(animation: Animator) {
                    this@VideoDownloadDialog.animating = false
                    this@VideoDownloadDialog.showResult(progress == 100L)
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator?.interpolator = this
            animator?.setDuration(2000L)
            animator?.start()
        }
    }

    private fun onCloseClick() {
        ᤈ()
    }

    override fun getInterpolation(input: Float): Float {
        return input
    }

    private fun showResult(isSuc: Boolean) {
        // Nothing happens, not even overCallback, unless ᕅ() returns true. On failure ᤈ() is
        // called instead of showing resultLay.
        if (ᕅ()) {
            overCallback(isSuc)
            if (isSuc) {
                findViewById<View>(R.id.resultLay)?.visibility = View.VISIBLE
                findViewById<View>(R.id.downloadLay)?.visibility = View.GONE
            } else {
                ᤈ()
            }
        }
    }

    override fun getPopupWidth(): Int {
        return 0
    }

    override fun getPopupHeight(): Int {
        return 0
    }
}
