/*
 * Loads one rewarded-video ad through the mediation SDK, shows it on request and turns a verified
 * reward into the single event or gold request chosen by callBackType. The constructor starts the
 * first load, waiting for the mediation config if it is not ready yet. Callers set position,
 * taskId and deviceId with setTaskInfo and the callback with setRewardCallback before calling
 * showRewardVideo or showRewardVideoByType, because dispatchCallback and the reports read those
 * fields. The load, show and close callbacks coordinate through loadSuccess, isLoadingAd,
 * isRewardVerify and isCallbackDone. Three CountDownTimers recover when a load or show never
 * reports back, and every impression, click and completion goes to AdReporter tagged with the
 * moduleType that setModuleType derives before each show.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log

import com.bytedance.msdk.api.AdError
import com.bytedance.msdk.api.reward.RewardItem
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import com.bytedance.msdk.api.v2.GMSettingConfigCallback
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.HomeRewardVideoTaskEvent
import com.garrilix.common.bean.walk.RedPackRewardEvent
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.dialog.LoadingDialog
import com.garrilix.common.event.AdActionEvent
import com.garrilix.common.event.AdActionType
import com.garrilix.common.event.ExitAppRewardEvent
import com.garrilix.common.event.FlowRewardEvent
import com.garrilix.common.event.FreeEnergyEvent
import com.garrilix.common.event.QuestionSignInEvent
import com.garrilix.common.event.RedPackCallbackEvent
import com.garrilix.common.event.RewardCallbackEvent
import com.garrilix.common.event.StepRewardEvent
import com.garrilix.common.event.TaskRewardEvent
import com.garrilix.common.event.WithdrawCallbackEvent
import com.garrilix.common.event.WithdrawEventMessage
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.SingletonHolder
import com.garrilix.common.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

import unnamed.ActionManager
import unnamed.ActivityUtils
import unnamed.AdConfig
import unnamed.AdReporter
import unnamed.AppConfigLoader
import unnamed.DataCallback
import unnamed.EventTracker
import unnamed.GoldCallback
import unnamed.GoldRequest
import unnamed.Logger
import unnamed.SpHelper
import unnamed.UserManager

/**
 * The activity is replaced by each public show call, so later loads and shows use the most recent
 * caller's activity.
 */
class RewardSinglePresenter internal constructor(private var activity: Activity) {
    private val tag: String = "RewardSinglePresenter"
    /**
     * Cleared and recomputed by setModuleType in showRewardAd before each show, so every reportAd
     * call carries the label of the most recent show.
     */
    private var moduleType: String = ""
    /**
     * Last request id stored by one branch of the impression reporting in onRewardedAdShow. A show
     * whose request id equals it is not reported again on that branch.
     */
    private var requestId: String = ""
    //奖励校验成功
    private var isRewardVerify = false
    /**
     * Set by dispatchCallback only after a verified reward is delivered, and cleared by each
     * public show call. onRewardVerify, onRewardedAdClosed and the 30-second timeout all check it,
     * so one show grants a verified reward once.
     */
    private var isCallbackDone: Boolean = false
    //任务Id
    private var taskId: String = ""
    /**
     * Sent to GoldRequest in requestDoubleReward and attached to the event posted for type 23001.
     */
    private var deviceId: String = ""

    /**
     * Rebuilt by every loadRewardAd call. It is destroyed and nulled when showRewardAd finds it
     * not ready, and by destroy.
     */
    private var rewardAd: GMRewardAd? = null
    /**
     * Set by either load callback. It is cleared on load failure, when shown, when the activity is
     * dead and by both show timers, so after a show the next showRewardAd takes the reload branch.
     */
    private var loadSuccess: Boolean = false
    //加载完成后是否直接展示广告
    private var isLoadingAd: Boolean = false
    //加载超时时是否提示用户
    private var forceShow: Boolean = false
    //加载重试次数
    private var loadTryCount: Int = 0
    //对回调进行事件的分发
    private var callBackType: Int = 0
    //点击回调相应的item
    private var position: Int = 0
    private var callback: GoldCallback? = null

    private var showTimer: CountDownTimer? = null
    private var timeOutTimer: CountDownTimer? = null
    private var loadingTimer: CountDownTimer? = null

    private var reporter: AdReporter? = null
    /**
     * Counts reloads started by showRewardAd's not-ready branch and is reset by each public show
     * call. With the > 3 check, values 0 through 3 each reload, so a request reloads at most four
     * times before giving up.
     */
    private var retryCount: Int = 0

    private var loadingDialog: LoadingDialog? = null

    /**
     * Kept in a field so the same instance registered in requestAd can be unregistered in destroy.
     */
    private val configCallback = GMSettingConfigCallback {
        loadAdFromConfig()
    }

    /**
     * Loading starts at construction, so the first show request may find an ad already cached.
     */
    init {
        requestAd()
    }

