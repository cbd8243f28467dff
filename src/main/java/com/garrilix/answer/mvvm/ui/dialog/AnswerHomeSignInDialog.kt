/*
 * Shows a centered sign-in popup built from the supplied daily reward list. It lets the user claim
 * today's reward either directly or after a reward video, and reports the claim to the view model.
 * onCreate binds the layout, fills in today's title and amounts, and builds the two grid adapters.
 * SignClickHandler is attached through data binding and switches between the sign-in container and
 * the content layout, or closes the popup. While shown, the popup listens on EventBus, where an
 * ANSWER_SIGN event triggers the mode "2" report; it unregisters on dismiss.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogAnswerHomeSignInBinding
import com.garrilix.answer.mvvm.ui.adapter.SignInAdapter
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.event.AdActionType
import com.garrilix.common.event.QuestionSignInEvent
import com.garrilix.common.utils.ClickThrottle
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.EventTracker

/**
 * 签到
 */
@SuppressLint("ViewConstructor")
class AnswerHomeSignInDialog(
    activity: Activity,
    private val viewModel: AnswerHomeViewModel,
    private val dailyGolds: List<AnswerSignInBean.Result.Daily_gold>?
) : BaseCenterPopup(
    activity
) {
    private var binding: DialogAnswerHomeSignInBinding? = null
    private var firstRowAdapter: SignInAdapter? = null
    private var secondRowAdapter: SignInAdapter? = null
    /**
     * Holds the entries flagged is_today, and only the first one is ever read. It becomes null
     * when dailyGolds is null, so every use goes through isNullOrEmpty or safe calls.
     */
    private var todayGolds: List<AnswerSignInBean.Result.Daily_gold>? = emptyList()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_home_sign_in
    }

    /**
     * Delivered on the main thread. Events with any other action are ignored, so this path reports
     * only the video-based sign-in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerSignEvent(event: QuestionSignInEvent?) {
        if (event != null && event.action == AdActionType.ANSWER_SIGN) {
            reportSign("2")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // The guard is needed because onShow registers too, and EventBus throws when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding = DataBindingUtil.bind<DialogAnswerHomeSignInBinding>(getPopupImplView())

        showBannerAd(
            binding?.bottomFrame,
            BottomADParam(true, "答题首页签到弹窗底部", "")
        )

        todayGolds = dailyGolds?.filter { it.is_today == true }
        if (!todayGolds.isNullOrEmpty()) {
            binding?.titleText?.apply {
                // An is_signed of 0 shows the draw text. Any other value, including null, shows
                // the come-back-tomorrow text.
                text = if (todayGolds?.get(0)?.is_signed == 0) {
                    context.getString(R.string.draw)
                } else {
                    context.getString(R.string.tomorrow_come)
                }
            }
            binding?.apply {
                tipText.text = "¥" + todayGolds?.get(0)?.money
                rewardText.text = "¥" + todayGolds?.get(0)?.video_money
            }
        }
        // The first grid takes indices 0–3 once there are at least 4 entries, and the second takes
        // 4–6 only with 7 or more. With 5 entries, for example, the first row shows 4 items while
        // secondRowAdapter stays null, leaving rewardGrid without an adapter.
        if ((dailyGolds?.size ?: 0) > 3) {
            firstRowAdapter = SignInAdapter(context, dailyGolds?.subList(0, 4))
        }
        if ((dailyGolds?.size ?: 0) >= 7) {
            secondRowAdapter = SignInAdapter(context, dailyGolds?.subList(4, 7))
        }
        binding?.apply {
            weekGrid.adapter = firstRowAdapter
            rewardGrid.adapter = secondRowAdapter
            // SignClickHandler is an inner class, so its handlers read this popup's todayGolds and
            // binding directly.
            setClickHandler(SignClickHandler())
        }
    }

    // 内部类处理所有点击事件
    inner class SignClickHandler {
        // 普通签到按钮点击
        fun onNormalSignClick() {
            // Each handler returns early when the throttle rejects the click. The normal path then
            // reports mode "1" immediately.
            if (!ClickThrottle.isDobberClick5Allowed()) return
            EventTracker.getInstance().trackEvent(JlApp.appContext, "cgpg_normalsign_click")
            reportSign("1")
        }

        // 高级签到按钮点击
        fun onSeniorSignClick() {
            if (!ClickThrottle.isDobberClick5Allowed()) return
            EventTracker.getInstance().trackEvent(JlApp.appContext, "cgpg_seniorsign_click")
            // Only starts the reward video. The claim is reported later in onAnswerSignEvent, and
            // only if an ANSWER_SIGN event arrives while the popup is registered.
            showRewardVideo(
                RewardVideoParam().apply {
                    this.taskId = ""
                    this.did = ""
                    this.position = AdActionType.ANSWER_SIGN
                    this.type = 1005
                }
            )
        }

        // 签到方式选择点击
        fun onSignButtonClick() {
            if (!ClickThrottle.isDobberClick5Allowed()) return
            // Opens the content layout only when today's entry exists and is unsigned. An empty
            // list or an already-signed day closes the popup instead.
            if (!todayGolds.isNullOrEmpty() && todayGolds?.get(0)?.is_signed == 0) {
                binding?.apply {
                    contentLayout.visible()
                    signInContainer.gone()
                }
            } else {
                dismiss()
            }
        }

        // 切换签到视图
        fun onToggleSignView() {
            if (!ClickThrottle.isDobberClick5Allowed()) return
            // Works as a back action: from the content layout it returns to the sign-in container,
            // and from anywhere else it closes the popup.
            if (binding?.contentLayout?.visibility == View.VISIBLE) {
                binding?.apply {
                    contentLayout.gone()
                    signInContainer.visible()
                }
            } else {
                dismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops a dismissed popup from receiving events. onShow registers it again if it is
        // reopened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun reportSign(mode: String){
        // Nothing is sent when there is no entry for today; otherwise the first today entry's day
        // goes to the view model as a string.
        if(!todayGolds.isNullOrEmpty()){
            viewModel.answerSignIn(mode, todayGolds?.get(0)?.day.toString())
        }
    }

}
