/*
 * Shows a centered popup that loads a rolling list of broadcast entries and cycles through them in
 * a flipper, while a help button carries a loaded animation. onCreate binds the layout, attaches
 * ClickHandler and starts the fetch; each fetch outcome, success or failure, ends in
 * showRollingInfo. onShow decides when the close button appears. ClickHandler throttles each tap
 * through ClickThrottle and forwards it to Listener. Close and play also dismiss the popup, but
 * confirm leaves it open.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogLimitedTimeActivityBinding
import com.garrilix.answer.databinding.ItemRollingInfoDialogBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.utils.ClickThrottle
import me.hgj.jetpackmvvm.ext.util.layoutInflater
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.CallbackPair
import unnamed.EventTracker
import unnamed.QdRequest

@SuppressLint("ViewConstructor")
class LimitedActivityDialog(
    mActivity: Activity,
    private val listener: Listener,
) : BaseCenterPopupView(mActivity) {

    /**
     * Null until onCreate binds popupImplView; every access goes through ?., so calls before
     * binding do nothing.
     */
    private var binding: DialogLimitedTimeActivityBinding? = null

    private val delayMillis = 3000L

    private var animation: Animation? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_limited_time_activity
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setDialog(ClickHandler())

        // The animation is kept in a field and also attached to the help button.
        animation = AnimationUtils.loadAnimation(context, R.anim.dialog_double_btn_anim)
        binding?.helpButton?.animation = animation

        requestRollingList()
    }

    /**
     * A failed request is turned into a null result, so showRollingInfo hides the flipper rather
     * than leaving it in its layout state.
     */
    private fun requestRollingList() {
        QdRequest()
            .fetchConfig(
                CallbackPair(
                    { result: AnswerRollingBean.Result? -> showRollingInfo(result) },
                    { _: RequestFailModel -> showRollingInfo(null) },
                ),
            )
    }

    /**
     * Children are cleared and flipping is stopped before rebuilding, so a second result replaces
     * the old entries instead of appending. An empty list returns after clearing, which leaves the
     * flipper visible but blank. A null list skips the loop and still reaches startFlipping.
     */
    private fun showRollingInfo(result: AnswerRollingBean.Result?) {
        if (result == null) {
            binding?.rollingInfo?.gone()
            return
        }
        val root = binding ?: return
        val flipper = root.rollingInfo ?: return
        flipper.removeAllViews()
        if (flipper.isFlipping) {
            flipper.stopFlipping()
        }
        if (result.broadcastList?.isEmpty() == true) {
            return
        }

        val layoutInflater = flipper.context.layoutInflater ?: return
        // Each entry gets its own vertical wrapper, so three entries become three flipper children
        // shown one at a time.
        for (i in 0 until (result.broadcastList?.size ?: 0)) {
            val ll2Item = LinearLayout(flipper.context)
            ll2Item.orientation = LinearLayout.VERTICAL
            val llItem2Params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // The row is inflated without a parent, and its match-parent width and wrap-content
            // height come from llItem2Params when it is added.
            val rollingInfoBinding = ItemRollingInfoDialogBinding.inflate(layoutInflater)
            rollingInfoBinding.item = result.broadcastList?.get(i)
            ll2Item.addView(rollingInfoBinding.root, llItem2Params)
            flipper.addView(ll2Item)
        }
        flipper.startFlipping()
    }

    override fun onShow() {
        super.onShow()
        // In the foreground the close button appears only after delayMillis (3000 ms). Otherwise
        // it is shown at once.
        if (JlApp.instance.isAppForeground()) {
            binding?.root?.postDelayed({ showIconDelayed() }, delayMillis)
        } else {
            binding?.closeButton?.visible()
        }
    }

    private fun showIconDelayed() {
        binding?.closeButton?.visible()
    }

    inner class ClickHandler {

        /**
         * Every handler returns early when the throttle rejects the tap. Close dismisses before
         * notifying the listener.
         */
        fun onCloseClick() {
            if (!ClickThrottle.isDobberClick5Allowed()) {
                return
            }
            dismiss()
            listener.onCloseClick()
        }

        fun onConfirmClick() {
            if (!ClickThrottle.isDobberClick5Allowed()) {
                return
            }
            listener.onConfirmClick()
        }

        fun onPlayClick() {
            if (!ClickThrottle.isDobberClick5Allowed()) {
                return
            }
            // The play event is tracked before the listener runs, and the popup is dismissed last.
            EventTracker.getInstance().trackEvent(JlApp.instance, "qycg_play_click")
            listener.onPlayClick()
            dismiss()
        }
    }

    interface Listener {

        fun onCloseClick()

        fun onPlayClick()

        fun onConfirmClick()
    }
}
