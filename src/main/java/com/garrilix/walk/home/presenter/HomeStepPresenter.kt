/*
 * Drives the home step screen by sitting between a NewHomeStepView and a set of request models.
 * Most models are built with this presenter as their ResultListener and report back through onData
 * or onMessage with an integer type. That type is compared with each model's own type to pick a
 * view update, an EventBus post or a preference write. The gold-reward models instead report
 * through GoldCallback adapters that set the bean's type before passing it on to goldListener.
 * Public methods either start a model request with the stored uid or forward to a single view
 * method.
 */
package com.garrilix.walk.home.presenter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.walk.BaiYuanListBean
import com.garrilix.common.bean.walk.BaiYuanTKEvent
import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.OneKeyLoginEvent
import com.garrilix.common.event.VerifyResultEvent
import com.garrilix.common.event.WithdrawEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ToastUtils
import com.garrilix.walk.home.fragment.NewHomeStepFragment
import com.garrilix.walk.home.model.BaiYuanActivityModel
import com.garrilix.walk.home.model.GoldInfoModel
import com.garrilix.walk.home.model.HomeExerciseModel
import com.garrilix.walk.home.model.HomeExerciseRewardModel
import com.garrilix.walk.home.model.HomeHeaderTaskModel
import com.garrilix.walk.home.model.AddGoldModel2
import com.garrilix.walk.home.model.HomeMainRewardModel
import com.garrilix.walk.home.model.NetFlowModel
import com.garrilix.walk.home.model.NewHomeStepModel
import com.garrilix.walk.home.model.RandomTxModel
import com.garrilix.walk.home.model.RequestTypeModel
import com.garrilix.walk.home.model.SignRemindSubsidyModel
import com.garrilix.walk.home.model.TaskRuleModel
import com.garrilix.walk.home.model.WithdrawModel
import com.garrilix.walk.home.model.WithdrawModel3
import com.garrilix.walk.home.model.WithdrawMoneyModel
import com.garrilix.walk.home.model.YiDunVerifyModel
import com.garrilix.walk.home.view.NewHomeStepView
import com.garrilix.walk.utils.RewardToast

import org.greenrobot.eventbus.EventBus

import unnamed.CountdownCallback
import unnamed.DataCallback
import unnamed.DelayedTask
import unnamed.GoldCallback
import unnamed.HomeListener
import unnamed.Logger
import unnamed.MainThreadHandler
import unnamed.OneKeyLoginModel
import unnamed.ResultListener
import unnamed.SpHelper
import unnamed.StepEventListener
import unnamed.UserManager
import unnamed.WithdrawCallback

/**
 * Also acts as the StepEventListener and WithdrawCallback handed to its models, so one instance
 * collects every model result for the screen.
 */
