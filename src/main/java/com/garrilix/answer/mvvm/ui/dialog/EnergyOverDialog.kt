/*
 * Centered popup offered when energy runs out, letting the player close it or watch a reward
 * video. onCreate registers the popup on the default EventBus and binds a ClickHandler into the
 * layout. The watch button requests a video tagged FREE_ENERGY, and a later WithdrawEventMessage
 * carrying that same action type triggers freeEnergyListener.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogEnergyOverBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.event.AdActionType
import com.garrilix.common.event.WithdrawEventMessage
import com.garrilix.common.utils.ClickThrottle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 能量用完弹框
 *
 */
@SuppressLint("ViewConstructor")
class EnergyOverDialog constructor(
    mActivity: Activity,
    private val freeEnergyListener: () -> Unit
) : BaseCenterPopup(mActivity) {
    private var binding: DialogEnergyOverBinding? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_energy_over

    /**
     * Delivered on the main thread; events with any other action type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerApplyWithdrawEvent(event: WithdrawEventMessage?) {
        event?.run {
            if (actionType == AdActionType.FREE_ENERGY) {
                freeEnergyListener()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // EventBus rejects a second registration of the same subscriber, so this check keeps
        // repeated onCreate calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding = DataBindingUtil.bind(popupImplView)
        binding?.setClickProxy(ClickHandler())
    }

    /**
     * 点击监听类
     */
    inner class ClickHandler {

        fun onCloseClick() {
            dismiss()
        }

        fun onWatchVideoClick() {
            // Repeated taps inside the throttle window are dropped, so only one video request goes
            // out.
            if (!ClickThrottle.isDobberClick5Allowed()) {
                return
            }
            showRewardVideo(RewardVideoParam().apply {
                taskId = ""
                did = ""
                position = AdActionType.FREE_ENERGY
                type = 1006
            })
        }
    }
}