    /**
     * Grants the reward for the current callBackType. Without verification it only posts
     * RewardCallbackEvent and leaves isCallbackDone false, so a later close or timeout can still
     * try. Type codes with no branch, such as 1000 or 15000, skip the when block but still reach
     * the completion event below.
     */
    private fun dispatchCallback() {
        if (!isRewardVerify) {
            Logger.info(tag, "setCallback isRewardVerify = false")
            EventBus.getDefault().post(RewardCallbackEvent())
            return
        }
        // Consumed before granting, so a second call for the same show takes the unverified branch
        // instead of granting twice.
        isRewardVerify = false
        // Lowers the app-wide playing flag that showRewardAd raised. The unverified branch leaves
        // it raised.
        JlApp.instance.setRewardPlaying(false)
        isCallbackDone = true

        Logger.info(tag, "setCallback type = $callBackType mPosition = $position")
        when (callBackType) {
            1005 -> {
                //答题首页签到
                EventBus.getDefault().post(QuestionSignInEvent(taskId, position))
            }
            1006 -> {
                //答题首页免费能量
                EventBus.getDefault().post(WithdrawEventMessage(taskId, position))
            }
            1007 -> {
                //答题申请提现
                EventBus.getDefault().post(WithdrawCallbackEvent(taskId, position))
            }
            1014 -> {
                //我的钱包申请提现
                EventBus.getDefault().post(RedPackCallbackEvent(taskId, position))
            }
            2000 -> {
                //视频翻倍
                requestDoubleReward()
            }
            4000 -> {
                //猜成语
                EventBus.getDefault().post(AdActionEvent(AdActionEvent.CAI_CHENG, position))
            }
            5000 -> {
                EventBus.getDefault().post(AdActionEvent(5000, position))
            }
            7000 -> {
                //流量兑换
                EventBus.getDefault().post(AdActionEvent(7000, position))
            }
            8000 -> {
                EventBus.getDefault().post(StepRewardEvent(position))
            }
            9000 -> {
                val actionType = AdActionType.AD_CALLBACK_TYPE
                EventBus.getDefault().post(AdActionType(
                        true,
                        "ad",
                        actionType,
                        ""
                )
                )
            }
            11000 -> {
                //新人好礼
                EventBus.getDefault().post(FreeEnergyEvent(false))
            }
            11001 -> {
                EventBus.getDefault().post(FreeEnergyEvent(true))
            }
            12000,
            13000,
            14000,
            18000 -> {
                EventBus.getDefault().post(TaskRewardEvent(taskId, position))
            }
            16000 -> {
                //刷视频翻倍领取
                EventBus.getDefault().post(FlowRewardEvent(position, 1, true))
            }
            17000 -> {
                //退出App的红包
                EventBus.getDefault().post(ExitAppRewardEvent())
            }
            19000 -> {
                //随机红包任务
                EventBus.getDefault().post(RedPackRewardEvent(position, "adReward"))
            }
            20000 -> {
                EventBus.getDefault().post(HomeRewardVideoTaskEvent(taskId, HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK, 1))
            }
            21000,
            23000 -> {
                // The shown ad's preEcpm is passed along, falling back to "0" when there is no ad
                // or no show information.
                val price = rewardAd?.showEcpm?.preEcpm ?: "0"
                EventBus.getDefault().post(YunDongEvent(taskId, true, position, price))
            }
            // This type posts both the task reward event and the flow-task event.
            22000 -> {
                //红包群界面
                EventBus.getDefault().post(TaskRewardEvent(taskId, position))
                EventBus.getDefault().post(HomeRewardVideoTaskEvent(taskId, HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK, 1))
            }
            23001 -> {
                //零门槛红包翻倍
                val adType = AdActionType(false, "", AdActionType.WITHDRAW_ZERO_RED_PACK, "")
                adType.deviceId = deviceId
                EventBus.getDefault().post(adType)
            }
        }
        // Counted for every verified dispatch, including rewards granted directly in the show
        // methods without any ad. The label uses isOldUser as last read.
        EventTracker.getInstance().reportEvent(
                JlApp.instance,
                "count_reward_video_play_complete", if (isOldUser) "old" else "new"
        )
        Logger.info(tag, "rewardVideoAd Callback")
    }

