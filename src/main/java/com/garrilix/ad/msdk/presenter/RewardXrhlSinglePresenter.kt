/*
 * Loads one rewarded-video ad through the mediation SDK, plays it on request and turns the SDK
 * callbacks into a single success() call on the caller's RewardCallback. Construction starts a
 * load. showRewardVideo either grants the reward at once or calls showRewardAd, which plays a
 * cached, ready ad, or otherwise shows a loading dialog, sets loadPending and reloads so that
 * onRewardVideoCached can call showRewardAd again. Three CountDownTimers limit each wait, and the
 * flags loadSuccess, loadPending, rewardVerify and playComplete coordinate these paths. Show,
 * click and finish events are reported per matching network name through AdReporter.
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
import com.garrilix.common.dialog.LoadingDialog
import com.garrilix.common.event.AdActionType
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.SingletonHolder
import com.garrilix.common.utils.ToastUtils

import java.util.HashMap

import unnamed.ActionManager
import unnamed.AdConfig
import unnamed.AdReporter
import unnamed.AppConfigLoader
import unnamed.EventTracker
import unnamed.Logger
import unnamed.SpHelper
import unnamed.ActivityUtils

/**
 * 激励视频单例化 保证其他地方只调过来就好了
 */
class RewardXrhlSinglePresenter internal constructor(activity: Activity) {
    //当前这个广告是否已经加载出来
    private var loadSuccess = false
    /**
     * The ad object from the latest loadRewardAd call; every load replaces it, so the instance
     * being played is kept separately in showingAd.
     */
    private var rewardAd: GMRewardAd? = null
    //是否已获得奖励验证
    private var rewardVerify = false
    /**
     * Cleared right after success() is invoked, so one showRewardVideo call triggers the listener
     * at most once.
     */
    private var callBack: RewardCallback? = null
    //是否已上报展示
    private var showReported = false
    /**
     * Label passed with every reportAdEcpm call; setModuleType rebuilds it on each show and leaves
     * it empty for action types other than WITH_DRAW and GIFT.
     */
    private var moduleType = ""
    private var callBackType = 0
    /**
     * Set true by notifyCallbackSuccess and reset by each showRewardVideo; the verify, close and
     * timeout paths check it so finish reporting and the callback happen once per show.
     */
    private var playComplete = false
    /**
     * Replaced on every showRewardVideo call; it is used to build the ad, to play it and to own
     * the loading dialog.
     */
    private var activity: Activity
    private var reporter: AdReporter? = null
    /**
     * Selects the "old" or "new" label on tracked events; it is refreshed in showRewardVideo and
     * showRewardAd.
     */
    private var oldMode = false
    /**
     * Request id of the last show reported in the pangle branch, kept so a later show carrying the
     * same id is not reported again.
     */
    private var requestId = ""
    /**
     * Read only when the loading timer finishes: if true, a toast is shown and loadPending is kept
     * so a later cache still plays. Cleared after a show starts or that timer ends.
     */
    private var forceShow = false
    /**
     * Incremented by loadWhenConfigReady and reset on load or cache success. Starting from 0, a
     * failure retries while the count is 1 or 2, so a chain makes three attempts before giving up.
     */
    private var loadTryCount = 0//广告加载尝试次数
    private val logTag = "RewardXrhlVideoSinglePresenter"
    //缓存成功后是否需要立即展示
    private var loadPending = false
    /**
     * Counts loading waits inside showRewardAd and is reset per showRewardVideo. Values 0 to 3
     * pass the check, so four waits are allowed; the fifth entry returns without reloading.
     */
    private var retryCount = 0
    /**
     * Runs 20 s after a show for platform ids other than 7; onRewardedAdShow cancels it.
     */
    private var showTimer: CountDownTimer? = null
    /**
     * Runs 20 s while showRewardAd waits for a cache; onRewardVideoCached cancels it.
     */
    private var loadingTimer: CountDownTimer? = null
    /**
     * Runs 30 s after a show for platform id 7. Each start method returns early while its timer
     * field is non-null, so the cancel methods null the field to allow a new timer.
     */
    private var timeOutTimer: CountDownTimer? = null

    /**
     * Created lazily and set to null on dismiss, so the next wait builds a new dialog on the
     * current activity.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * success() is invoked by notifyCallbackSuccess at most once per show, and only after
     * rewardVerify was set.
     */
    interface RewardCallback {
        fun success()
    }