class HomeStepPresenter(
    private val activity: Activity,
    private val fragment: NewHomeStepFragment,
    listener: HomeListener,
    private val goldListener: GoldCallback,
) :
    ResultListener<Any>, StepEventListener, WithdrawCallback {

    /**
     * Set only through setCountdownCallback and may stay null, in which case timer results are
     * dropped.
     */
    private var countdownCallback: CountdownCallback<Long>? = null
    /**
     * Read once when the presenter is built, so every request below sends that same uid.
     */
    private val uid = UserManager.getInstance().uid

    /**
     * The view gets this presenter as its callback target, so view actions and model results meet
     * here.
     */
    private val stepView: NewHomeStepView = NewHomeStepView(activity, this, listener)

    /**
     * Each model built with this reports through onData and onMessage, where its type value
     * selects the branch.
     */
    private val signModel: NetFlowModel = NetFlowModel(this)

    private val dailyTaskModel: HomeHeaderTaskModel = HomeHeaderTaskModel(this)
    private val stepModel: NewHomeStepModel = NewHomeStepModel(this)
    private val balanceModel: RandomTxModel = RandomTxModel(this)
    private val withdrawModel = WithdrawMoneyModel(this)
    private val captchaModel = YiDunVerifyModel(this)
    private val oneKeyLoginModel = OneKeyLoginModel(this)
    private val accountModel = WithdrawModel(this)
    private val goldModel = SignRemindSubsidyModel(this)
    private val baiYuanModel = BaiYuanActivityModel(this)

    /**
     * Reports straight to goldListener, so its GoldBean keeps whatever type the model set.
     */
    private val taskModel = HomeMainRewardModel(goldListener)
    private var homeTaskModel: TaskRuleModel = TaskRuleModel(this)

    private var payModel = WithdrawModel3(this);
    /**
     * Tags beans from this model with type 0 so goldListener can tell its results from the others;
     * errors pass through untouched.
     */
    private val rewardModel = HomeExerciseRewardModel(object :
        GoldCallback {
        override fun onGoldResult(bean: GoldBean?, gold: String?) {
            if (bean != null) {
                bean.type = 0
            }
            goldListener.onGoldResult(bean, gold)
        }

        override fun onError2(error: String?) {
            goldListener.onError2(error)
        }

    })
    /**
     * Same adapter as above, but tags type 1.
     */
    private val taskStartModel = HomeExerciseModel(object :
        GoldCallback {
        override fun onGoldResult(bean: GoldBean?, gold: String?) {
            if (bean != null) {
                bean.type = 1
            }
            goldListener.onGoldResult(bean, gold)
        }

        override fun onError2(error: String?) {
            goldListener.onError2(error)
        }

    })
    /**
     * Tags type 2, the same tag as didModel below, so goldListener cannot tell these two sources
     * apart by type.
     */
    private val ecpmModel = GoldInfoModel(object :
        GoldCallback {
        override fun onGoldResult(bean: GoldBean?, gold: String?) {
            if (bean != null) {
                bean.type = 2
            }
            goldListener.onGoldResult(bean, gold)
        }

        override fun onError2(error: String?) {
            goldListener.onError2(error)
        }

    })

    private var didModel = AddGoldModel2(object :
        GoldCallback {
        override fun onGoldResult(bean: GoldBean?, gold: String?) {
            if (bean != null) {
                bean.type = 2
            }
            goldListener.onGoldResult(bean, gold)
        }

        override fun onError2(error: String?) {
            goldListener.onError2(error)
        }

    })

    /**
     * True once the host activity is finishing or destroyed; onData checks it first so late
     * results never touch a dead view, while onMessage does not check it.
     */
    private fun isHostInvalid(): Boolean {
        return (activity is Activity && activity.isFinishing) || activity.isDestroyed
    }

    override fun onRuleLoaded(listBean: HomeTask.DataBean.ListBean?) {
        fragment.onTaskRuleClick(listBean)
    }

    /**
     * Checks the types in order and stops at the first match; errors from models not listed here,
     * such as the sign, task, withdraw-info, gold and activity-list models, are dropped without
     * any message.
     */
    override fun onMessage(error: String?, type: Int) {
        if (type == stepModel.dataType) {
            stepView.onLoadFailed(error)
        } else if (type == balanceModel.requestType) {
            ToastUtils.postShortFormatOnMainThread(error)
        } else if (type == captchaModel.verifyType) {
            // Failed captcha checks are reported only as a false result, and the error text is not
            // forwarded.
            EventBus.getDefault().post(VerifyResultEvent(false))
        } else if (type == oneKeyLoginModel.loginType) {
            val event = OneKeyLoginEvent(false)
            event.setMessage(error ?: "")
            EventBus.getDefault().post(event)
        } else if (type == accountModel.requestType) {
            var event = WithdrawEvent()
            event.setResult(false)
            event.setMessage(error ?: "")
            EventBus.getDefault().post(event)
        }
    }


    /**
     * Routes a successful result by comparing type with each model's type in turn; data of an
     * unexpected class is skipped silently in most branches.
     */
    override fun onData(data: Any?, type: Int) {
        if (isHostInvalid()) {
            return
        }
        if (type == stepModel.dataType) {
            if (data is List<*>) {
                stepView.showUserInfo(data)
            }
            // the header tasks are loaded shortly after the page data
            MainThreadHandler.postDelayed(object : DelayedTask() {
                override fun run() {
                    loadDailyTasks()
                }
            }, 300)
        } else if (type == stepModel.timeType) {
            if (data != null) {
                // The timer value comes in as seconds and is passed on in milliseconds, e.g. 90
                // becomes 90000.
                countdownCallback?.onCountdown(1000 * (data as Int).toLong(), type)
            }
        } else if (type == dailyTaskModel.requestType) {
            if (data != null && data is List<*>) {
                // Elements that are not MainHeaderTaskBean are dropped instead of failing the
                // whole list.
                stepView.updateTaskBeans(data.filterIsInstance<MainHeaderTaskBean>())
            }
        } else if (type == signModel.getSignType()) {
            if (data != null && data is SignRewardBean) {
                stepView.onSignReward(data)
            }
        } else if (type == signModel.getFlowRewardType()) {
            if (data != null && data is FlowRewardBean) {
                stepView.onFlowReward(data)
                // Clears the stored flow gold and count only after the reward has reached the
                // view, so a failed or mistyped result leaves them in place.
                SpHelper.putDouble("KEY_FLOW_REWARD_GOLD", 0.0)
                SpHelper.putLong("KEY_FLOW_COUNT", 0L)
            }
        } else if (type == balanceModel.requestType) {
            // A balance result only tells the view to notify its listener; the data itself is not
            // used.
            stepView.notifyListenerShow()
        } else if (type == withdrawModel.requestType) {
            if (data != null && data is HomeWithdrawMoneyInfo) {
                stepView.onWithdrawInfo(data)
            }
        } else if (type == captchaModel.verifyType) {
            if (data != null && data is YiDunVerifyBean) {
                EventBus.getDefault().post(VerifyResultEvent(data.isResult))
            }
        } else if (type == oneKeyLoginModel.loginType) {
            Log.d("一键登录请求", (data == null).toString())
            if (data != null) {
                EventBus.getDefault().post(OneKeyLoginEvent(true))
            }
        } else if (type == accountModel.requestType) {
            if (data != null && data is WithdrawResult) {
                var event = WithdrawEvent()
                event.setWithdrawResult(data)
                event.setResult(true)
                EventBus.getDefault().post(event)
            }
        } else if (type == goldModel.getRequestType()) {
            if (data != null && data is GoldBean) {
                // Marks the sign tip on the cached user info if one is loaded; the safe calls skip
                // this when no info is present yet.
                getStepView().getUserInfo()?.data?.setSign_tips(true)
                RewardToast.showReward(
                    activity, "恭喜获得" + data.gold + "金币补贴！"
                )
                SpHelper.putString("KEY_USER_GOLD", "" + data.user_gold)
            }
            // Posted even when data is missing or not a GoldBean, so listeners refresh gold on
            // every result of this type.
            EventBus.getDefault().post(GoldUpdateEvent())
        } else if (type == baiYuanModel.requestType) {
            if (data != null && data is BaiYuanListBean) {
                EventBus.getDefault().post(BaiYuanTKEvent(data))
            }
        }
    }

    /**
     * Empty messages are ignored so no blank toast appears.
     */
    override fun onError(errMsg: String) {
        if (!TextUtils.isEmpty(errMsg))
            ToastHelper.showToast(errMsg)
    }


    fun recovery() {
        stepView.onStop()
    }

    /**
     * Builds a fresh model for each call and hands results to the caller's callback, not to
     * onData.
     */
    fun requestByType(type: String, callBack: DataCallback<BaseRequestModel>) {
        val model = RequestTypeModel(callBack)
        model.queryByType(type)
    }

    fun requestSignReward(mount: Int) {
        // The amount is sent as a decimal string, e.g. 5 becomes "5".
        signModel.requestSign(uid, mount.toString() + "")
    }

    override fun onWithdrawResult(result: WithdrawResult?) {
        fragment.handleWithdrawResult(true, result)
    }

    /**
     * Shows the error first, then lets the fragment handle the failure with no result.
     */
    override fun onWithdrawFailed(errMsg: String) {
        ToastHelper.showToast(errMsg)
        fragment.handleWithdrawResult(false, null)
    }

    fun getStepView(): NewHomeStepView {
        return stepView
    }

    /**
     * Sends the validate token and captcha id; the outcome comes back as a VerifyResultEvent
     * through the captcha branch of onData or onMessage.
     */
    fun verifyCaptcha(validate: String, captcha_id: String) {
        captchaModel.reportVerifyError(validate, captcha_id)
    }

    fun reportEcpm(ecpm: String) {
        ecpmModel.fetchGold(ecpm)
    }

    fun loadBaiYuanList() {
        baiYuanModel.loadActivity(uid)
    }

    fun loadBalance() {
        balanceModel.loadData()
    }

    fun loadGoldInfo() {
        goldModel.queryGold(uid)
    }

    fun loadDailyTasks() {
        dailyTaskModel.loadHeaderTasks(uid)
    }

    /**
     * Each lifecycle wrapper below forwards to one view method whose name differs from its own,
     * here onResume, so callers must choose a wrapper by the view method it reaches.
     */
    fun releaseView() {
        stepView.onResume()
    }

    fun requestDidInfo(did: String) {
        didModel.requestAddGold(uid, did)
    }

    fun getContentView(): View? {
        return stepView.getRootView()
    }

    fun resumeView() {
        stepView.stopFloatingWidget()
    }

    /**
     * Sends nothing and posts no WithdrawEvent unless both account and name are non-empty.
     */
    fun bindAccount(account: String?, aliname: String?) {
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(aliname))
            accountModel.requestWithdraw(uid, account, aliname)
    }

    fun startCaptcha() {
        captchaModel.requestVerify()
    }

    fun initView(savedInstanceState: Bundle?) {
        stepView.onCreate(savedInstanceState)
    }

    fun startView() {
        stepView.clearLoadFailed()
    }

    fun pauseView() {
        stepView.onDestroy()
    }

    fun receiveTaskReward(taskId: String) {
        taskModel.requestMainReward(uid, taskId)
    }

    fun stopView() {
        stepView.onPause()
    }

    /**
     * The result returns as a OneKeyLoginEvent through the login branches, carrying the error text
     * on failure.
     */
    fun oneKeyLogin(encryData: String?, captcha_id: String?) {
        oneKeyLoginModel.requestLogin(uid, encryData, captcha_id)
    }

    /**
     * The loaded rule returns through onRuleLoaded, which hands it to the fragment.
     */
    fun onTaskClick(mListBean: HomeTask.DataBean.ListBean) {
        homeTaskModel.loadRule(mListBean)
    }

    fun showHomeContent() {
        stepView.onRestart()
    }

    /**
     * Pass null to stop timer updates; a later timer result then reaches no one.
     */
    fun setCountdownCallback(callback: CountdownCallback<Long>?) {
        countdownCallback = callback
    }

    fun loadWithdrawInfo() {
        withdrawModel.loadData()
    }

    fun refreshData() {
        stepView.onStart()
    }

    fun loadRewards() {
        rewardModel.requestSportReward()
    }

    /**
     * Its result first fills the view, then schedules loadDailyTasks 300 ms later through onData.
     */
    fun loadStepData() {
        Logger.d("HomeStepView", "loadPageData--presenter")
        stepModel.loadData(uid)
    }

    fun startTask(taskId: String) {
        taskStartModel.submitSportReward(taskId)
    }

    /**
     * Unlike the other requests, this passes no uid; only the given payment fields are sent.
     */
    fun startPay(pay_type: String, prepay: String, rule_id: String, money: String) {
        payModel.withdraw(pay_type, prepay, rule_id, money)
    }
}
