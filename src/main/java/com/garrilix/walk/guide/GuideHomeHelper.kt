/*
 * Runs the popups on the walk home screen: the limited-time signup dialog, the new-user red
 * packet, random withdrawal, sign-in and withdrawal-success dialogs. Most show methods first check
 * that the activity is alive and that a per-instance once flag is unset, then start from
 * createPopupBuilder and store the shown popup in the companion's shownPopup, so
 * isHomeGuideShowing can report it. startGuideFlow uses cached config and a preference flag to
 * choose between showing the new-user dialog after 400 ms and posting StepRewardEvent at once.
 * Outcomes reach other screens through EventBus events and Int callbacks.
 */
package com.garrilix.walk.guide

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity

import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.ad.msdk.presenter.RewardSingleNewPresenter
import com.garrilix.ad.msdk.presenter.RewardXrhlSinglePresenter
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.qcjb.SignupActivityBean
import com.garrilix.common.bean.walk.AppUpdateEvent
import com.garrilix.common.bean.walk.RedPacketBean
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.AdActionType
import com.garrilix.common.event.GuideDismissEvent
import com.garrilix.common.event.LimitedDialogClosedEvent
import com.garrilix.common.event.StepRewardEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.SingletonHolder
import com.garrilix.walk.dialog.RandomTxDialog
import com.garrilix.walk.dialog.RedPacketDialogFragment
import com.garrilix.walk.dialogk.KNewSignInTaskDialog
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.dialogk.KNewUserRedPacketDialog
import com.garrilix.walk.home.model.NewUserRedPacketModel
import com.garrilix.walk.home.model.SignupActivityModel2
import com.garrilix.walk.home.model.WithdrawModel2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

import org.greenrobot.eventbus.EventBus

import unnamed.AdConfig
import unnamed.ActivityUtils
import unnamed.AppConfigLoader
import unnamed.DataCallback
import unnamed.DensityUtils
import unnamed.EventTracker
import unnamed.Logger
import unnamed.SpHelper
import unnamed.UserManager

/**
 * 首页引导弹窗管理器
 */
class GuideHomeHelper private constructor(activity: Activity?) {

    /**
     * Set only by the constructor and may be null, so every method that uses it with !! first
     * passes it to ActivityUtils.isActivityAlive.
     */
    var activity: Activity? = activity
        private set

    internal val TAG = "GuideHomeHelper"
    /**
     * Bound to the main looper so the delayed new-user dialog is built on the UI thread.
     */
    private var handler = Handler(Looper.getMainLooper())

    // 本次会话是否已弹过新人弹窗
    private var newUserDialogShown = false
    // 限时弹窗当前会话是否已展示
    private var limitedDialogShown = false
    // 步行页引导流程是否已启动
    private var guideFlowStarted = false
    // 本次会话是否已弹过随机提现弹窗
    private var randomTxDialogShown = false
    // 本次会话是否已弹过签到弹窗
    private var signInDialogShown = false

    /**
     * Instances come from the SingletonHolder through the private constructor; shownPopup and
     * shouldShowWalkGuide live here, so they do not depend on any one instance.
     */
    companion object : SingletonHolder<GuideHomeHelper, Activity>(::GuideHomeHelper) {

        /**
         * 检查是否需要显示步行赚首页新手引导
         * @return true=需要显示引导，false=跳过引导
         */
        @JvmStatic
        fun shouldShowWalkGuide(): Boolean {
            // The limited dialog's close and play handlers write this key as true, so after either
            // is tapped this returns false.
            val hasShown = SpHelper.getBoolean("KEY_WALK_HOME_SHOW_GUIDE", false)
            return !hasShown
        }

        // 最近展示的首页引导弹窗
        private var shownPopup: BasePopupView? = null

        /**
         * 首页引导弹窗是否正在展示
         */
        fun isHomeGuideShowing(): Boolean = shownPopup?.isShow == true
    }