    /**
     * Snapshot of rewardAd taken when a show starts. The close callback, reportWatchFinish and
     * reportLoadedEcpm read it, so a reload that replaces rewardAd during playback does not change
     * what gets reported.
     */
    private var showingAd: GMRewardAd? = null
    /**
     * One stable instance is registered with the SDK when its config is not loaded yet; once the
     * config arrives it starts the load.
     */
    private val configCallback =
        GMSettingConfigCallback {
            onConfigLoaded()
        }

    /**
     * Starts a load on construction so an ad may already be cached when the first show is
     * requested.
     */
    init {
        this.activity = activity
        loadWhenConfigReady()
    }

    //取消showTime的计时器
    private fun cancelShowTimer() {
        // Nulling the field lets startShowTimeOutTimer create a fresh timer next time.
        Logger.d(logTag, "Video cancelShowTimer")
        showTimer?.cancel()
        showTimer = null
    }

    /**
     * Fluent setter that returns the same instance, so it can be chained before showRewardVideo.
     */
    fun withForceShow(forceShow: Boolean): RewardXrhlSinglePresenter = this.apply {
        this.forceShow = forceShow
    }

    /**
     * True after a load or cache callback, and false again once a show starts, the load fails, the
     * activity is found dead or a timer expires.
     */
    fun isLoadSuccess(): Boolean {
        return loadSuccess
    }

    /**
     * 展示激励视频
     *
     * @param activity
     * @param callBackType    激励视频类型
     * @param callBackListener 激励视频回调
     */
    fun showRewardVideo(
        activity: Activity,
        callBackType: Int,
        callBackListener: RewardCallback
    ) {
        // Public entry point for a show. It resets the per-show state, then either grants the
        // reward at once or goes through showRewardAd.
        Logger.d(logTag, "showRewardVideo callBackType = $callBackType")
        // The throttle is bypassed for logged-in users. When it denies a user who is not logged
        // in, the call returns and the listener is never invoked.
        if (!ClickThrottle.isActivationRewardVideoAllowed() && !JlApp.instance.isLoggedIn) {
            Logger.d(logTag, "2 点击太快 showType = ")
            return
        }
        // Per-show flags are reset before anything else, so state left by a previous show cannot
        // satisfy this show's checks.
        rewardVerify = false
        oldMode = AdConfig.isOldUser()
        this.activity = activity
        showReported = false
        retryCount = 0
        playComplete = false
        this.callBackType = callBackType
        callBack = callBackListener
        //拦截处理
        if (JlApp.instance.isLoggedIn || AppConfigLoader.cachedConfig.rewardGoldAdSwitch == 1) {
            // rewardVerify must be set first, because notifyCallbackSuccess returns early without
            // it; the listener then fires at once with no ad played.
            rewardVerify = true
            notifyCallbackSuccess()
            return
        }
        showRewardAd()
    }