    /**
     * Counts one load attempt. It loads now if the mediation config is ready, and otherwise defers
     * loadRewardAd to configCallback.
     */
    private fun requestAd() {
        loadTryCount++
        if (GMMediationAdSdk.configLoadSuccess()) {
            Logger.debug(tag, "load ad 当前config配置存在，直接加载")
            loadRewardAd()
        } else {
            Logger.debug(tag, "load ad 当前config配置不存在，正在请求config配置....")
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    //在 config 回调中开始加载广告
    private fun loadAdFromConfig() {
        Logger.debug(tag, "load ad 在config 回调中加载")
        loadRewardAd()
    }

    /**
     * Refreshed from AdConfig in showRewardAd and in both public show methods. Tracking events
     * sent before the first refresh are labelled "new".
     */
    private var isOldUser = false
    //加载激励视频广告
    private fun loadRewardAd() {
        rewardAd =
                GMRewardAd(activity, AdConfig.getRewardId())
        val extraData: MutableMap<String, String> = HashMap()
        val pangleExtra = "pangle media_extra"
        extraData["pangle"] = pangleExtra
        val gdtCustomData = "gdt custom data"
        extraData["gdt"] = gdtCustomData
        val ksCustomData = "ks custom data"
        extraData["ks"] = ksCustomData
        val gromoreExtra = AdConfig.getRewardId()
        extraData["gromoreExtra"] = gromoreExtra
        // A stored KEY_AD_HE_GUI of 1 selects download type 1. Any other value, or no value, gives
        // 0.
        val downloadType =
                if (SpHelper.getInt("KEY_AD_HE_GUI", 0) == 1) 1 else 0
        val adSlot = GMAdSlotRewardVideo.Builder().setMuted(false).setVolume(0f)
                .setGMAdSlotGDTOption(
                        GMAdOptionUtil.getGMAdSlotGDTOption().build()
                )
                .setGMAdSlotBaiduOption(
                        GMAdOptionUtil.getGMAdSlotBaiduOption().build()
                )
                .setDownloadType(downloadType)
                .setCustomData(extraData)
                .setRewardName("金币")
                .setRewardAmount(3) //奖励的数量
                .setBidNotify(true)
                .setUserID(UserManager.getInstance().getUserId()) //透传userInfo
                .setUseSurfaceView(false)
                .setOrientation(1)
                .build()

        EventTracker.getInstance().reportEvent(
                JlApp.instance,
                "count_reward_video_load", if (isOldUser) "old" else "new"
        )
        rewardAd?.loadAd(adSlot, object : GMRewardedAdLoadCallback {
            // Marks the ad usable and resets the attempt counter, but it does not resume a waiting
            // show. Only onRewardVideoCached does that. The rest of this callback only logs
            // bidding details.
            override fun onRewardVideoAdLoad() {
                loadSuccess = true
                loadTryCount = 0
                Log.e(tag, "load RewardVideo ad success !")
                rewardAd?.let {
                    val multiBiddingEcpm = it.getMultiBiddingEcpm()
                    if (!multiBiddingEcpm.isNullOrEmpty()) {
                        for (info in it.getMultiBiddingEcpm()) {
                            if (info != null) {
                                Logger.debug(
                                        tag,
                                        (("多阶+client相关信息 AdNetworkPlatformId" + info.adNetworkPlatformId).toString() +
                                                "  AdNetworkRitId:" + info.adNetworkRitId) +
                                                "  ReqBiddingType:" + info.reqBiddingType +
                                                "  PreEcpm:" + info.preEcpm + "  LevelTag:" + info.levelTag +
                                                "  ErrorMsg:" + info.errorMsg
                                )
                            }
                        }
                    }
                    Log.e(tag, "load RewardVideo ad success " + it.isReady)
                    Logger.info(tag, "reward ad loadinfos: ${it.adLoadInfoList}")
                }
            }

            override fun onRewardVideoCached() {
                // Once the ad is cached, the wait started by startLoadingTimeOut is over, so its
                // timer is stopped before anything else.
                cancelLoadingTimer()
                loadTryCount = 0
                EventTracker.getInstance().reportEvent(
                        JlApp.instance,
                        "count_reward_video_load_success",
                        if (isOldUser) "old" else "new"
                )
                Log.d(tag, "onRewardVideoCached....缓存成功")
                ClickThrottle.isTTRewardVideoCacheValid()
                loadSuccess = true
                // The flag is cleared before showing, so a repeated cache callback cannot start a
                // second show.
                if (isLoadingAd) {
                    isLoadingAd = false
                    showRewardAd()
                }
            }

            // Retries through requestAd, which increments loadTryCount. When the first attempt
            // counted as 1, failures at 1 and 2 retry and the failure at 3 stops, giving three
            // attempts. Only on that final failure, and only if a user is waiting, is the dialog
            // closed.
            override fun onRewardVideoLoadFail(adError: AdError) {
                loadSuccess = false
                if (loadTryCount > 2) {
                    loadTryCount = 0
                    if (isLoadingAd) {
                        dismissDialog()
                    }
                    EventTracker.getInstance().reportEvent(
                            JlApp.instance,
                            "count_reward_video_load_fail",
                            adError.code.toString() + adError.message
                    )
                } else {
                    requestAd()
                }
                Log.e(
                        tag,
                        "load RewardVideo ad error : " + adError.code + ", " + adError.message + " loadTryCount = " + loadTryCount
                )
            }
        })
    }

    /**
     * Reset by each public show call. It limits impression reporting to the first onRewardedAdShow
     * after that call.
     */
    private var hasReportedShow: Boolean = false
    /**
     * Shows the cached ad when it is both loaded and ready. Otherwise it drops the ad, opens a
     * loading dialog and reloads with isLoadingAd set, so onRewardVideoCached calls back here. The
     * app-wide playing and showing flags are raised before either branch.
     */
    private fun showRewardAd() {
        // A dead activity cannot host the ad. Clearing loadSuccess makes the next request reload
        // instead of reusing this ad.
        if (!ActivityUtils.isAlive(activity)) {
            Logger.info(tag, "showRewardAd 设置缓存失效 loadSuccess = false")
            loadSuccess = false
            return
        }

        ActionManager.pauseDatiMusic()
        JlApp.instance.setRewardPlaying(true)
        JlApp.instance.setAdShowing(true)
        isOldUser = AdConfig.isOldUser()
        moduleType = ""
        JlApp.instance.setAdStatus(0)
        // Must run before the ad shows, because every reportAd call from the listener reads
        // moduleType.
        setModuleType()

        Logger.info(tag, "showRewardAd loadSuccess = $loadSuccess")
        Log.d(tag, "showRewardAd TTRewardAd isReady = ${rewardAd?.isReady}")
        if (loadSuccess && rewardAd?.isReady == true) {
            Logger.debug(tag, "showRewardAd 展示")
            rewardAd?.run {
                setRewardAdListener(object : GMRewardedAdListener {
                    // For platform id 7 the reward is dispatched here as soon as it is verified.
                    // For other ids, dispatch waits for onRewardedAdClosed.
                    override fun onRewardVerify(rewardItem: RewardItem) {
                        isRewardVerify = true
                        Logger.debug(tag, "onRewardVerify")
                        if (adNetworkPlatformId == 7 && !isCallbackDone) {
                            dispatchCallback()
                            reportVideoWatchFinish()
                        }
                    }

                    override fun onRewardedAdShow() {
                        // Drops any verification left from an earlier show, so only this show's
                        // onRewardVerify can grant.
                        isRewardVerify = false
                        // The ad is on screen, so the 20-second show timer and the loading dialog
                        // are no longer needed.
                        cancelShowTimer()
                        dismissDialog()
                        EventTracker.getInstance().reportEvent(
                                JlApp.instance,
                                "count_reward_video_load_show",
                                if (isOldUser) "old" else "new"
                        )
                        // A shown ad is consumed, so the next request reloads.
                        loadSuccess = false

                        // Stored running total of shown videos. It increases by one for each show
                        // callback.
                        val showTimesTemp = SpHelper.getInt("KEY_SHOW_VIDEO_TIMES", 0)
                        val showTimes = showTimesTemp + 1
                        SpHelper.putInt("KEY_SHOW_VIDEO_TIMES", showTimes)
                        Logger.debug(tag, "onRewardedAdShow showTimes = $showTimes")

                        val showEcpm = this@run.showEcpm
                        if (showEcpm != null) {
                            Logger.debug(
                                    tag, "onRewardedAdShow ad RequestId = $requestId" +
                                    " getReqBiddingType() = ${showEcpm.reqBiddingType}"
                            )
                            // Each condition below checks one platform name, or custom platform
                            // name, group and reports an impression (type 1) under that group's
                            // label.
                            if (!hasReportedShow) {
                                hasReportedShow = true
                                if ("gdt" == showEcpm.adNetworkPlatformName ||
                                        "633" == showEcpm.adNetworkPlatformName ||
                                        "ADylh" == showEcpm.customAdNetworkPlatformName
                                ) {
                                    reportAd(showEcpm.adNetworkRitId, "广点通", "1", showEcpm.preEcpm, showEcpm.requestId)
                                }
                                if ("pangle" == showEcpm.adNetworkPlatformName) {
                                    // Reports when no id is stored yet or the stored id differs
                                    // from this show's id, and then stores the new one. A repeat
                                    // of the same id is skipped.
                                    if (TextUtils.isEmpty(requestId) ||
                                            !TextUtils.isEmpty(requestId) && requestId != showEcpm.requestId
                                    ) {
                                        Logger.debug(tag, "onRewardedAdShow new RequestId = ${showEcpm.requestId}")
                                        requestId = showEcpm.requestId
                                        reportAd(showEcpm.adNetworkRitId, "穿山甲", "1", showEcpm.preEcpm, showEcpm.requestId)
                                    }
                                }
                                if ("ks" == showEcpm.adNetworkPlatformName ||
                                        "891" == showEcpm.adNetworkPlatformName ||
                                        "ADks" == showEcpm.customAdNetworkPlatformName
                                ) {
                                    // For this group, the 30-second timeout started for platform
                                    // id 7 is cancelled when the impression is reported.
                                    cancelTimerOut()
                                    reportAd(showEcpm.adNetworkRitId, "快手", "1", showEcpm.preEcpm, showEcpm.requestId)
                                }
                                if ("baidu" == showEcpm.adNetworkPlatformName) {
                                    reportAd(showEcpm.adNetworkRitId, "百度", "1", showEcpm.preEcpm, showEcpm.requestId)
                                }
                            }
                        }
                        ActionManager.pauseDatiMusic()
                        isLoadingAd = false
                    }

                    // For every id except 7, the reward is dispatched on close unless it was
                    // already delivered. If the ad never verified, dispatchCallback only posts
                    // RewardCallbackEvent.
                    override fun onRewardedAdClosed() {
                        Logger.debug(tag, "onRewardedAdClosed")
                        rewardAd?.let {
                            if (it.adNetworkPlatformId != 7 && !isCallbackDone) {
                                dispatchCallback()
                                reportVideoWatchFinish()
                            }
                        }
                    }

                    override fun onVideoComplete() {
                        Logger.debug(tag, "onVideoComplete")
                    }

                    // Reports the error to the callback and then destroys the ad and all timers.
                    // The next showRewardAd finds rewardAd null and reloads.
                    override fun onVideoError() {
                        Logger.debug(tag, "onVideoError")
                        callback?.onError2("RewardVideoErrorFull")
                        destroy()
                    }

                    // Uses the same platform grouping as the impression path, with type 2 marking
                    // a click. The stored click counter is incremented for every click, whichever
                    // network served the ad.
                    override fun onRewardClick() {
                        Logger.debug(tag, "onRewardClick ")
                        Logger.info(tag, "onRewardClick adReport click id = $adNetworkPlatformId")

                        val showEcpm = this@run.showEcpm
                        if (showEcpm != null) {
                            if ("pangle" == showEcpm.adNetworkPlatformName) {
                                reportAd(showEcpm.adNetworkRitId, "穿山甲", "2", showEcpm.preEcpm, showEcpm.requestId)
                            }
                            if ("gdt" == showEcpm.adNetworkPlatformName ||
                                    "633" == showEcpm.adNetworkPlatformName ||
                                    "ADylh" == showEcpm.customAdNetworkPlatformName
                            ) {
                                reportAd(showEcpm.adNetworkRitId, "广点通", "2", showEcpm.preEcpm, showEcpm.requestId)
                            }
                            if ("ks" == showEcpm.adNetworkPlatformName ||
                                    "891" == showEcpm.adNetworkPlatformName ||
                                    "ADks" == showEcpm.customAdNetworkPlatformName
                            ) {
                                reportAd(showEcpm.adNetworkRitId, "快手", "2", showEcpm.preEcpm, showEcpm.requestId)
                            }
                            if ("baidu" == showEcpm.adNetworkPlatformName) {
                                reportAd(showEcpm.adNetworkRitId, "百度", "2", showEcpm.preEcpm, showEcpm.requestId)
                            }
                        }
                        SpHelper.putInt(
                                "KEY_REWARD_CLICK_TIMES",
                                SpHelper.getInt("KEY_REWARD_CLICK_TIMES", 0) + 1
                        )
                    }

                    override fun onSkippedVideo() {
                        Logger.debug(tag, "onSkippedVideo")
                    }

                    // A failed show becomes a wait for reload. isLoadingAd makes the next cache
                    // callback show the ad, and a fresh loading dialog replaces any open one.
                    override fun onRewardedAdShowFail(adError: AdError) {
                        isLoadingAd = true
                        requestAd()
                        dismissDialog()
                        initDialog()
                        Logger.debug(tag, "onRewardedAdShowFail message = ${adError.message} code ${adError.code}")
                    }

                })

                // Inside run, this resolves to the SDK ad's own show method taking the activity,
                // not to this class's showRewardAd.
                showRewardAd(activity)
                // Platform id 7 gets the 30-second timer, which dispatches on expiry if nothing
                // has been delivered. Other ids get the 20-second timer, which onRewardedAdShow
                // cancels and which otherwise only reloads.
                if (adNetworkPlatformId == 7) {
                    startTimeOut()
                } else {
                    startShowTimeOut()
                }
                // forceShow only affects a loading wait, so it is cleared once a show has started.
                forceShow = false
                Logger.debug(
                        tag, "showRewardAd adNetworkPlatformId: $adNetworkPlatformId" +
                        "   adNetworkRitId：$adNetworkRitId   preEcpm: $preEcpm"
                )
            }
        } else {
            initDialog()
            Logger.debug(tag, "showRewardAd Loading 加载并展示 forceShow = $forceShow")
            // The unready ad is discarded, and the requestAd below builds a fresh one.
            rewardAd?.destroy()
            rewardAd = null
            // For example, when retryCount is 3 the request still reloads and the count becomes 4.
            // The following request then returns here.
            if (retryCount > 3) {
                Logger.info(tag, "---广告加载失败重试次数大于3次---")
                return
            }
            retryCount += 1
            // Does nothing if a loading timer is already running.
            startLoadingTimeOut()
            isLoadingAd = true
            requestAd()
        }
    }

    /**
     * Maps callBackType, and for some types the position, to the label sent with every ad report.
     * Types or positions with no match leave moduleType cleared. The label list differs from
     * dispatchCallback's: 1000 and 15000 get labels without reward branches, while 8000, 9000,
     * 11001, 12000, 13000, 18000 and 20000 have reward branches but no label.
     */
    private fun setModuleType() {
        moduleType = ""
        when (callBackType) {
            1000 -> {
                if (position == AdActionType.FLIP_CARD) {
                    moduleType = "翻牌"
                }
            }
            1005 -> {//答题首页 签到
                moduleType = "答题首页签到"
            }
            1006 -> {//答题首页 免费能量
                moduleType = "答题首页免费能量"
            }
            1007 -> {//答题申请提现
                moduleType = "答题申请提现"
            }
            1014 -> {//我的钱包申请提现
                moduleType = "我的钱包申请提现"
            }
            2000 -> {//视频翻倍
                moduleType = "翻倍"
                if (position == AdActionType.FLAG_DOUBLE_MONEY) {
                    moduleType = "新人好礼翻倍"
                }
            }
            4000 -> {//猜成语
                moduleType = "猜成语"
            }
            5000 -> {
                // Compared against AdActionType constants. Two of them map to the same label.
                when (position) {
                    AdActionType.WITHDRAW_FRAGMENT_FUNCTION_FLAG -> {
                        moduleType = "提现界面"
                    }
                    AdActionType.WITHDRAW_SHOW_TYPE -> {
                        moduleType = "提现界面"
                    }
                    AdActionType.DOUBLE_ANSWER_INFINITE_WITHDRAW -> {//疯狂答题王
                        moduleType = "疯狂答题王"
                    }
                    AdActionType.GUESS_IDIOM -> {//猜成语赚钱快
                        moduleType = "猜成语赚钱快"
                    }
                    AdActionType.HIGH_LEVEL_VIDEO -> {//高级签到
                        moduleType = "高级签到"
                    }
                    AdActionType.AD_PRELOAD -> {
                        moduleType = "首页漂浮红包"
                    }
                    AdActionType.THREE_PLUS_RECEIVE -> {//百元现金天天领
                        moduleType = "百元现金天天领"
                    }
                    AdActionType.ANSWER_RANDOM_WITHDRAW -> {
                        moduleType = "随机提现弹窗"
                    }
                    AdActionType.ANSWER_TIMES_WITHDRAW -> {
                        moduleType = "提现激励视频任务弹窗"
                    }
                    AdActionType.SURPLUS_WITHDRAW_BANNER_FRAGMENT -> {//提现banner
                        moduleType = "提现界面随机提现banner"
                    }
                    AdActionType.SURPLUS_WITHDRAW_REDPACK -> {//提现 签到
                        moduleType = "提现界面随机提现签到"
                    }
                    AdActionType.AD_THREE_ACT_SIGN -> {//千元闯关看广告免3关
                        moduleType = "千元闯关看广告免3关"
                    }
                    AdActionType.WITHDRAW_ZERO_RED_PACK -> {//零门槛红包翻倍
                        moduleType = "零门槛红包翻倍"
                    }
                    AdActionType.AD_STEP_ENERGY -> {//抽道具能量翻倍
                        moduleType = "抽道具能量翻倍"
                    }
                    AdActionType.THREE_ACT_RANDOM -> {//抽道具抽奖按钮
                        moduleType = "抽道具抽奖按钮"
                    }
                    AdActionType.AD_REWARD_1_1_THIRD_ITEM -> {//千元闯关签到
                        moduleType = "千元闯关签到"
                    }
                    AdActionType.THREE_ACT_ALL_SUCCESS -> {//千元闯关答题过关红包
                        moduleType = "千元闯关答题过关红包"
                    }
                    AdActionType.AD_COMMON_RED_PACKET -> {//经典答题过关红包
                        moduleType = "经典答题过关红包"
                    }
                    AdActionType.NORMAL_SPEED_WITHDRAW -> {
                        moduleType = "极速提现弹窗"
                    }
                }
            }
            7000 -> {//流量兑换
                moduleType = "流量兑换"
            }
            11000 -> {//新人好礼
                moduleType = "新人好礼"
            }
            14000 -> {//红包雨界面
                moduleType = "红包雨界面"
            }
            15000,
            19000 -> {
                moduleType = "随机红包任务"
            }
            16000 -> {
                moduleType = "刷视频翻倍领取"
            }
            17000 -> {
                moduleType = "退出App红包"
            }
            21000 -> {
                // Only these three positions get a label. Any other position for this type leaves
                // it cleared.
                if (position == YunDongEvent.POSITION_RED) {
                    moduleType = "手气红包"
                } else if (position == YunDongEvent.POSITION_STEP) {
                    moduleType = "步数兑换红包"
                } else if (position == YunDongEvent.POSITION_MONEY_RED) {
                    //零门槛红包
                    moduleType = "零门槛红包"
                }
            }
            22000 -> {
                moduleType = "红包群界面"
            }
            23000 -> {
                moduleType = "零门槛红包"
            }
            23001 -> {//零门槛翻倍
                moduleType = "零门槛红包翻倍"
            }
        }

        Log.d(tag, "setModuleType  module_type = $moduleType callBackType = $callBackType")
    }

    /**
     * Nulling the field matters because startShowTimeOut returns early while a timer is still
     * held.
     */
    private fun cancelShowTimer() {
        Logger.debug(tag, "Video cancelShowTimer")
        showTimer?.cancel()
        showTimer = null
    }

    /**
     * Starts at most one 30-second guard, and only for platform id 7 shows. On expiry, if nothing
     * has been dispatched yet, it reports an impression and calls dispatchCallback, which grants
     * only if onRewardVerify already ran. It then reloads and clears the dialog and the timer.
     */
    private fun startTimeOut() {
        if (timeOutTimer != null) return
        Logger.debug(tag, "Video startTimeOut")
        timeOutTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                loadSuccess = false
                isLoadingAd = false
                if (!isCallbackDone) {
                    reportAdLoad()
                    dispatchCallback()
                }
                requestAd()
                dismissDialog()
                cancelTimerOut()
            }
        }
        timeOutTimer?.start()
    }