    /**
     * 展示限时报名弹窗
     */
    fun showLimitedDialog(launcher: ActivityResultLauncher<Intent>?) {
        if (!ActivityUtils.isActivityAlive(activity)) return
        // The flag is set before the dialog is built, so a second call does nothing, even while
        // the first dialog is showing; nothing shown here resets it.
        if (limitedDialogShown) return
        limitedDialogShown = true
        val builder = createPopupBuilder(activity!!)
        builder.आ(0)
        builder.ೡ(DeviceUtil.getScreenWidthPx(activity!!))
        val dialog = LimitedActivityDialog(activity!!, object : LimitedActivityDialog.Listener {
            override fun onCloseClick() {
                // Either way, the guide is marked done. The event then depends on
                // shouldShowMainGuide: GuideDismissEvent if the main guide should follow,
                // otherwise LimitedDialogClosedEvent.
                SpHelper.putBoolean("KEY_WALK_HOME_SHOW_GUIDE", true)
                if (GuideMainUtils.shouldShowMainGuide()) {
                    EventBus.getDefault().post(GuideDismissEvent(true))
                } else {
                    EventBus.getDefault().post(LimitedDialogClosedEvent(true))
                }
            }

            override fun onConfirmClick() {
                val link = AppConfigLoader.cachedConfig?.ctivity_rules_link
                // A null or empty link shows a toast instead of opening the web page.
                if (!TextUtils.isEmpty(link)) {
                    val intent = Intent(this@GuideHomeHelper.activity!!, WebActivity::class.java)
                    intent.putExtras(bundleOf("web_url" to link, "web_titlebar_bg_is_alpha" to true))
                    this@GuideHomeHelper.activity!!.startActivity(intent)
                } else {
                    ToastHelper.show("暂无链接")
                }
            }

            override fun onPlayClick() {
                // This is written before the signup request, so the guide is skipped later even if
                // signup fails.
                SpHelper.putBoolean("KEY_WALK_HOME_SHOW_GUIDE", true)
                with(SignupActivityModel2(object : DataCallback<SignupActivityBean.Result> {
                    override fun onSuccess(result: SignupActivityBean.Result?, type: Int) {
                        // A null result or bm_is_success equal to "0" counts as failure; any other
                        // value goes on as success.
                        if (result == null || result.bm_is_success == "0") {
                            ToastHelper.show("报名失败!")
                            return
                        }
                        // Marks the cached user data with status 2, then launches the answer
                        // screen through the launcher (nothing happens if the launcher is null)
                        // and sets guideSuppressed.
                        AppConfigLoader.cachedConfig?.userData?.bmCgStatus = 2
                        launcher?.launch(Intent(this@GuideHomeHelper.activity, AnswerQYActivity::class.java))
                        GuideMainUtils.guideSuppressed = true
                    }

                    override fun onError(errMsg: String?, type: Int) {
                        ToastHelper.show("报名失败!")
                    }
                })) {
                    // Runs on the new model; its result arrives in the callback above.
                    loadSignupActivity()
                }
            }
        })
        builder.asCustom(dialog)
        shownPopup = dialog.ಏ()
    }

    /**
     * 启动首页引导流程
     */
    fun startGuideFlow() {
        if (guideFlowStarted) return
        guideFlowStarted = true
        // Event registration comes before the decision, so it happens on both branches.
        GuideMainUtils.registerGuideEvents()
        val hasUserData = AppConfigLoader.cachedConfig.userData != null
        // Example: userData.isNew = 1 and KEY_NEW_USER_RED unset gives the dialog after 400 ms;
        // isNew = 0 or the key set to true posts StepRewardEvent at once. KEY_NEW_USER_RED is set
        // only when the red packet request succeeds.
        val shouldShowNewUser = hasUserData &&
                AppConfigLoader.cachedConfig.userData.isNew != 0 &&
                !SpHelper.getBoolean("KEY_NEW_USER_RED", false)
        if (shouldShowNewUser) {
            EventTracker.getInstance().onEvent(JlApp.instance, "count_show_new_user_red")
            handler.postDelayed({
                // userData is read again when the delay ends, not at scheduling time.
                showNewUserDialog(AppConfigLoader.cachedConfig.userData)
            }, 400L)
        } else {
            // 不弹新人红包时直接发送事件
            EventBus.getDefault().post(StepRewardEvent(true))
        }
    }

