/*
 * Shows the result of a zero-threshold reward as a dialog whose one action button either
 * withdraws, closes, or plays a doubled-reward video. Callers pass data through setData, and
 * optionally setListener, before the view is built, because initView and onClick both read the
 * stored bean and did. Both methods apply the same three-way rule: user money first, then whether
 * a did exists. This keeps the button's look in step with what a tap does. Every exit goes through
 * dismissAndRefresh, which posts a home refresh event after dismissing.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.walk.GoldCloseEvent
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.event.AdActionType
import com.garrilix.walk.R
import org.greenrobot.eventbus.EventBus
import unnamed.AddLifeListener
import unnamed.DelayedTask
import unnamed.EventTracker
import unnamed.MainThreadHandler

/**
 * 零门槛 金币结果展示Dialog
 */
class NewLmkGoldResultDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Stays null until setData runs; initView only checks it for emptiness before showing the
     * hongbao amount.
     */
    private var money: String? = null
    private var hongbao: String? = null
    private var taskId: String? = null
    /**
     * Reward type from setData, forwarded in RefreshHomeEvent on every dismissal.
     */
    private var rewardType: Int = 0

    private var resultListener: AddLifeListener? = null
    /**
     * Source of user_money, user_hongbao and fanbei_text; when null, user_money reads as 0.0, so
     * the button falls through to the did check.
     */
    private var goldBean: GoldBean? = null

    companion object Factory {
        /**
         * Gives the fragment an empty arguments Bundle; the display data comes later through
         * setData, not through arguments.
         */
        fun create(): NewLmkGoldResultDialogFragment {
            return NewLmkGoldResultDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Shared exit path for every tap: dismisses first, then posts RefreshHomeEvent with
     * rewardType.
     */
    private fun dismissAndRefresh() {
        dismissSafely(true)
        val refreshHomeEvent = RefreshHomeEvent(true, rewardType)
        EventBus.getDefault().post(refreshHomeEvent)
    }

    private fun requestDoubleReward() {
        val param = RewardVideoParam()
        //type 类型
        param.setType(23001)

        param.setTaskId(taskId)
        param.setPosition(AdActionType.POSITION_GOLD)
        //广告did
        param.setDid(did)
        showRewardVideo(param)
    }

    override fun onClick(v: View) {
        /**
         * 关闭弹框
         */
        if (v.id == R.id.closeIv) {
            dismissAndRefresh()
            if (!TextUtils.isEmpty(moduleType)) {
                EventBus.getDefault().post(GoldCloseEvent(moduleType!!, true))
            }
        }
        /**
         * 翻倍领取
         */
        if (v.id == R.id.doubleBtnIv) {
            // A null bean or null user_money counts as 0.0. Example: user_money 0.01 takes the
            // withdrawal branch; 0.009 with an empty did only closes; 0.009 with a did plays the
            // video.
            val userMoneyCount = goldBean?.user_money ?: 0.0

            //提现
            if (userMoneyCount >= 0.01) {
                if (resultListener != null) {
                    // This branch only reports action 1 to the listener; with no listener set, the
                    // tap just dismisses.
                    resultListener!!.onAction(1)
                }
                dismissAndRefresh()
            }
            //无did，关闭弹窗
            else if (TextUtils.isEmpty(did)) {
                dismissAndRefresh()
                if (!TextUtils.isEmpty(moduleType)) {
                    EventBus.getDefault().post(GoldCloseEvent(moduleType!!, true))
                }
            }
            /**
             * 双倍领取
             */
            else {
                // The video is requested before the dialog is dismissed, using the did stored by
                // setData.
                requestDoubleReward()
                EventTracker.getInstance()
                    .onEvent(appContext, "count_click_lmk_hb_double")
                dismissAndRefresh()
            }
        }
    }

    override fun getLayoutId() = R.layout.dialog_hong_bao_gold

    override fun initView(view: View) {

        // Dims the background behind the dialog to 0.85.
        dialog?.window?.setDimAmount(0.85f)

        logTag = "ShowGoldDialogFragment"
        val goldTv = view.findViewById<TextView>(R.id.goldTv)
        val doubleBtnLay = view.findViewById<View>(R.id.doubleBtnLay)
        val doubleBtnIv = view.findViewById<View>(R.id.doubleBtnIv)
        val doubleRewardTv = view.findViewById<TextView>(R.id.doubleRewardTv)
        val userGoldTv = view.findViewById<TextView>(R.id.userGoldTv)
        closeIv = view.findViewById<ImageView>(R.id.closeIv)
        val userMoneyTv = view.findViewById<TextView>(R.id.userMoneyTv)

        closeIv?.setOnClickListener(this)
        doubleBtnIv.setOnClickListener(this)

        // Same order of checks as onClick, so the background image and the double-reward text
        // follow the branch a tap will take; only the double branch shows fanbei_text.
        if ((goldBean?.user_money ?: 0.0) >= 0.01) {
            doubleBtnLay.animation =
                AnimationUtils.loadAnimation(appContext, R.anim.dialog_double_btn_anim)
            doubleBtnIv.setBackgroundResource(R.mipmap.hbpop_tx_btn)
            doubleRewardTv.visibility = View.INVISIBLE
        } else if (TextUtils.isEmpty(did)) {
            doubleBtnLay.clearAnimation()
            doubleBtnIv.setBackgroundResource(R.mipmap.hbpop_default_btn)
            doubleRewardTv.visibility = View.INVISIBLE
        } else {
            doubleBtnLay.animation =
                AnimationUtils.loadAnimation(appContext, R.anim.dialog_double_btn_anim)
            doubleBtnIv.setBackgroundResource(R.mipmap.hbpop_double_btn)
            doubleRewardTv.visibility = View.VISIBLE
            doubleRewardTv.text = goldBean?.fanbei_text
        }

        // money is only empty if setData never ran, in which case the label shows 1; otherwise the
        // hongbao value fills the string.
        if (TextUtils.isEmpty(money)) {
            goldTv.text =
                Html.fromHtml(getString(R.string.dialog_money, "1"), Html.FROM_HTML_MODE_COMPACT)
        } else {
            goldTv.text =
                Html.fromHtml(
                    getString(R.string.dialog_money, "" + hongbao),
                    Html.FROM_HTML_MODE_COMPACT
                )
        }
        // Missing bean values show as empty text rather than as null.
        userGoldTv.text = goldBean?.user_hongbao?.toString() ?: ""
        userMoneyTv.text = getString(R.string.dialog_user_money, goldBean?.user_money?.toString() ?: "")
        // Posts GoldUpdateEvent 300 ms after the view is set up, through the main thread handler.
        MainThreadHandler.postDelayed(object : DelayedTask() {
            override fun run() {
                EventBus.getDefault().post(GoldUpdateEvent())
            }
        }, 300L)
    }

    fun setData(bean: GoldBean, lmkType: Int, moduleType: String?) {
        // A literal "null" did becomes an empty string, so the isEmpty checks treat it as having
        // no did; e.g. did "null" makes the button only close the dialog.
        val realDid = if (bean.did == "null") "" else bean.did
        // Concatenation turns a null hongbao or money into the text "null", so money is never
        // empty after this call.
        val hongbaoStr = "" + bean.hongbao
        val moneyStr = "" + bean.money
        hongbao = hongbaoStr
        money = moneyStr
        did = realDid
        rewardType = lmkType
        goldBean = bean
        this.moduleType = moduleType
    }

    /**
     * The listener only receives onAction(1), from the withdrawal branch.
     */
    fun setListener(listener: AddLifeListener) {
        resultListener = listener;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