    /**
     * Replaces any open loading dialog. Nothing is shown when the activity is no longer alive.
     */
    private fun initDialog(){
        Logger.debug(tag, "initDialog show 0")
        if (!ActivityUtils.isAlive(activity)) return
        dismissDialog()
        loadingDialog = LoadingDialog(activity, "加载中,请稍候...", false, true)
        loadingDialog?.show()
        Logger.debug(tag, "initDialog show 1")
    }

    /**
     * Sends an impression (type 1) under the label used for the third platform group, whatever
     * platform served the ad. It only sends when the shown ad has show information and a non-empty
     * rit id.
     */
    private fun reportAdLoad() {
        rewardAd?.showEcpm?.let {
            if (!TextUtils.isEmpty(rewardAd?.adNetworkRitId)) {
                reportAd(rewardAd?.adNetworkRitId
                        ?: "", "快手", "1", it.preEcpm, it.requestId)
            }
        }
    }

    //上报视频观看完成
    private fun reportVideoWatchFinish() {
        // Reports completion as type 3 for each platform group that matches, in the same way
        // impressions use type 1 and clicks use type 2.
        rewardAd?.showEcpm?.let {
            Logger.info(tag, "adReportVideoWatchFinish adReport click id = ${rewardAd?.adNetworkPlatformId}")
            if ("pangle" == it.adNetworkPlatformName) {
                reportAd(it.adNetworkRitId, "穿山甲", "3", it.preEcpm, it.requestId)
            }
            if ("gdt" == it.adNetworkPlatformName ||
                    "633" == it.adNetworkPlatformName ||
                    "ADylh" == it.customAdNetworkPlatformName
            ) {
                reportAd(it.adNetworkRitId, "广点通", "3", it.preEcpm, it.requestId)
            }
            if ("ks" == it.adNetworkPlatformName ||
                    "891" == it.adNetworkPlatformName ||
                    "ADks" == it.customAdNetworkPlatformName
            ) {
                reportAd(it.adNetworkRitId, "快手", "3", it.preEcpm, it.requestId)
            }
            if ("baidu" == it.adNetworkPlatformName) {
                reportAd(it.adNetworkRitId, "百度", "3", it.preEcpm, it.requestId)
            }
        }
    }

