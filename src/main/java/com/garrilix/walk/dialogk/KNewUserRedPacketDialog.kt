/*
 * Shows a centred new-user red packet popup and reports the user's choice through callback, with 0
 * meaning close and 1 meaning watch the video. onCreate binds the views and renders the HTML money
 * text. When the legacy presenter is in use, onCreate also preloads a reward ad. onShow reveals
 * the close button and, if the remote switch is on, starts a one-second ticker. When the ticker
 * reaches zero it fires callback(1) if an ad is loaded, or otherwise shows a waiting text and
 * checks again later. onDismiss stops the ticker so that a later show starts a new one.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import com.garrilix.ad.msdk.presenter.RewardSingleNewPresenter
import com.garrilix.ad.msdk.presenter.RewardXrhlSinglePresenter
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.walk.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.ext.view.visible

import unnamed.ActivityUtils
import unnamed.AdConfig
import unnamed.AppConfigLoader
import unnamed.SpHelper

/**
 * 新人红包弹框
 */
@SuppressLint("ViewConstructor")
class KNewUserRedPacketDialog (activity: Activity,
                              private val userDataBean: AppConfigBean.UserDataBean,
                              private val callback: (Int) -> Unit) : BaseCenterPopupView(activity) {

    private val activity = activity
    //倒计时
    private var remainingSeconds: Int = 0
    private var countDownTimer: CountDownTimer? = null
    private var closeView: TextView? = null
    private var countDownView: TextView? = null

    /**
     * Becomes false the first time zero is reached without a loaded ad, and nothing sets it back
     * to true.
     */
    private var rewardReady=true

    //0 关闭 1 点击看视频
    private fun onCloseClick(view: View?) {
        callback(0)
        dismiss()
    }

    private fun onWatchVideoClick(view: View?) {
        callback(1)
        dismiss()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        // The null check keeps a repeated onShow from starting a second ticker, and onDismiss
        // clears the field again.
        if (countDownTimer == null) {
            countDownView?.visible()
            // A Long.MAX_VALUE duration means the timer never ends by itself, so only cancel()
            // stops it.
            countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // The first tick fires right at start, so a start value of 5 shows 4 first and
                    // reaches zero on the fifth tick, about four seconds later.
                    remainingSeconds--
                    if (remainingSeconds == 0) {
                        countDownView?.text="奖励发放中..."
                        //不可用
                        if(!isRewardAvailable()){
                            rewardReady=false
                            // Restarting at 4 shows the waiting text for ticks 3, 2 and 1, then
                            // checks the ad again at the next zero.
                            remainingSeconds=4
                        }else {
                            //直接点击
                            callback(1)
                            // cancel() runs before dismiss(), so no tick fires callback again
                            // while the popup closes.
                            cancel()
                            dismiss()
                        }

                    } else if (remainingSeconds < 0) {
                        //重新刷新时间
                        loadRedTime()
                    } else if(!rewardReady){
                        countDownView?.text="奖励发放中..."
                    }else{
                        countDownView?.text = "（${remainingSeconds}秒后自动发送奖励）"
                    }
                }

                override fun onFinish() {
                }
            }
            countDownTimer?.start()
        }
    }

    //设置新人红包弹窗的默认展示时间
    private fun loadRedTime() {
        val userData = AppConfigLoader.cachedConfig.userData
        // Values of 1 or less leave remainingSeconds unchanged. From its default of 0, the first
        // tick makes it -1, and the ticker then reloads the value every second until a usable one
        // arrives.
        if (userData != null&&userData.nuser_red_time>1) {
            remainingSeconds = userData.nuser_red_time
        }
    }



    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_k
    }

    override fun onCreate() {
        super.onCreate()
        loadRedTime()
        closeView = findViewById(R.id.closeTv)
        val watchVideo = findViewById<ImageView>(R.id.watch_video)
        val coinTv = findViewById<TextView>(R.id.coin_tv)
        countDownView = findViewById(R.id.countDownTv)
        closeView?.setOnClickListener { view -> onCloseClick(view) }
        watchVideo.setOnClickListener { view -> onWatchVideoClick(view) }
        // Treats money as HTML markup. When money is empty, the layout's own text stays.
        if (userDataBean.money.isNotEmpty()) {
            coinTv.text = Html.fromHtml(userDataBean.money, Html.FROM_HTML_MODE_COMPACT)
        }
        watchVideo.animation =
            AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)

        SpHelper.putBoolean("KEY_SHOW_GUIDE", false)
        // Preloads the legacy reward ad so that isRewardAvailable can succeed once the countdown
        // ends.
        if (!AdConfig.isNewPresenterEnabled()){
            RewardXrhlSinglePresenter.get(activity)
        }  //提前加载一条激励视频
    }

    //判断是还有广告
    fun isRewardAvailable(): Boolean {
        // Uses the same AdConfig flag as onCreate to pick which presenter's load state to report.
        return if (!AdConfig.isNewPresenterEnabled()){
            RewardXrhlSinglePresenter.get(activity).isLoadSuccess()
        }
        else{
            RewardSingleNewPresenter.get(activity).isLoadSuccess()
        }

    }


    override fun onShow() {
        super.onShow()
        if (!JlApp.isMainProcess()) {
            closeView?.visible()
        } else {
            // Waits three seconds off the main thread, then touches the view on Main, but only if
            // the activity is still alive.
            GlobalScope.launch {
                delay(3000)
                withContext(Dispatchers.Main) {
                    if (ActivityUtils.isActivityAlive(activity)){
                        closeView?.visible()
                    }
                }
            }
        }
        //加载后台配置
        val userData = AppConfigLoader.cachedConfig.userData
        // Without switch value 1 there is no countdown and no automatic reward, only the two
        // buttons.
        if (userData != null&&userData.nuserRedSwitch==1) {
            //开启红包开关
            startCountDown()

        }
    }

    override fun onDismiss() {
        super.onDismiss()
        countDownTimer?.cancel()
        // Nulling the field lets startCountDown create a fresh timer if the popup is shown again.
        countDownTimer = null
    }

}