    /**
     * 展示随机提现弹窗
     */
    fun showRandomTxDialog(callback: (Int) -> Unit) {
        if (!ActivityUtils.isActivityAlive(activity)) return
        if (randomTxDialogShown) return
        randomTxDialogShown = true
        // 记录随机提现弹窗展示次数
        SpHelper.putInt("SHOW_RANDOM_TX_DIALOG_COUNT", SpHelper.getInt("SHOW_RANDOM_TX_DIALOG_COUNT", 0) + 1)
        val builder = createPopupBuilder(activity!!)
        // The dialog width is the screen width minus 56 dp.
        builder.ೡ(DeviceUtil.getScreenWidthPx(activity!!) - DensityUtils.dpToPx(56f))
        val dialog = RandomTxDialog(activity!!, callback)
        builder.asCustom(dialog)
        shownPopup = dialog.ಏ()
    }

    /**
     * 展示首页签到弹窗
     */
    fun showSignInDialog(preLoadedBean: SignInDataHomeBean?, callback: (Int) -> Unit) {
        if (!ActivityUtils.isActivityAlive(activity)) return
        // A null bean returns before the flag is set, so a later call with data can still show the
        // dialog.
        if (preLoadedBean == null) return
        if (signInDialogShown) return
        signInDialogShown = true
        Logger.d("NewUserToAds ", "---显示首页签到弹窗---")

        val builder = createPopupBuilder(activity!!)
        builder.आ(0)
        builder.ೡ(DeviceUtil.getScreenWidthPx(activity!!))
        // Both closures receive the callback; the first also gets the bean and this helper to act
        // on.
        val dialog = KNewSignInTaskDialog(activity!!, preLoadedBean,
            GuideHomeHelperShowSignInDialogClosure(preLoadedBean, callback, this@GuideHomeHelper),
            GuideHomeHelperShowSignInDialogClosure2(callback))
        builder.asCustom(dialog)
        shownPopup = dialog.ಏ()
    }

    /**
     * 提现日常奖励（签到弹窗调用）
     */
    internal fun withdrawDailyGold(gold: SignInDataHomeBean.DailyGold?, callback: (Int) -> Unit) {
        // With a null gold, no request is made and the callback is never invoked.
        if (gold == null) return
        val model = WithdrawModel2(object : DataCallback<WithdrawResult> {
            override fun onSuccess(result: WithdrawResult?, type: Int) {
                // Marks the result with payType 2 and calendar reminder on before the success
                // dialog shows it; a failed request reports 1 to the callback instead.
                result?.payType = 2
                result?.isShowCalendarRemind = true
                showWithdrawSuccess(result, callback)
            }
            override fun onError(errMsg: String?, type: Int) {
                callback(1)
            }
        })
        // Arguments in order: amount as string, user id, empty string, gold type, empty string,
        // "2".
        model.requestWithdraw(
            gold.money.toString(),
            UserManager.getInstance().getUserId(),
            "",
            gold.type,
            "",
            "2"
        )
    }

    /**
     * 展示新人红包弹窗
     */
    private fun showNewUserDialog(userData: AppConfigBean.UserDataBean) {
        if (!ActivityUtils.isActivityAlive(activity)) return
        if (newUserDialogShown) return
        newUserDialogShown = true
        Logger.d("NewUserToAds ", "---显示新人红包弹窗---")

        val builder = createPopupBuilder(activity!!)
        builder.ೡ(DeviceUtil.getScreenWidthPx(activity!!))
        // Type 1 means open the packet; any other value is handled as closing.
        val dialog = KNewUserRedPacketDialog(activity!!, userData, { type ->
            if (type == 1) {
                // 开红包：需看激励视频时先看视频，再请求新人红包
                if (userData.isVideo_close) {
                    requestNewUserRedPacket()
                } else {
                    Logger.d("NewUserToAds ", "---显示新人红包弹窗，激励视频---")
                    if (!AdConfig.isSingleNewReward()) {
                        var record = RewardXrhlSinglePresenter.get(activity!!)
                        record.withForceShow(true)
                        record.showRewardVideo(activity!!, AdActionType.NEW_USER_RED_PACKET, object :
                            RewardXrhlSinglePresenter.RewardCallback {
                            override fun success() {
                                requestNewUserRedPacket()
                            }
                        })
                    } else {
                        var record = RewardSingleNewPresenter.get(activity!!)
                        record.setForceShow(true)
                        record.showRewardVideo(activity!!, AdActionType.NEW_USER_RED_PACKET, object :
                            RewardSingleNewPresenter.RewardCallback {
                            override fun success() {
                                requestNewUserRedPacket()
                            }
                        })
                    }
                }
            } else {
                // 关闭按钮
                Logger.d("NewUserToAds ", "---关闭新人红包弹窗---")
                // AppUpdateEvent is posted only when nuser_double_red_packet is 0, while
                // StepRewardEvent is always posted on close.
                if (AppConfigLoader.cachedConfig.nuser_double_red_packet == 0) {
                    EventBus.getDefault().post(AppUpdateEvent(true, ""))
                }
                EventBus.getDefault().post(StepRewardEvent(true))
            }
        })
        builder.asCustom(dialog)
        shownPopup = dialog.ಏ()

        // 标记已显示
        AppConfigLoader.cachedConfig.setNewConfig(false)
        AppConfigLoader.cachedConfig.userData?.isNew = 0
    }