    /**
     * Creates one AdReporter on first use and reuses it. Every report carries the fixed ad-format
     * label and the current moduleType.
     */
    private fun reportAd(adNetworkRitId: String, name: String, type: String, preEcpm: String, requestId: String?) {
        if (reporter == null) {
            reporter = AdReporter()
        }

        reporter?.report(
                adNetworkRitId,
                name,
                "激励视频",
                type,
                preEcpm,
                moduleType,
                requestId
        )
    }

    /**
     * Can be called when no dialog is open, because both steps tolerate a null loadingDialog.
     */
    private fun dismissDialog(){
        loadingDialog?.dismiss()
        loadingDialog = null
        Logger.debug(tag, "shutDialog onDismiss")
    }

    /**
     * A 20-second guard for non-id-7 shows that never report onRewardedAdShow. On expiry it
     * records a timeout, drops the cached flag, cancels any pending show, and reloads without
     * showing.
     */
    private fun startShowTimeOut() {
        if (showTimer != null) return
        Logger.debug(tag, "Video startShowTimeOut")
        showTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                cancelShowTimer()

                EventTracker.getInstance().reportEvent(
                        JlApp.instance,
                        "count_reward_video_time_out",
                        if (isOldUser) "old" else "new"
                )
                loadSuccess = false
                isLoadingAd = false
                dismissDialog()
                requestAd()
            }
        }
        showTimer?.start()
    }

    private fun cancelTimerOut() {
        Logger.debug(tag, "Video cancelTimerOut")
        timeOutTimer?.cancel()
        timeOutTimer = null
    }

    private fun cancelLoadingTimer() {
        Logger.debug(tag, "Video cancelLoadingTimer")
        loadingTimer?.cancel()
        loadingTimer = null
    }

    /**
     * Bounds the wait for a reload started by showRewardAd. With forceShow, the user gets a toast
     * and isLoadingAd stays set, so the ad still appears when it is cached. Without it, the
     * pending show is abandoned. In both cases forceShow is cleared and the dialog closed.
     */
    private fun startLoadingTimeOut() {
        if (loadingTimer != null) return
        Logger.debug(tag, "Video startLoadingTimeOut")
        loadingTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (forceShow) {
                    ToastUtils.showLongFormat("正在加载视频，请稍等")
                } else {
                    isLoadingAd = false
                }
                Logger.debug(tag, "Video startLoadingTimeOut onFinish forceShow = $forceShow")
                forceShow = false
                cancelLoadingTimer()
                dismissDialog()
            }
        }
        loadingTimer?.start()
    }

    /**
     * Stops the config callback, all three timers and the ad. Flags and the callback are kept, and
     * a later showRewardAd reloads through requestAd, which registers the config callback again if
     * the config is missing.
     */
    fun destroy() {
        GMMediationAdSdk.unregisterConfigCallback(configCallback)
        cancelTimerOut()
        cancelLoadingTimer()
        cancelShowTimer()
        rewardAd?.destroy()
        rewardAd = null
    }

    /**
     * 请求翻倍金币奖励
     */
    fun requestDoubleReward() {
        Logger.info(tag, "---------- did =$deviceId mTaskId = $taskId")
        //获取金币
        if (!ActivityUtils.isAlive(activity)) return
        // Requests doubled gold for the current user, deviceId and taskId. Only code 200 passes
        // the result to the callback as "double". Any other code shows result.msg as a toast and
        // passes it to onError2, and a null result is ignored.
        GoldRequest(object : DataCallback<GoldBean> {
            override fun onError(errMsg: String, errCode: Int) {
                callback?.onError2("网络错误、请稍后重试")
            }

            override fun onSuccess(result: GoldBean?, code: Int) {
                if (result == null) {
                    return
                }
                if (code == 200) {
                    callback?.onGoldResult(result, "double")
                } else {
                    ToastUtils.showShortFormat(result.msg)
                    callback?.onError2(result.msg)
                }
            }
        }).request(UserManager.getInstance().userId, deviceId, taskId)
    }

    /**
     * 展示激励视频，已登录或开关打开时直接分发奖励
     * type: 标识广告类型 在奖励事件分发的参考
     * showType: 仅用于日志
     * activity 用于广告展示
     */
    fun showRewardVideo(type: Int, showType: Int, activity: Activity) {
        Logger.debug(tag, "showRewardVideo loadSuccess = $loadSuccess")
        // The throttle only blocks users who are not logged in. A logged-in user passes however
        // fast they tap.
        if (ClickThrottle.isActivationRewardVideoAllowed().not() && !JlApp.instance.isLogin()) {
            Logger.debug(tag, "1 点击太快 showType = $showType")
            return
        }

        isOldUser = AdConfig.isOldUser()

        // Per-show state is reset before either branch, so flags left by an earlier show cannot
        // block or double this one.
        this.activity = activity
        retryCount = 0
        hasReportedShow = false
        this.callBackType = type
        isCallbackDone = false
        // Forcing isRewardVerify to true makes dispatchCallback grant at once, with no ad
        // involved.
        if (JlApp.instance.isLogin() || AppConfigLoader.cachedConfig.rewardGoldAdSwitch == 1) {
            isRewardVerify = true
            dispatchCallback()
            return
        } else {
            showRewardAd()
        }

    }

    /**
     * Same flow as showRewardVideo, except that isRewardVerify is cleared first and there is no
     * log-only type argument.
     */
    fun showRewardVideoByType(type: Int, activity: Activity) {
        Logger.debug(tag, "showRewardVideo callBackType = $type")
        if (ClickThrottle.isActivationRewardVideoAllowed().not() && !JlApp.instance.isLogin()) {
            Logger.debug(tag, "2 点击太快 showType = ")
            return
        }

        isRewardVerify = false
        isOldUser = AdConfig.isOldUser()

        this.activity = activity
        hasReportedShow = false
        retryCount = 0
        this.callBackType = type
        isCallbackDone = false
        if (JlApp.instance.isLogin() || AppConfigLoader.cachedConfig.rewardGoldAdSwitch == 1) {
            isRewardVerify = true
            dispatchCallback()
            return
        } else {
            showRewardAd()
        }
    }

    /**
     * Read only by the loading timeout. It is cleared when a show starts and when that timeout
     * expires, so it must be set again before each show that needs it.
     */
    fun setForceShow(forceShow: Boolean) {
        this.forceShow = forceShow
    }

    /**
     * Call before the show methods, because dispatchCallback, setModuleType and
     * requestDoubleReward read these values. A null taskId or deviceId becomes an empty string.
     */
    fun setTaskInfo(position: Int, taskId: String?, deviceId: String?) {
        this.position = position
        this.taskId = taskId ?: ""
        this.deviceId = deviceId ?: ""
        Logger.debug(tag, "Position = ${this.position} taskId = " + this.taskId)
    }

    /**
     * True from a successful load until the next show or failure. It does not check whether
     * rewardAd reports ready.
     */
    fun isLoadSuccess(): Boolean = loadSuccess

    /**
     * Reloads only when ClickThrottle reports the cache invalid and allows a reload. It calls
     * loadRewardAd directly, skipping the config check and attempt counter, and clears isLoadingAd
     * so the new ad is not shown automatically when it is cached.
     */
    fun reloadInvalidAd() {
        if (!ClickThrottle.isRewardVideoCacheValid() && ClickThrottle.isReloadVideoAllowed()) {
            Logger.debug(tag, "video Invalid Reload ...... ")
            isLoadingAd = false
            loadRewardAd()
        }
    }

    /**
     * Receives doubled-gold results and errors from requestDoubleReward and video errors from
     * onVideoError. Passing null turns these off.
     */
    fun setRewardCallback(callback: GoldCallback?) {
        this.callback = callback
    }

    /**
     * The companion is a SingletonHolder built from the constructor, which takes the activity.
     */
    companion object : SingletonHolder<RewardSinglePresenter, Activity>(::RewardSinglePresenter)
}
