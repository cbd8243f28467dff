/*
 * Shows the zero-threshold red-packet prompt, whose animated button requests a rewarded video and
 * then closes the dialog. Callers open it through showDialog, which stores taskId and position
 * before showing. requestReward reads both values when the button is tapped. Closing posts a
 * GoldCloseEvent with a fixed module name. Under one config and device state, the dismissal itself
 * is held back 1.5 seconds.
 */
package com.garrilix.walk.dialog

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.walk.GoldCloseEvent
import com.garrilix.walk.R
import org.greenrobot.eventbus.EventBus
import unnamed.AppConfigLoader
import unnamed.DelayedTask
import unnamed.EventTracker
import unnamed.Logger
import unnamed.MainThreadHandler
import unnamed.DeviceState

/**
 * 零门槛领红包弹框
 */
class NewLmkHongbaoDialogFragment : BaseDialogFragment(),
    View.OnClickListener {

    private var taskId: String? = null

    /**
     * Ad position passed to RewardVideoParam; stays 0 unless showDialog sets it.
     */
    private var position: Int = 0

    companion object Factory {
        /**
         * 创建弹框
         */
        fun create(): NewLmkHongbaoDialogFragment {
            // Starts with an empty arguments Bundle; taskId and position arrive through showDialog
            // instead.
            return NewLmkHongbaoDialogFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * 关闭弹框
     */
    private fun dismissDialog() {
        dismissSafely(true)
    }

    /**
     * 请求看广告获取奖励
     */
    private fun requestReward() {
        //请求参数
        val params = RewardVideoParam()
        //类型
        params.setType(23000)
        //任务id
        params.setTaskId(taskId)
        //广告位置
        params.setPosition(position)

        showRewardVideo(params)
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.closeIv -> {
                // When xxlWrongClickSwitch is 1 and DeviceState.getState() returns 111, the
                // dismissal waits 1500 ms; in every case the close event below is posted at once.
                if (AppConfigLoader.cachedConfig.xxlWrongClickSwitch == 1 && DeviceState.getState() == 111) {
                    MainThreadHandler.postDelayed(object : DelayedTask() {
                        override fun run() {
                            dismissDialog()
                        }
                    }, 1500L)
                } else {
                    dismissDialog()
                }
                // Posted with false and a fixed name, without checking moduleType.
                EventBus.getDefault().post(GoldCloseEvent("零门槛红包领取", false))
            }

            /**
             * 弹框展示按钮
             */
            R.id.btnLay -> {
                // The video is requested before the dialog is dismissed; the tap is tracked
                // afterwards.
                requestReward()
                dismissDialog()
                EventTracker.getInstance()
                    .onEvent(appContext, "homepg_flowhbopen_click")
            }

        }
    }

    override fun getLayoutId() = R.layout.dialog_new_lmk_hong_bao

    override fun initView(view: View) {

        logTag = "NewLmkHongbaoDialogFragment"

        //展示按钮
        val btnLay = view.findViewById<View>(R.id.btnLay)

        closeIv = view.findViewById<ImageView>(R.id.closeIv)

        closeIv?.setOnClickListener(this)
        btnLay.setOnClickListener(this)

        // Makes the button visible and attaches the same button animation the result dialog uses.
        btnLay.visibility = View.VISIBLE

        btnLay.animation =
            AnimationUtils.loadAnimation(appContext, R.anim.dialog_double_btn_anim)
    }

    /**
     * 展示弹框
     * @param manager
     * @param tag
     * @param taskId 任务id
     */
    fun showDialog(manager: FragmentManager?, tag: String?, taskId: String?, position: Int) {
        this.taskId = taskId
        this.position = position
        Logger.log(logTag, "taskId = $taskId")
        // Throws a NullPointerException if manager is null; taskId and position are already
        // stored, so they are ready for later taps.
        super.show(manager!!, tag)
        // moduleType is assigned only after show is called.
        moduleType = "零门槛红包弹窗"
    }

}