    /**
     * Builds a new ad object and request, then loads it. Failures retry through
     * loadWhenConfigReady until loadTryCount exceeds 2. A cache success plays the ad immediately
     * if a show is pending.
     */
    private fun loadRewardAd() {
        rewardAd = GMRewardAd(activity, AdConfig.getXrhlRewardId())
        val map = HashMap<String, String>()
        map["pangle"] = "pangle media_extra"
        map["gdt"] = "gdt custom data"
        map["ks"] = "ks custom data"
        map["gromoreExtra"] = AdConfig.getXrhlRewardId()

        val isMute = false // 设置下载类型 0：移动网络流量环境不下载，1：所有联网模式下都下载视频文件
        // Any stored value other than 1, including a missing key that defaults to 0, gives
        // download type 0.
        val downloadType = if (SpHelper.getInt("KEY_AD_HE_GUI", 0) == 1) {
            1
        } else {
            0
        }

        // The request is not muted but has volume 0, carries the custom data map and the user id,
        // and asks for a reward amount of 3.
        val video = GMAdSlotRewardVideo.Builder()
            .setMuted(isMute)
            .setVolume(0f)
            .setGMAdSlotGDTOption(
                GMAdOptionUtil.getGMAdSlotGDTOption().build()
            )
            .setGMAdSlotBaiduOption(
                GMAdOptionUtil.getGMAdSlotBaiduOption().build()
            )
            .setDownloadType(downloadType)
            .setCustomData(map)
            .setRewardName("金币")
            .setRewardAmount(3)
            .setBidNotify(true)
            .setUserID(unnamed.UserManager.getInstance().userId)
            .setUseSurfaceView(false)
            .setOrientation(1)
            .build()
        EventTracker.getInstance()
            .track(JlApp.instance, "count_reward_video_load", if (oldMode) "old" else "new")

        // These callbacks arrive later, so loadPending is read when they fire and reflects
        // whatever showRewardAd or the show callbacks have set since.
        rewardAd?.loadAd(video, object : GMRewardedAdLoadCallback {
            override fun onRewardVideoLoadFail(adError: AdError) {
                loadSuccess = false
                // Trace: the first attempt fails with count 1 and the retry makes it 2; a second
                // failure makes it 3; a third failure sees 3 > 2, resets to 0 and stops.
                if (loadTryCount > 2) {
                    loadTryCount = 0
                    if (loadPending) {//展示过程中触发的加载失败 关闭加载框
                        dismissDialog()
                    }
                    EventTracker.getInstance()
                        .track(
                            JlApp.instance,
                            "count_reward_video_load_fail",
                            adError.code.toString() + adError.message
                        )
                } else {
                    // Retries through loadWhenConfigReady, which increments loadTryCount before
                    // loading again.
                    loadWhenConfigReady()
                }
                Log.e(logTag, "load RewardVideo ad error : " + adError.code + ", " + adError.message + " loadTryCount = " + loadTryCount)
            }

            // Marks the ad as loaded but does not play a pending show; only onRewardVideoCached
            // does that.
            override fun onRewardVideoAdLoad() {
                loadSuccess = true
                loadTryCount = 0
                Log.e(
                    logTag,
                    "load RewardVideo ad success !"
                )

                val ad = rewardAd
                if (ad != null) {
                    val multiBiddingEcpm = ad.multiBiddingEcpm

                    // multiBiddingEcpm may be null or empty; this block only logs.
                    if (multiBiddingEcpm?.isNotEmpty() == true) {
                        for (ecpm in ad.multiBiddingEcpm) {
                            if (ecpm != null) {
                                Logger.d(
                                    logTag,
                                    "多阶+client相关信息 " + "AdNetworkPlatformId" + ecpm.adNetworkPlatformId + "  AdNetworkRitId:" + ecpm.adNetworkRitId + "  ReqBiddingType:" + ecpm.reqBiddingType + "  PreEcpm:" + ecpm.preEcpm + "  LevelTag:" + ecpm.levelTag + "  ErrorMsg:" + ecpm.errorMsg
                                )
                            }
                        }
                    }
                    Log.e(
                        logTag,
                        "load RewardVideo ad success " + ad.isReady
                    )
                    Logger.i(logTag, "reward ad loadinfos: " + ad.adLoadInfoList)
                }
            }

            // Cancelling the loading timer here stops it from later dismissing the dialog or
            // clearing loadPending for a show that is about to start.
            override fun onRewardVideoCached() {
                cancelLoadingTimer()
                loadTryCount = 0
                EventTracker.getInstance().track(
                    JlApp.instance,
                    "count_reward_video_load_success",
                    if (oldMode) "old" else "new"
                )
                Log.d(
                    logTag,
                    "onRewardVideoCached....缓存成功"
                )
                ClickThrottle.isTTRewardVideoCacheValid()
                //已缓存可播放
                loadSuccess = true
                //若播放是处于等待缓存成功播放状态 则播放
                if (loadPending) {
                    // Cleared before showRewardAd so that, if the ad is still not ready,
                    // showRewardAd can set it again for another wait.
                    loadPending = false
                    showRewardAd()

                }
            }
        })
    }

    /**
     * Does not touch loadTryCount, because loadWhenConfigReady already incremented it before
     * registering the callback.
     */
    private fun onConfigLoaded() {
        Logger.d(logTag, "load ad 在config 回调中加载")
        loadRewardAd()
    }

