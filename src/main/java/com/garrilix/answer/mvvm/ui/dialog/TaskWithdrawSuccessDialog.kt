/*
 * Shows a centered popup announcing a credited reward, filling its bound layout from the
 * constructor values and asking the base class for a bottom banner on create. Both the confirm and
 * the close action go through one path. That path dismisses the popup and then shows an
 * interstitial ad, unless the activity is destroyed or an A/B switch blocks the given position.
 * The optional listener runs only from the ad's close or complete events, so it is never called
 * when the ad is skipped.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogTaskWithdrawSuccessBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.AbTestUtils
import unnamed.InterstitialAdListener

@SuppressLint("ViewConstructor")
class TaskWithdrawSuccessDialog(mActivity: Activity,
                                private val titleText: String? = "任务奖励已到账",
                                private val money: String? = "+0.0", //提现金额
                                private val withdrawPosition: String? = "",  //提现位置标志
                                private val withdrawType: Int? = 1,
                                private val bottomText: String? = "继续赚钱",
                                private val adCloseListener: (() -> Unit)?  = null
): BaseCenterPopup(mActivity) {

    /**
     * Kept as a property because the constructor parameter is not a val; it is used for the
     * destroyed check and as the ad host.
     */
    private val activity2 = mActivity

    private var binding: DialogTaskWithdrawSuccessBinding? = null

    /**
     * Bound to the layout in onCreate; both actions do the same thing, so giving one button
     * different behaviour means changing it here.
     */
    inner class ActionHandler {
        fun onConfirmClick() {
            showInterstitialAd()
        }
        fun onCloseClick() {
            showInterstitialAd()
        }
    }

    private fun showInterstitialAd() {
        // Dismisses first, so the popup closes whether or not an ad follows.
        dismiss()
        // A destroyed activity cannot host the ad, so this stops after dismissing.
        if(activity2.isDestroyed){
            return
        }
        // && binds tighter than ||, so this returns when either position's own switch is off; any
        // other position, including the empty default, goes on to the ad.
        if (withdrawPosition == "lmkhb" && !AbTestUtils.isAllowed("lmktxgbtccp") || withdrawPosition == "mrrwtx" && !AbTestUtils.isAllowed("mrtxgbtccp")) {
            return
        }
        // Both close and complete invoke the listener, so if the presenter reports both events it
        // runs twice.
        InterFullSinglePresenter.get(activity2).show( 1009, object : InterstitialAdListener{
            override fun onAdClose() {
                Log.d("","提现引导 555")
                adCloseListener?.invoke()
            }

            override fun onAdComplete() {
                Log.d("","提现引导 444")
                adCloseListener?.invoke()
            }

            override fun onAdShow() {

            }

        },activity2)
    }

    override fun getImplLayoutId(): Int {
       return R.layout.dialog_task_withdraw_success
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(getPopupImplView())
        // No banner is requested and the container is hidden while JlApp's shared flag is set; see
        // BaseCenterPopup.showBannerAd.
        showBannerAd(binding?.containerLayout, BottomADParam(isDialog = true, module_type = "每日任务任务到账弹窗底部", did = ""))
        binding?.apply {
            setHandler(ActionHandler())
            type = this@TaskWithdrawSuccessDialog.withdrawType
            titleText.text = this@TaskWithdrawSuccessDialog.titleText
            subtitleText2.text = this@TaskWithdrawSuccessDialog.bottomText
            subtitleText.text = this@TaskWithdrawSuccessDialog.money
        }
    }

}