    /**
     * 请求新人红包
     */
    internal fun requestNewUserRedPacket() {
        val model = NewUserRedPacketModel(object : DataCallback<RedPacketBean> {
            override fun onSuccess(result: RedPacketBean?, type: Int) {
                // A null result ends here, with no dialog and no StepRewardEvent; on success the
                // persisted key stops startGuideFlow from offering the packet again.
                if (result == null) return
                SpHelper.putBoolean("KEY_NEW_USER_RED", true)
                Logger.i(TAG, "did = ${result.did} gold = ${result.hongbao_gold}")
                showRedPacketDialog(result)
            }
            override fun onError(errMsg: String, type: Int) {
                Logger.i(TAG, "errMsg = $errMsg")
                // A failed request still posts StepRewardEvent, so the home flow goes on without
                // the packet.
                EventBus.getDefault().post(StepRewardEvent(true))
            }
        })
        model.requestRedPacket(UserManager.getInstance().getUserId())
    }

    /**
     * 展示红包弹窗
     */
    internal fun showRedPacketDialog(bean: RedPacketBean) {
        if (!ActivityUtils.isActivityAlive(activity)) return
        Logger.d("NewUserToAds ", "---新用户获得奖励，红包弹窗---")
        val fragment = RedPacketDialogFragment.newInstance()
        // The cast needs the activity to be a FragmentActivity, because the fragment is shown
        // through its supportFragmentManager.
        fragment.show((activity!! as FragmentActivity).supportFragmentManager, "RedPacketDialog", bean)
        // Closing the packet dialog triggers notifyHomeRefresh.
        fragment.setOnCloseListener { notifyHomeRefresh() }
    }

    /**
     * 展示提现成功弹窗
     */
    internal fun showWithdrawSuccess(result: WithdrawResult?, callback: (Int) -> Unit) {
        if (!ActivityUtils.isActivityAlive(activity)) return
        // A null result shows nothing, and the callback is not invoked.
        result?.let {
            val builder = createPopupBuilder(activity!!)
            // The dialog width is the screen width minus 40 dp.
            builder.ೡ(DeviceUtil.getScreenWidthPx(activity!!) - DensityUtils.dpToPx(40f))
            val dialog = KNewTxSuccessDialog(activity!!, it, callback)
            builder.asCustom(dialog)
            shownPopup = dialog.ಏ()
        }
    }

    /**
     * 创建弹窗基础构造器
     */
    private fun createPopupBuilder(activity: Activity): XPopup.Builder {
        // Every XPopup dialog here starts from this same configuration with a scale-and-fade
        // animation from the center; callers then add their own settings.
        val builder = XPopup.Builder(activity)
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.ࢠ(false)
        builder.ᒻ(false)
        builder.Ԝ(true)
        builder.ሊ(false)
        builder.ᅫ(false)
        builder.ܙ(false)
        return builder
    }

    /**
     * 发送刷新事件给首页
     */
    private fun notifyHomeRefresh() {
        // The refresh targets the home main position, and StepRewardEvent follows it.
        EventBus.getDefault().post(RefreshHomeEvent(true, RefreshHomeEvent.POSITION_HOME_MAIN))
        EventBus.getDefault().post(StepRewardEvent(true))
    }

    // 空操作
    fun doNothing() {}
}
