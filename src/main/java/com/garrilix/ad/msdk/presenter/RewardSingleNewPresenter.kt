/*
 * Loads and plays one rewarded video at a time through a mediation SDK, and calls a caller's
 * RewardCallback at most once per showRewardVideo request after the reward is verified.
 * Construction starts the first load. showRewardVideo resets the per-request state and calls
 * showRewardAd. If the ad is ready, showRewardAd plays it; if not, it shows a loading dialog and
 * reloads, and onRewardVideoCached plays the ad while the loading flag is still set. Three
 * CountDownTimers bound the wait for the load, for the show and for the reward. All of this state
 * lives in mutable fields that SDK callbacks and timer callbacks read and write.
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
import unnamed.ActionManager
import unnamed.ActivityUtils
import unnamed.AdConfig
import unnamed.AdReporter
import unnamed.AppConfigLoader
import unnamed.EventTracker
import unnamed.Logger
import unnamed.SpHelper

/**
功能：激励视频广告的加载与展示
说明：
1、有可用广告时直接播放
2、无可用广告时先加载，加载完成后再展示
 */
class RewardSingleNewPresenter internal constructor(private var activity: Activity) {

    /**
     * Created lazily on the first reportAdEvent call and reused for every report after that.
     */
    private var adReporter: AdReporter? = null

    /**
     * Snapshot of rewardAd taken in showRewardAd. It still points to the ad on screen after a
     * reload started from onRewardedAdShow replaces rewardAd.
     */
    private var rewardAdToShow: GMRewardAd? =null //要显示的RewardAd
    /**
     * Becomes true when a load or cache callback succeeds. It goes back to false on show, on load
     * failure, on timer expiry or when the activity is not alive. showRewardAd plays an ad only
     * when this is true and isReady is also true.
     */
    private var loadSuccess = false //是否加载成功
    /**
     * True while a show request is waiting for a load. onRewardVideoCached plays the ad only when
     * this is set, and clears it first.
     */
    private var loading = false
    /**
     * Newest ad object. Each loadAd call replaces it, and callbacks from older objects compare
     * against it and return early.
     */
    private var rewardAd: GMRewardAd? = null
    /**
     * Set by onRewardVerify or by the direct-reward path. Cleared on show and inside
     * invokeSuccessCallback, which does nothing while this is false.
     */
    private var rewardVerify: Boolean = false //是否奖励成功
    /**
     * Reset by showRewardVideo, so each request sends at most one show report.
     */
    private var showReported = false
    /**
     * Refreshed from AdConfig.isOldUser. It only picks the "old" or "new" label sent with tracking
     * events.
     */
    private var oldVersion = false
    /**
     * 20-second window for onRewardedAdShow to arrive. It is used for every network except id 7.
     */
    private var showTimer: CountDownTimer? = null
    private var rewardCallback: RewardCallback? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * 30-second reward window, started after showing an ad from network id 7.
     */
    private var timeOutTimer: CountDownTimer? = null
    /**
     * Request type saved by showRewardVideo. setModuleType turns it into the label sent with
     * reports.
     */
    private var callBackType = 0
    /**
     * 20-second limit for a load that was started because the ad was not ready at show time.
     */
    private var loadingTimer: CountDownTimer? = null
    /**
     * Reset to 0 per request and raised on each pass through the load-and-wait branch of
     * showRewardAd. The fifth pass returns without loading.
     */
    private var loadRetryCount = 0
    /**
     * While this is true, an expired loading timer keeps loading set, so a late cache still plays
     * the ad. It is cleared after a show or after that timer expires.
     */
    private var forceShow = false
    /**
     * Raised by every loadAdWhenConfigReady call. Reset on load success, on cache, or when the
     * load is given up after the count passes 2.
     */
    private var configTryCount = 0
    /**
     * Set once the success callback has fired. It stops the close handler, the reward handler and
     * the 30-second timer from firing it again in the same request.
     */
    private var rewardPlayComplete = false
    private val TAG = "RewardSingleNewPresenter"


    /**
     * The companion builds instances through SingletonHolder with an Activity argument. The
     * constructor is internal, so other modules must go through it.
     */
    companion object : SingletonHolder<RewardSingleNewPresenter,Activity>(RewardSingleNewPresenterCompanionClosure)

    /**
     * Implemented by the caller. success is its only method, and it runs when the reward is
     * granted.
     */
    interface RewardCallback {
        fun success()
    }