    /**
     * Every load goes through here. The count rises even when the load is deferred until the SDK
     * config arrives.
     */
    private fun loadWhenConfigReady() {
        loadTryCount++
        if (GMMediationAdSdk.configLoadSuccess()) {
            Logger.d(logTag, "load ad 当前config配置存在，直接加载")
            loadRewardAd()
        } else {
            Logger.d(logTag, "load ad 当前config配置不存在，正在请求config配置....")
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    /**
     * Plays rewardAd if it is loaded and ready; otherwise it waits for a cache. A dead activity
     * forces loadSuccess to false, so the waiting branch is taken.
     */
    private fun showRewardAd() {
        if (!ActivityUtils.isAlive(activity)) {
            Logger.i(logTag, "showRewardAd 设置缓存失效 loadSuccess = false")
            loadSuccess = false
        }
        ActionManager.pauseDatiMusic()

        // App-wide flags; notifyCallbackSuccess clears isRewardPlaying once the reward is
        // delivered.
        JlApp.instance.isRewardPlaying = true
        JlApp.instance.isAdShowing = true

        oldMode = AdConfig.isOldUser()
        moduleType = ""
        JlApp.instance.adStatus = 0
        setModuleType()

        Logger.i(logTag, "showRewardAd loadSuccess = $loadSuccess")
        // Captured before the readiness check; the waiting branch sets it back to null.
        showingAd = rewardAd
        Log.d(logTag, "showRewardAd TTRewardAd isReady = " + showingAd?.isReady)
        val ad = showingAd
        if (loadSuccess && ad != null && ad.isReady) {
            Logger.d(logTag, "showRewardAd 展示")
            ad.setRewardAdListener(object : GMRewardedAdListener {
                // Reports a click with type "2" for whichever network-name branch matches; a name
                // matching no branch is not reported.
                override fun onRewardClick() {
                    Logger.d(logTag, "onRewardClick ")
                    Logger.i(
                        logTag,
                        "onRewardClick adReport click id = " + ad.adNetworkPlatformId
                    )
                    // If showEcpm is null nothing is reported, but the click counter below still
                    // increments.
                    ad.showEcpm?.let {
                        if ("pangle" == it.adNetworkPlatformName) {
                            reportAdEcpm(
                                it.adNetworkRitId,
                                "穿山甲",
                                "2",
                                it.preEcpm,
                                it.requestId
                            )
                        }

                        if ("gdt" == it.adNetworkPlatformName || "633" == it.adNetworkPlatformName || "ADylh" == it.customAdNetworkPlatformName
                        ) {
                            reportAdEcpm(
                                it.adNetworkRitId,
                                "广点通",
                                "2",
                                it.preEcpm,
                                it.requestId
                            )
                        }
                        if ("ks" == it.adNetworkPlatformName || "891" == it.adNetworkPlatformName || "ADks" == it.customAdNetworkPlatformName) {
                            reportAdEcpm(
                                it.adNetworkRitId,
                                "快手",
                                "2",
                                it.preEcpm,
                                it.requestId
                            )
                        }

                        if ("baidu" == it.adNetworkPlatformName) {
                            reportAdEcpm(
                                it.adNetworkRitId,
                                "百度",
                                "2",
                                it.preEcpm,
                                it.requestId
                            )
                        }
                    }

                    val clickTimes = SpHelper.getInt("KEY_REWARD_CLICK_TIMES", 0)
                    SpHelper.putInt("KEY_REWARD_CLICK_TIMES", clickTimes + 1)
                }

                // For platform id 7 the reward is delivered here; for other ids the flag waits for
                // onRewardedAdClosed.
                override fun onRewardVerify(rewardItem: RewardItem) {
                    rewardVerify = true
                    Logger.d(logTag, "onRewardVerify")
                    if (ad.adNetworkPlatformId == 7) {
                        if (!playComplete) {
                            notifyCallbackSuccess()
                            reportWatchFinish()
                        }
                    }
                }

                // For ids other than 7, the reward is delivered on close. reportWatchFinish runs
                // whenever playComplete is still false, even if notifyCallbackSuccess returned
                // early because no verify arrived.
                override fun onRewardedAdClosed() {
                    Logger.d(logTag, "onRewardedAdClosed")
                    showingAd?.let {
                        if (it.adNetworkPlatformId != 7) {
                            if (!playComplete) {
                                notifyCallbackSuccess()
                                reportWatchFinish()
                            }
                        }
                    }
                }

                override fun onVideoComplete() {
                    Logger.d(logTag, "onVideoComplete")
                }

                override fun onVideoError() {
                    Logger.d(logTag, "onVideoError")
                }

                //广告展示成功
                override fun onRewardedAdShow() {
                    // Resetting rewardVerify at show start means only a verify received during
                    // this show can unlock the callback.
                    rewardVerify = false
                    cancelShowTimer()
                    dismissDialog()

                    EventTracker.getInstance()
                        .track(
                            JlApp.instance,
                            "count_reward_video_load_show",
                            if (oldMode) "old" else "new"
                        )

                    // This ad has now been used, so isLoadSuccess reports false until a new load
                    // succeeds.
                    loadSuccess = false

                    // Stored counter; for example, stored 0 becomes 1, and 1 is written and
                    // logged.
                    var showTimes = SpHelper.getInt("KEY_SHOW_VIDEO_TIMES", 0)
                    SpHelper.putInt("KEY_SHOW_VIDEO_TIMES", ++showTimes)
                    Logger.d(logTag, "onRewardedAdShow showTimes = $showTimes")

                    ad.showEcpm?.let {
                        Logger.d(
                            logTag,
                            "onRewardedAdShow ad RequestId = " + requestId + " getReqBiddingType() = " + it.reqBiddingType
                        )

                        // showReported is reset per showRewardVideo, so at most one show report is
                        // sent per request, even if the SDK calls onRewardedAdShow again.
                        if (!showReported) {
                            showReported = true
                            if ("gdt" == it.adNetworkPlatformName || "633" == it.adNetworkPlatformName || "ADylh" == it.customAdNetworkPlatformName) {
                                reportAdEcpm(
                                    it.adNetworkRitId,
                                    "广点通",
                                    "1",
                                    it.preEcpm,
                                    it.requestId
                                )
                            }
                            // The pangle branch also checks requestId: if the last stored id is
                            // "a" and this show also carries "a", it is skipped; an empty stored
                            // id always reports and then stores the new id.
                            if ("pangle" == it.adNetworkPlatformName
                                && (TextUtils.isEmpty(requestId) || (!TextUtils.isEmpty(
                                    requestId
                                ) && requestId != it.requestId))
                            ) {
                                Logger.d(
                                    logTag,
                                    "onRewardedAdShow new RequestId = " + it.requestId
                                )
                                requestId = it.requestId
                                reportAdEcpm(
                                    it.adNetworkRitId,
                                    "穿山甲",
                                    "1",
                                    it.preEcpm,
                                    it.requestId
                                )
                            }
                            if ("ks" == it.adNetworkPlatformName || "891" == it.adNetworkPlatformName || "ADks" == it.customAdNetworkPlatformName) {
                                // This branch also stops the 30 s timer, so that timer's fallback
                                // does not run for this show.
                                cancelTimeOutTimer()
                                reportAdEcpm(it.adNetworkRitId, "快手", "1", it.preEcpm, it.requestId)
                            }

                            if ("baidu" == it.adNetworkPlatformName) {
                                reportAdEcpm(
                                    it.adNetworkRitId,
                                    "百度",
                                    "1",
                                    it.preEcpm,
                                    it.requestId
                                )
                            }
                        }

                    }
                    ActionManager.pauseDatiMusic()

                    // The show has started, so no pending play remains. A new ad is loaded now
                    // unless the config says to rely on the SDK cache.
                    loadPending = false
                    if (!AppConfigLoader.cachedConfig.isUseRewardSdkCache) {
                        loadWhenConfigReady()
                    }
                }

                override fun onSkippedVideo() {
                    Logger.d(logTag, "onSkippedVideo")
                }

                // Marks the show as pending and reloads, so the next onRewardVideoCached retries
                // it; the dialog is dismissed and rebuilt while waiting.
                override fun onRewardedAdShowFail(adError: AdError) {
                    loadPending = true
                    loadWhenConfigReady()
                    dismissDialog()
                    showLoadingDialog()
                    Logger.d(
                        logTag,
                        "onRewardedAdShowFail message = " + adError.message + " code " + adError.code
                    )
                }
            })
            ad.showRewardAd(activity)
            // Platform id 7 gets the 30 s fallback that can deliver the reward; other ids get the
            // 20 s show timer.
            if (ad.adNetworkPlatformId == 7) {
                startTimeOutTimer()
            } else {
                startShowTimeOutTimer()
            }

            // forceShow only affects the wait before one show, so it is cleared once a show call
            // has been made.
            forceShow = false

            Logger.d(
                logTag,
                "showRewardAd adNetworkPlatformId: " + ad.adNetworkPlatformId + "   adNetworkRitId：" + ad.adNetworkRitId + "   preEcpm: " + ad.preEcpm
            )
        } else {//未加载成功或广告未就绪时走这里
            showLoadingDialog()
            Logger.d(logTag, "showRewardAd Loading 加载并展示 forceShow = $forceShow")
            // Nothing is playing, so close and finish paths reading showingAd find null.
            showingAd = null
            //防止长时间加载不出来导致死循环
            if (retryCount > 3) {
                Logger.i(logTag, "---广告加载失败重试次数大于3次---")
                return
            }
            retryCount++
            startLoadingTimeOutTimer()
            // Set after the loading timer starts, so onRewardVideoCached sees the pending show and
            // replays.
            loadPending = true
            loadWhenConfigReady()
        }
    }

    /**
     * Maps callBackType to the label sent with reports; any other type leaves it empty.
     */
    private fun setModuleType() {
        moduleType = ""
        if (callBackType == AdActionType.WITH_DRAW) {
            moduleType = "签到提现弹窗"
        } else if (callBackType == AdActionType.GIFT) {
            moduleType = "新人好礼"
        }
        Log.d(
            logTag,
            "setModuleType  module_type = $moduleType"
                    + " callBackType = " + callBackType
        )
    }

    /**
     * In this file type "1" is sent for a show, "2" for a click and "3" for a finish. The reporter
     * is created on first use and reused, and every report carries the current moduleType.
     */
    private fun reportAdEcpm(
        id: String,
        upper: String,
        type: String,
        preEcpm: String,
        requestId: String?
    ) {
        if (reporter == null) {
            reporter = AdReporter()
        }
        reporter?.report(id, upper, "激励视频", type, preEcpm, moduleType, requestId)

    }

    /**
     * Reads showingAd, so it reports nothing if no ad was captured or it has no showEcpm; a
     * platform name matching no branch is also skipped.
     */
    private fun reportWatchFinish() {
        showingAd?.showEcpm?.let {
            Logger.i(
                logTag,
                "adReportVideoWatchFinish adReport click id = " + showingAd?.adNetworkPlatformId
            )
            if ("pangle" == it.adNetworkPlatformName) {
                reportAdEcpm(
                    it.adNetworkRitId,
                    "穿山甲",
                    "3",
                    it.preEcpm,
                    it.requestId
                )
            }
            if ("gdt" == it.adNetworkPlatformName || "633" == it.adNetworkPlatformName || "ADylh" == it.customAdNetworkPlatformName
            ) {
                reportAdEcpm(
                    it.adNetworkRitId,
                    "广点通",
                    "3",
                    it.preEcpm,
                    it.requestId
                )
            }
            if ("ks" == it.adNetworkPlatformName || "891" == it.adNetworkPlatformName || "ADks" == it.customAdNetworkPlatformName) {
                reportAdEcpm(
                    it.adNetworkRitId,
                    "快手",
                    "3",
                    it.preEcpm,
                    it.requestId
                )
            }

            if ("baidu" == it.adNetworkPlatformName) {
                reportAdEcpm(
                    it.adNetworkRitId,
                    "百度",
                    "3",
                    it.preEcpm,
                    it.requestId
                )
            }
        }
    }

    /**
     * Delivers the reward once. With rewardVerify false it only logs. Otherwise it clears
     * rewardVerify and isRewardPlaying, sets playComplete, tracks the event and calls and drops
     * the listener, so a second call returns at the guard.
     */
    private fun notifyCallbackSuccess() {
        if (!rewardVerify) {
            Logger.i(logTag, "setCallback isRewardVerify = false")
            return
        }
        rewardVerify = false
        JlApp.instance.isRewardPlaying = false
        playComplete = true
        Logger.i(logTag, "setCallback moduleType = $moduleType")
        EventTracker.getInstance().track(
            JlApp.instance,
            "count_reward_video_play_complete",
            if (oldMode) "old" else "new"
        )
        Logger.i(logTag, "rewardVideoAd Callback")
        callBack?.success()
        // Dropping the listener stops a later path, such as a timer, from calling it again.
        callBack = null
    }

    //取消超时计时器
    private fun cancelTimeOutTimer() {
        Logger.d(logTag, "Video cancelTimerOut")
        timeOutTimer?.cancel()
        timeOutTimer = null
    }


    /**
     * Does nothing for a dead activity. An open dialog is dismissed and shown again, so each wait
     * restarts it.
     */
    private fun showLoadingDialog() {
        Logger.d(logTag, "initDialog show 0")
        if (!ActivityUtils.isAlive(activity)) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity, "加载中,请稍候...", false, true)
        }
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing()) {
                loadingDialog!!.dismiss()
            }
            loadingDialog!!.show()
            Logger.d(logTag, "initDialog show 1")
        }
    }

    /**
     * Always nulls the field, so showLoadingDialog builds a new dialog next time.
     */
    private fun dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.safeDismiss()
        }
        loadingDialog = null
        Logger.d(logTag, "shutDialog onDismiss")
    }

    /**
     * Fallback for platform id 7. After 30 s it clears the load state and reloads; if the reward
     * was not delivered, it reports a show and calls notifyCallbackSuccess, which still needs
     * rewardVerify.
     */
    private fun startTimeOutTimer() {
        if (timeOutTimer != null) {
            return
        }
        Logger.d(logTag, "Video startTimeOut")
        timeOutTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                loadSuccess = false
                loadPending = false
                loadWhenConfigReady()

                if (!playComplete) {
                    reportLoadedEcpm()
                    notifyCallbackSuccess()
                }

                dismissDialog()
                cancelTimeOutTimer()
            }
        }
        timeOutTimer!!.start()
    }

    //取消加载超时计时器
    private fun cancelLoadingTimer() {
        Logger.d(logTag, "Video cancelLoadingTimer")
        loadingTimer?.cancel()
        loadingTimer = null
    }

    /**
     * If onRewardedAdShow has not cancelled it within 20 s, the show is tracked as timed out, load
     * state is cleared, the dialog closes and a new load starts; the listener is not called.
     */
    private fun startShowTimeOutTimer() {
        if (showTimer != null) {
            return
        }
        Logger.d(logTag, "Video startShowTimeOut")
        showTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                cancelShowTimer()

                EventTracker.getInstance()
                    .track(
                        JlApp.instance,
                        "count_reward_video_time_out",
                        if (oldMode) "old" else "new"
                    )
                loadSuccess = false
                loadPending = false
                dismissDialog()
                loadWhenConfigReady()
            }
        }
        showTimer!!.start()
    }

    /**
     * Bounds the wait for a cache to 20 s. Without forceShow, loadPending is cleared so a later
     * cache does not play unexpectedly; with it, a toast is shown and the pending play stays.
     */
    private fun startLoadingTimeOutTimer() {
        if (loadingTimer != null) {
            return
        }
        Logger.d(logTag, "Video startLoadingTimeOut")
        loadingTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                if (forceShow) {
                    ToastUtils.showLongFormat("正在加载视频，请稍等")
                } else {
                    loadPending = false
                }
                Logger.d(logTag, "Video startLoadingTimeOut onFinish forceShow = $forceShow")
                forceShow = false
                cancelLoadingTimer()
                dismissDialog()
            }
        }
        loadingTimer!!.start()
    }

    /**
     * Used by the 30 s fallback: it sends a show report ("1") under the label of the ks branch
     * whatever the ad's platform name, and only when showingAd has showEcpm and a non-empty rit
     * id.
     */
    private fun reportLoadedEcpm() {
        val showEcpm = showingAd?.showEcpm
        if (showEcpm != null && !TextUtils.isEmpty(showingAd?.adNetworkRitId)) {
            val adNetworkRitId = showingAd?.adNetworkRitId ?: ""
            reportAdEcpm(adNetworkRitId, "快手", "1", showEcpm.preEcpm, showEcpm.requestId)
        }
    }

    /**
     * The constructor reference is handed to SingletonHolder, and callers obtain the instance
     * through it by passing an Activity.
     */
    companion object : SingletonHolder<RewardXrhlSinglePresenter, Activity>(::RewardXrhlSinglePresenter)

}