    /**
     * Nulls the dialog after dismissing it, so the next initDialog call builds a new one.
     */
    private fun dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.safeDismiss()
            loadingDialog = null
        }
        Logger.d(TAG, "shutDialog onDismiss")
    }

    /**
     * Nulls the field so that startTimeOut, which returns early while a timer exists, can start a
     * new one later.
     */
    private fun cancelTimeOut() {
        Logger.d(TAG, "Video cancelTimerOut")
        if (timeOutTimer != null) {
            timeOutTimer!!.cancel()
        }
        timeOutTimer = null
    }

        /**
         * Request id of the last show reported for one network group, kept so the same id is not
         * reported twice.
         */
        private var requestId = ""
        /**
         * Label from setModuleType, sent with every ad report.
         */
        private var moduleType = ""
    private fun cancelLoadingTimer() {
        Logger.d(TAG, "Video cancelLoadingTimer")
        if (loadingTimer != null) {
            loadingTimer!!.cancel()
        }
        loadingTimer = null
    }

    /**
     * Returns early while a timer is running, so repeated calls do not stack timers. On expiry it
     * drops the loaded state, tries to grant the reward if that has not happened yet, reloads and
     * closes the dialog.
     */
    private fun startTimeOut() {
        if (timeOutTimer != null) {
            return
        }
        Logger.d(TAG, "Video startTimeOut")
        timeOutTimer = object : CountDownTimer((30 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                loadSuccess = false
                loading = false

                // invokeSuccessCallback still requires rewardVerify. If the user was never
                // verified, this only sends the show report.
                if (!rewardPlayComplete) {
                    reportShowEcpm()
                    invokeSuccessCallback()
                }

                // The ad that was shown is used up, so a fresh one is loaded for the next request.
                loadAdWhenConfigReady()
                dismissDialog()
                cancelTimeOut()
            }
        }.start()
    }


    /**
     * Builds a new ad object and slot, then starts the load. The callbacks below update
     * loadSuccess and loading, and they play the ad when a show request is waiting.
     */
    private fun loadAd() {
        rewardAd = GMRewardAd(activity, AdConfig.getXrhlRewardId())
        val requested = rewardAd //之后又起的加载取代这一条: 这一条的回调不再算数

        //这里设置了三方的自定义规则，属于RewardItem的三方自定义验证，详情查看文档
        val customData: MutableMap<String, String> = HashMap()
        customData["pangle"] = "pangle media_extra"
        customData["gdt"] = "gdt custom data"
        customData["ks"] = "ks custom data"
        customData["gromoreExtra"] = AdConfig.getXrhlRewardId()
        val downType = if (SpHelper.getInt("KEY_AD_HE_GUI", 0) == 1) {
            1 //强制弹出
        } else {
            0 //强制不弹出高风险窗口
        }
        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        val adSlot = GMAdSlotRewardVideo.Builder()
            .setMuted(false)
            .setVolume(0f)
            .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
            .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
            .setDownloadType(downType) //弹窗优化
            .setCustomData(customData)
            .setRewardName("金币") //奖励的名称
            .setRewardAmount(3) //奖励的数量
            .setBidNotify(true)
            .setUserID(unnamed.UserManager.getInstance().userId)
            .setUseSurfaceView(false) //不使用SurfaceView播放视频
            .setOrientation(1) //横竖屏
            .build()
        EventTracker.getInstance().report(JlApp.instance, "count_reward_video_load", if (oldVersion) "old" else "new")
        if (rewardAd != null) {
            rewardAd!!.loadAd(adSlot, object : GMRewardedAdLoadCallback {
                override fun onRewardVideoLoadFail(adError: AdError) {
                    if (requested !== rewardAd) return
                    loadSuccess = false
                    // Each retry goes back through loadAdWhenConfigReady, which raises
                    // configTryCount. Starting from 1 after init, failures at counts 1 and 2
                    // retry, and the failure at 3 resets the count and reports. That makes three
                    // load attempts per chain.
                    if (configTryCount > 2) {
                        configTryCount = 0
                        // The dialog is closed only when a show request is waiting. A background
                        // preload failure leaves the UI alone.
                        if (loading) {
                            dismissDialog()
                        }
                        EventTracker.getInstance().report(JlApp.instance,
                            "count_reward_video_load_fail",
                            adError.code.toString() + adError.message)
                    } else {
                        loadAdWhenConfigReady() //失败重试
                    }
                    Log.e(TAG,
                        "load RewardVideo ad error : " + adError.code + ", " + adError.message + " loadTryCount = " + configTryCount)
                }

                // A waiting show request continues only from this callback, not from
                // onRewardVideoAdLoad.
                override fun onRewardVideoCached() {
                    if (requested !== rewardAd) return
                    // The load has finished, so the 20-second loading timer is no longer needed.
                    cancelLoadingTimer()
                    configTryCount = 0
                    EventTracker.getInstance()
                        .report(JlApp.instance, "count_reward_video_load_success", if (oldVersion) "old" else "new")
                    Log.d(TAG, "onRewardVideoCached....缓存成功")
                    ClickThrottle.isTTRewardVideoCacheValid()
                    loadSuccess = true
                    if (loading) {
                        loading = false
                        showRewardAd()
                    }
                }

                // Marks the ad as loaded and logs bidding details, but does not play it. Playback
                // waits for the cache callback.
                override fun onRewardVideoAdLoad() {
                    if (requested !== rewardAd) return
                    loadSuccess = true
                    configTryCount = 0 //清除重试次数
                    Log.e(TAG, "load RewardVideo ad success !")

                    //获取激励视频ECPM信息
                    if (rewardAd != null) {
                        if (!rewardAd!!.multiBiddingEcpm.isNullOrEmpty()) {
                            for (ecpmIndo in rewardAd!!.multiBiddingEcpm) {
                                if (ecpmIndo != null) {
                                    Logger.d(TAG,
                                        "多阶+client相关信息 AdNetworkPlatformId" + ecpmIndo.adNetworkPlatformId + "  AdNetworkRitId:" + ecpmIndo.adNetworkRitId + "  ReqBiddingType:" + ecpmIndo.reqBiddingType + "  PreEcpm:" + ecpmIndo.preEcpm + "  LevelTag:" + ecpmIndo.levelTag + "  ErrorMsg:" + ecpmIndo.errorMsg)
                                }
                            }
                        }
                        Log.e(TAG, "load RewardVideo ad success " + rewardAd!!.isReady)
                        Logger.i(TAG, "reward ad loadinfos: " + rewardAd!!.adLoadInfoList)
                    }
                }

            })
        }
    }

    fun isLoadSuccess(): Boolean {
        return loadSuccess
    }

    /**
     * Plays the current ad if it is loaded and ready. Otherwise it shows the dialog and starts a
     * load that onRewardVideoCached will play.
     */
    private fun showRewardAd() {

        // When the activity is not alive, the cached ad is treated as unusable. The method then
        // drops into the load branch, where initDialog also returns early.
        val isAlive = ActivityUtils.isAlive(activity)
        if (!isAlive) {
            loadSuccess = false
            Logger.i(TAG, "showRewardAd 设置缓存失效 loadSuccess = false")
        }

        ActionManager.pauseDatiMusic()
        JlApp.instance.isRewardPlaying = true
        JlApp.instance.isAdShowing = true
        oldVersion = AdConfig.isOldUser()
        moduleType = ""
        JlApp.instance.adStatus = 0
        setModuleType()
        Logger.i(TAG, "showRewardAd loadSuccess = $loadSuccess")
        // The listener and the close handler read this snapshot, so later loads do not change
        // which ad they report on.
        rewardAdToShow = rewardAd
        Log.d(TAG, "showRewardAd TTRewardAd isReady = " + if (rewardAdToShow != null) rewardAdToShow!!.isReady else null)
        if (loadSuccess && rewardAdToShow != null && rewardAdToShow!!.isReady) {
            Logger.d(TAG, "showRewardAd 展示")
            val adToShow = rewardAdToShow
            if (adToShow != null) {
                // The anonymous listener closes over adToShow, so its reports always refer to the
                // ad that was actually shown.
                adToShow.setRewardAdListener(object : GMRewardedAdListener {
                    // Sends a click report, type "2", for each network group that matches. It also
                    // raises a click count kept in SharedPreferences.
                    override fun onRewardClick() {
                        Logger.d(TAG, "onRewardClick ")
                        Logger.i(TAG, "onRewardClick adReport click id = " + adToShow.adNetworkPlatformId)
                        val showEcpm = adToShow.showEcpm
                        if (showEcpm != null) {
                            if ("pangle" == showEcpm.adNetworkPlatformName) {
                                reportAdEvent(showEcpm.adNetworkRitId,
                                    "穿山甲",
                                    "2",
                                    showEcpm.preEcpm,
                                    showEcpm.requestId)
                            }
                            if ("gdt" == showEcpm.adNetworkPlatformName || "633" == showEcpm.adNetworkPlatformName || "ADylh" == showEcpm.customAdNetworkPlatformName) {
                                reportAdEvent(showEcpm.adNetworkRitId,
                                    "广点通",
                                    "2",
                                    showEcpm.preEcpm,
                                    showEcpm.requestId)
                            }
                            if ("ks" == showEcpm.adNetworkPlatformName || "891" == showEcpm.adNetworkPlatformName || "ADks" == showEcpm.customAdNetworkPlatformName) {
                                reportAdEvent(showEcpm.adNetworkRitId,
                                    "快手",
                                    "2",
                                    showEcpm.preEcpm,
                                    showEcpm.requestId)
                            }
                            if ("baidu" == showEcpm.adNetworkPlatformName) {
                                reportAdEvent(showEcpm.adNetworkRitId,
                                    "百度",
                                    "2",
                                    showEcpm.preEcpm,
                                    showEcpm.requestId)
                            }
                        }
                        // Read-then-write with no lock, so the count relies on click callbacks not
                        // running at the same time.
                        val total: Int = SpHelper.getInt("KEY_REWARD_CLICK_TIMES", 0)
                        SpHelper.putInt("KEY_REWARD_CLICK_TIMES", total + 1)
                    }

                    // Records the verification. Only for network id 7 does it also grant the
                    // reward right away; other networks wait for the close callback.
                    override fun onRewardVerify(rewardItem: RewardItem) {
                        rewardVerify = true
                        Logger.d(TAG, "onRewardVerify")
                        if (adToShow.adNetworkPlatformId == 7) { //平台7在奖励验证时回调，其余平台在关闭时回调
                            if (!rewardPlayComplete) {
                                invokeSuccessCallback()
                                reportVideoWatchFinish()
                            }
                        }
                    }

                    // Clears the flags set during the previous show, stops the show timer and
                    // closes the dialog. It then raises a show count, sends at most one show
                    // report per request, and may preload the next ad.
                    override fun onRewardedAdShow() {
                        rewardVerify = false
                        cancelShowTimer()
                        dismissDialog()
                        EventTracker.getInstance()
                            .report(JlApp.instance,
                                "count_reward_video_load_show",
                                if (oldVersion) "old" else "new")
                        //广告展示，加载状态设为false
                        loadSuccess = false

                        //广告展示时累计展示视频次数
                        val showTimes: Int = SpHelper.getInt("KEY_SHOW_VIDEO_TIMES", 0) + 1
                        // Total shows kept in SharedPreferences across launches; for example, a
                        // stored value of 4 becomes 5 here.
                        SpHelper.putInt("KEY_SHOW_VIDEO_TIMES", showTimes)
                        Logger.d(TAG, "onRewardedAdShow showTimes = $showTimes")
                        val showEcpm = adToShow.showEcpm
                        if (showEcpm != null) {
                            Logger.d(TAG, "onRewardedAdShow ad RequestId = " + requestId + " getReqBiddingType() = " + showEcpm.reqBiddingType)
                            //每次展示只上报一次
                            if (!showReported) {
                                showReported = true
                                if ("gdt" == showEcpm.adNetworkPlatformName || "633" == showEcpm.adNetworkPlatformName || "ADylh" == showEcpm.customAdNetworkPlatformName) {
                                    reportAdEvent(showEcpm.adNetworkRitId,
                                        "广点通",
                                        "1",
                                        showEcpm.preEcpm,
                                        showEcpm.requestId)
                                }
                                // requestId is a field, so this check also spans separate
                                // showRewardVideo calls. A show whose id equals the last one
                                // reported is not reported, and requestId keeps its value.
                                if ("pangle" == showEcpm.adNetworkPlatformName) {
                                    //同一个RequestId只上报一次展示
                                    if (TextUtils.isEmpty(requestId) || !TextUtils.isEmpty(requestId) && requestId != showEcpm.requestId) {
                                        Logger.d(TAG, "onRewardedAdShow new RequestId = " + showEcpm.requestId)
                                        requestId = showEcpm.requestId
                                        reportAdEvent(showEcpm.adNetworkRitId,
                                            "穿山甲",
                                            "1",
                                            showEcpm.preEcpm,
                                            showEcpm.requestId)
                                    }
                                }
                                if ("ks" == showEcpm.adNetworkPlatformName || "891" == showEcpm.adNetworkPlatformName || "ADks" == showEcpm.customAdNetworkPlatformName) {
                                    // Stops the 30-second reward timer for this network group, so
                                    // its expiry cannot send another report or fire the callback.
                                    cancelTimeOut()
                                    reportAdEvent(showEcpm.adNetworkRitId,
                                        "快手",
                                        "1",
                                        showEcpm.preEcpm,
                                        showEcpm.requestId)
                                }
                                if ("baidu" == showEcpm.adNetworkPlatformName) {
                                    reportAdEvent(showEcpm.adNetworkRitId,
                                        "百度",
                                        "1",
                                        showEcpm.preEcpm,
                                        showEcpm.requestId)
                                }
                            }
                        }
                        ActionManager.pauseDatiMusic()
                        loading = false
                        // When the config turns off SDK caching, the next ad is loaded as soon as
                        // this one shows.
                        if (!AppConfigLoader.cachedConfig.isUseRewardSdkCache()) {
                            loadAdWhenConfigReady()
                        }
                    }

                    override fun onVideoComplete() {
                        Logger.d(TAG, "onVideoComplete")
                    }

                    override fun onVideoError() {
                        Logger.d(TAG, "onVideoError")
                    }

                    // Uses rewardAdToShow rather than rewardAd, because a reload after show may
                    // already have replaced rewardAd.
                    override fun onRewardedAdClosed() {
                        Logger.d(TAG, "onRewardedAdClosed")
                        if (rewardAdToShow != null && rewardAdToShow!!.adNetworkPlatformId != 7) { //平台7已在奖励验证时回调
                            if (!rewardPlayComplete) {
                                invokeSuccessCallback()
                                reportVideoWatchFinish()
                            }
                        }
                    }

                    override fun onSkippedVideo() {
                        Logger.d(TAG, "onSkippedVideo")
                    }

                    // Sets loading before reloading, so the next onRewardVideoCached plays the new
                    // ad automatically. The dialog is reopened to cover the wait.
                    override fun onRewardedAdShowFail(adError: AdError) {
                        loading = true
                        loadAdWhenConfigReady()
                        dismissDialog()
                        initDialog()
                        Logger.d(TAG, "onRewardedAdShowFail message = " + adError.message + " code " + adError.code)
                    }
                })
                // The timer choice must come after the show call: network 7 gets the 30-second
                // reward timer, and all others get the 20-second show timer.
                adToShow.showRewardAd(activity)
                if (adToShow.adNetworkPlatformId == 7) {
                    startTimeOut()
                } else {
                    startShowTimeOut()
                }
                // forceShow applies to one show attempt only.
                forceShow = false
                Logger.d(TAG,
                    "showRewardAd adNetworkPlatformId: " + adToShow.adNetworkPlatformId + "   adNetworkRitId：" + adToShow.adNetworkRitId + "   preEcpm: " + adToShow.preEcpm)
            }
        } else {
            // Ad not ready: the dialog covers the wait, and the loading flag makes
            // onRewardVideoCached play the ad when it arrives.
            initDialog()

            Logger.d(TAG, "showRewardAd Loading 加载并展示 forceShow = $forceShow")
            rewardAdToShow = null
            // With the count reset to 0 per request, passes 1 to 4 load, and pass 5 returns here.
            if (loadRetryCount > 3) {
                Logger.i(TAG, "---广告加载失败重试次数大于3次---")
                return
            }
            loadRetryCount++
            startLoadingTimeOut()
            loading = true
            loadAdWhenConfigReady()
        }
    }

    //加载超时
    private fun startLoadingTimeOut() {
        if (loadingTimer != null) {
            return
        }
        Logger.d(TAG, "Video startLoadingTimeOut")
        // Starts only if no loading timer exists. It is cancelled when the ad is cached. On expiry
        // without forceShow it clears loading, so a late cache does not play the ad.
        loadingTimer = object : CountDownTimer(20000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                // With forceShow, loading stays true and a toast asks the user to wait, so a later
                // cache still plays the ad.
                if (forceShow) {
                    ToastUtils.showToast("正在加载视频，请稍等")
                } else {
                    loading = false
                }
                Logger.d(TAG, "Video startLoadingTimeOut onFinish forceShow = $forceShow")
                forceShow = false
                cancelLoadingTimer()
                dismissDialog()
            }
        }.start()
    }

    /**
     * Maps the two known request types to report labels. Any other type leaves the label empty.
     */
    private fun setModuleType() {
        moduleType = ""
        if (callBackType == AdActionType.SIGN_WITHDRAW) {
            moduleType = "签到提现弹窗"
        } else if (callBackType == AdActionType.NEW_USER) {
            moduleType = "新人好礼"
        }
        Log.d(TAG, "setModuleType  module_type = $moduleType callBackType = $callBackType")
    }

    /**
     * Starts only if no show timer exists, and onRewardedAdShow cancels it. If no show arrives
     * within 20 seconds, it reports a timeout, drops the loaded state and reloads.
     */
    private fun startShowTimeOut() {
        if (showTimer != null) {
            return
        }
        Logger.d(TAG, "Video startShowTimeOut")
        showTimer = object : CountDownTimer(20000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                cancelShowTimer()
                EventTracker.getInstance()
                    .report(JlApp.instance, "count_reward_video_time_out", if (oldVersion) "old" else "new")
                loadSuccess = false
                loading = false
                dismissDialog()
                loadAdWhenConfigReady()
            }
        }.start()
    }

    /**
     * Reads rewardAd rather than the snapshot. It reports a show, type "1", only when an ecpm
     * object exists and the rit id is not empty.
     */
    private fun reportShowEcpm() {
        if (rewardAd != null) {
            val showEcpm = rewardAd!!.showEcpm
            if (showEcpm != null && !TextUtils.isEmpty(rewardAd?.adNetworkRitId)) {
                val adNetworkRitId = rewardAd?.adNetworkRitId ?: ""
                reportAdEvent(adNetworkRitId,
                    "快手",
                    "1",
                    showEcpm.preEcpm,
                    showEcpm.requestId)
            }
        }
    }

    private fun cancelShowTimer() {
        Logger.d(TAG, "Video cancelShowTimer")
        if (showTimer != null) {
            showTimer!!.cancel()
        }
        showTimer = null
    }

    /**
     * Does nothing while the activity is not alive. The dialog is built once and kept until
     * dismissDialog nulls it. If it is already showing, it is dismissed and shown again.
     */
    private fun initDialog() {
        Logger.d(TAG, "initDialog show 0")
        val isAlive = ActivityUtils.isAlive(activity)
        if (!isAlive) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity, "加载中,请稍候...", false, true)
        }
        loadingDialog?.run {
            if (isShowing) {
                dismiss()
            }
            show()
            Logger.d(TAG, "initDialog show 1")
        }
    }

    /**
     * Loads at once when the SDK config is ready. Otherwise it registers configCallback, which
     * loads when the config arrives. Both paths count toward configTryCount.
     */
    private fun loadAdWhenConfigReady() {
        configTryCount++
        if (GMMediationAdSdk.configLoadSuccess()) {
            Logger.d(TAG, "load ad 当前config配置存在，直接加载")
            loadAd()
        } else {
            Logger.d(TAG, "load ad 当前config配置不存在，正在请求config配置....")
            //设置config回调监听
            GMMediationAdSdk.registerConfigCallback(configCallback)
        }
    }

    //config监听
    private val configCallback = GMSettingConfigCallback {
        // 回调在config配置更新时会被调用，可以在此时进行广告加载
        Logger.d(TAG, "load ad 在config 回调中加载")
        // Calls loadAd directly, so loads started from the config callback do not raise
        // configTryCount a second time.
        loadAd()
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order. This block must stay
     * below configCallback, or registerConfigCallback would receive a field that is not yet set.
     */
    init {
        loadAdWhenConfigReady()
    }

    /**
     * Sends the moduleType current at send time. Type "1" is sent from show handling, "2" from
     * clicks and "3" from the watch-finish report.
     */
    private fun reportAdEvent(ritId: String, platformName: String, reportType: String, preEcpm: String,requestId : String?) {
        if (adReporter == null) {
            adReporter = AdReporter()
        }
        adReporter?.report(ritId, platformName, "激励视频", reportType, preEcpm, moduleType, requestId)
    }

    /**
     * Returns this so the call can be chained before showRewardVideo.
     */
    fun setForceShow(isShow: Boolean): RewardSingleNewPresenter {
        forceShow = isShow
        return this
    }

    /**
     * Runs only while rewardVerify is true and clears it at once, so a second caller in the same
     * request returns early. The callback is nulled after it runs, so it fires once.
     */
    private fun invokeSuccessCallback() {
        if (!rewardVerify) {
            Logger.i(TAG, "setCallback isRewardVerify = false")
            return
        }
        rewardVerify = false
        JlApp.instance.isRewardPlaying = false
        rewardPlayComplete = true
        Logger.i(TAG, "setCallback moduleType = $moduleType")
        EventTracker.getInstance().report(JlApp.instance,
            "count_reward_video_play_complete",
            if (oldVersion) "old" else "new")
        Logger.i(TAG, "rewardVideoAd Callback")
        if (rewardCallback != null) {
            rewardCallback!!.success()
        }
        rewardCallback = null
    }

    /**
     * Sends a watch-finish report, type "3", for each network group that matches the shown ad's
     * ecpm info. It sends nothing if no ad was shown or no ecpm info exists.
     */
    private fun reportVideoWatchFinish() {
        if (rewardAdToShow != null) {
            val showEcpm = rewardAdToShow!!.showEcpm
            if (showEcpm != null) {
                Logger.i(TAG, "adReportVideoWatchFinish adReport click id = " + if (rewardAdToShow != null) rewardAdToShow!!.adNetworkPlatformId else null)
                if ("pangle" == showEcpm.adNetworkPlatformName) {
                    reportAdEvent(showEcpm.adNetworkRitId,
                        "穿山甲",
                        "3",
                        showEcpm.preEcpm,
                        showEcpm.requestId)
                }
                if ("gdt" == showEcpm.adNetworkPlatformName || "633" == showEcpm.adNetworkPlatformName || "ADylh" == showEcpm.customAdNetworkPlatformName) {
                    reportAdEvent(showEcpm.adNetworkRitId,
                        "广点通",
                        "3",
                        showEcpm.preEcpm,
                        showEcpm.requestId)
                }
                if ("ks" == showEcpm.adNetworkPlatformName || "891" == showEcpm.adNetworkPlatformName || "ADks" == showEcpm.customAdNetworkPlatformName) {
                    reportAdEvent(showEcpm.adNetworkRitId,
                        "快手",
                        "3",
                        showEcpm.preEcpm,
                        showEcpm.requestId)
                }
                if ("baidu" == showEcpm.adNetworkPlatformName) {
                    reportAdEvent(showEcpm.adNetworkRitId,
                        "百度",
                        "3",
                        showEcpm.preEcpm,
                        showEcpm.requestId)
                }
            }
        }
    }

    /**
     * Entry point for one reward request. It resets the per-request flags and counters, stores the
     * caller's activity, type and callback, then either plays an ad or grants the reward directly.
     */
    fun showRewardVideo(activity: Activity, callBackType: Int, callBackListener: RewardCallback) {
        Logger.d(TAG, "showRewardVideo callBackType = $callBackType")
        //点击过快处理
        if (!ClickThrottle.isActivationRewardVideoAllowed() && !JlApp.instance.isLoggedIn) {
            Logger.d(TAG, "2 点击太快 showType = ")
            return
        }
        // These resets must come before showRewardAd or invokeSuccessCallback, or flags left over
        // from the previous request would block or duplicate this request's callback.
        rewardVerify = false
        oldVersion = AdConfig.isOldUser()
        this.activity = activity
        this.showReported = false
        this.loadRetryCount = 0
        rewardPlayComplete = false
        this.callBackType = callBackType
        rewardCallback = callBackListener

        //已登录或开关为1时直接奖励，不展视频
        if (!JlApp.instance.isLoggedIn && AppConfigLoader.cachedConfig.rewardGoldAdSwitch != 1) {
            // Video path: the callback fires later, from verify, close or the 30-second timer.
            showRewardAd()
        } else {
            // Direct-reward path: rewardVerify is set first because invokeSuccessCallback returns
            // early without it.
            rewardVerify = true
            invokeSuccessCallback()
        }
    }
}
