/*
 * Binds the home page's top header item in a multitype RecyclerView list: gold and cash balances,
 * up to three floating task bubbles, a step-reward claim area, a rotating list of promoted apps, a
 * battery view and a countdown. onBindViewHolder copies NewHomeMainUserInfo data into the
 * ViewHolder's cached fields and views. The ViewHolder's onClick turns taps into EventBus posts
 * (YunDongEvent, AdActionType, MoneyWithDrawEvent) or InnerSplashActivity launches. The holder is
 * registered on EventBus only while its countdown view is attached, so guide events replay clicks
 * or restyle views only during that window. The companion object keeps process-wide state such as
 * the lmkhb bubble index, which onBindViewHolder writes and the guide handlers read, so that index
 * is meaningful only after a bind.
 */
package com.garrilix.walk.home.view.binder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import cn.iwgang.countdownview.CountdownView

import com.airbnb.lottie.LottieAnimationView
import com.hjq.shape.layout.ShapeLinearLayout
import com.garrilix.common.app.JlApp
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.GuideTouchEvent
import com.garrilix.common.bean.walk.HomeGuideEvent
import com.garrilix.common.bean.walk.HomeListCornersEvent
import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.JumpAppDataBean
import com.garrilix.common.bean.walk.MainGuideEvent
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.MoneyWithDrawEvent
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.event.AdActionType
import com.garrilix.common.event.GuideEndEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.receiver.BatteryChangingReceiver
import com.garrilix.common.utils.AppIntentUtils
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.DeviceBrandUtils
import com.garrilix.common.utils.DialogUtils
import com.garrilix.common.utils.MarketUtils
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.widget.TuiAAdView
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ItemAppFlowBinding
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.activity.InnerSplashActivity
import com.garrilix.walk.home.view.BatteryView
import com.garrilix.walk.notification.NewPowerNotifyHelper
import com.garrilix.walk.utils.MoneyUtils
import com.garrilix.walk.utils.NetworkUtils
import com.garrilix.walk.utils.TimeFormatUtils

import me.drakeet.multitype.ItemViewBinder
import me.hgj.jetpackmvvm.ext.util.layoutInflater
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityUtils
import unnamed.AdConfig
import unnamed.ApkDownloader
import unnamed.AppConfigLoader
import unnamed.CountdownCallback
import unnamed.EventTracker
import unnamed.GoldCallback
import unnamed.ImageLoader
import unnamed.LifecycleView
import unnamed.Logger
import unnamed.MainThreadHandler
import unnamed.SpHelper
import unnamed.UserManager
import unnamed.ViewClickUtils.setSingleClick

/**
 * 首页顶部步数、金币与任务区域
 */
class NewMainStepItemViewBinder(private val mContext: Context,
                                private val mFlowTopListener: LifecycleView
) : ItemViewBinder<NewHomeMainUserInfo, NewMainStepItemViewBinder.ViewHolder>(), CountdownCallback<Long> {

    /**
     * Belongs to each binder instance. It turns false after the first bind with data, so the
     * MainGuideEvent below is posted once per binder and not on every rebind.
     */
    private var firstBind = true

    /**
     * When non-null it is removed from the app state LiveData and cleared in
     * onViewDetachedFromWindow.
     */
    private var mLiveObserver: Observer<Boolean>? = null

    /**
     * Created on the first attach. The same receiver instance is registered on each binder attach
     * and unregistered on each detach.
     */
    private val batteryChangingReceiver: BatteryChangingReceiver by lazy(NewMainStepItemViewBinderBatteryChangingReceiverClosure2)

    /**
     * Holds the ApkDownloader obtained by the last startDownload call and stays null until then.
     * clickAppGuide reads it to refuse a second download while one is running.
     */
    private var downloader: ApkDownloader? = null

    // 待开始的手气红包倒计时 (毫秒)
    private var luckCountdownTime = 0L

    /**
     * Only stores the value, with null stored as 0. The next bind that sees a positive value
     * starts the holder's countdown with it and resets it to 0, so each stored value starts at
     * most one countdown.
     */
    override fun onCountdown(time: Long?, type: Int) {
        luckCountdownTime = time ?: 0L
    }

    private fun clearViewAnimation(view: View?) {
        view?.clearAnimation()
    }

    /**
     * Chooses how a tapped promoted app is opened. If installed, it is launched. Otherwise the
     * device's app market is opened when the entry is flagged online for this brand, or else the
     * APK is downloaded directly after a confirmation dialog. Example: on a Huawei device with
     * online_huawei true and the package absent, jumpToMarket gets pkgName and downLink.
     */
    private fun clickAppGuide(holder: ViewHolder, flipperItemView: View, jumpAppData: JumpAppDataBean?) {
        // A missing link or package name becomes an empty string, so the install check and the
        // market jump always receive a non-null value.
        val downLink = jumpAppData?.down_link ?: ""
        val pkgName = jumpAppData?.pkg_name ?: ""
        val ydAppId = jumpAppData?.yd_app_id
        if (AppIntentUtils.isPackageInstalled(pkgName)) {
            // The tapped page is removed from the flipper, so the entry drops out of the rotation
            // until the next bind rebuilds all pages.
            holder.appFlipper.removeView(flipperItemView)
            // A null yd_app_id is passed as 0.
            AppIntentUtils.launchApp(pkgName, ydAppId ?: 0)
        } else {
            val channel = DeviceBrandUtils
            // Each brand check is paired with its own online flag. A matching brand whose flag is
            // false or null falls through to the direct download path.
            if ((channel.isXiaomi() && jumpAppData?.online_xiaomi == true) ||
                (channel.isHuawei() && jumpAppData?.online_huawei == true) ||
                (channel.isOppo() && jumpAppData?.online_oppo == true) ||
                (channel.isVivo() && jumpAppData?.online_vivo == true)
            ) {
                MarketUtils.jumpToMarket(mContext, pkgName, downLink)
            } else {
                if (mContext is Activity) {
                    // No dialog is shown while the host activity is destroyed. A context that is
                    // not an Activity skips this check.
                    if (mContext.isDestroyed) return
                }
                // The checks run in order: busy downloader, then network, then the dialog. The
                // first one that fails shows a toast and stops the flow.
                if (downloader?.isDownloading() == true) {
                    ToastHelper.showToast("请等待上个下载完成")
                    return
                }
                if (!NetworkUtils.isNetworkAvailable(mContext)) {
                    ToastHelper.showToast("当前网络不可用")
                    return
                }
                // startDownload runs only from the dialog's confirm callback.
                DialogUtils.showConfirmDialog(mContext, "确定下载该app?") {
                    startDownload(jumpAppData)
                }
            }
        }
    }

    /**
     * Switches the step-reward area between the claimable state (animated claim button) and the
     * waiting state (countdown text). The choice depends on holder.isCanClaimStep, which
     * onBindViewHolder sets before calling this.
     */
    private fun updateRedPacketTimer(holder: ViewHolder, item: NewHomeMainUserInfo.NewHomeMainUserInfoDataBean) {
        if (holder.isCanClaimStep) {
            holder.unclickGoldView.visibility = View.INVISIBLE
            holder.clickGoldLayout.visibility = View.VISIBLE
            // The resume is posted so it runs after the layout pass that follows the visibility
            // change.
            holder.clickGoldLayout.post {
                holder.clickGoldLottie.resumeAnimation()
            }
            // The finger hint over the claim button appears only while cashRedLottie is not
            // visible, so the two prompts are not shown together.
            if (holder.cashRedLottie.visibility != View.VISIBLE) {
                // The hint is posted only while the Activity hosting the item view is alive.
                if (ActivityUtils.isActivityAlive(holder.itemView.context as Activity)) {
                    holder.clickGoldLayout.post {
                        holder.clickGoldHintLottie.visibility = View.VISIBLE
                        holder.clickGoldHintLottie.resumeAnimation()
                    }
                }
            } else {
                holder.clickGoldHintLottie.pauseAnimation()
                holder.clickGoldHintLottie.visibility = View.INVISIBLE
            }
        } else {
            holder.clickGoldLayout.visibility = View.INVISIBLE
            holder.unclickGoldView.visibility = View.VISIBLE
            // yundong_red_time is multiplied by 1000 before formatting. For example, 90 becomes
            // 90000, is passed to formatTime, and the text "后可领" is appended.
            holder.unclickGoldView.text = TimeFormatUtils.formatTime((item.yundong_red_time * 1000).toLong()) + "后可领"
        }
    }

    /**
     * Each holder builds one TranslateAnimation on first use. All three bubbles share it, along
     * with the attach and guide handlers. It moves the view 15 px down and back every 500 ms and
     * repeats indefinitely. The view's current animation is cleared first, so the shake restarts
     * from the top.
     */
    private fun startShakeAnimation(holder: ViewHolder?, taskView: View?) {
        if (taskView == null || holder == null) return
        clearViewAnimation(taskView)
        if (holder.shakeAnimation == null) {
            holder.shakeAnimation = TranslateAnimation(0f, 0f, 0f, 15f).apply {
                duration = 500
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            }
        }
        taskView.startAnimation(holder.shakeAnimation)
    }

    /**
     * On each binder attach, registers the battery receiver and installs a callback for that
     * holder. The callback shows battery UI state 2 for true and state 3 for any other value, then
     * refreshes the power notification.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        batteryChangingReceiver.register(mContext)
        val observer = Observer<Boolean> {
            if (it == true) {
                holder.batteryView.updateBatteryUI(2)
            } else {
                holder.batteryView.updateBatteryUI(3)
            }
            NewPowerNotifyHelper.getInstance(mContext.applicationContext).refreshNotification()
        }
        // Assigning the callback replaces the previous one, so only the most recently attached
        // holder's battery view receives updates.
        batteryChangingReceiver.changeCallback = (NewMainStepItemViewBinderOnViewAttachedToWindowClosure(observer))
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        Logger.log("MainFlowTopItemViewBinder", "onCreateViewHolder  ")
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return ViewHolder(inflater.inflate(R.layout.new_home_main_step_top_layout, parent, false), mContext)
    }

    /**
     * Fills the holder in this order: uid, listener and userInfo, then any pending countdown, the
     * app flipper, task bubbles, balances, banner ad, claim and cash-red state, and finally the
     * guide handling. lmkTaskIndex is reset and recomputed before the final guide block reads it,
     * so moving that block earlier would make it use the previous bind's index.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder,
        userInfo: NewHomeMainUserInfo
    ) {
        Logger.log("MainFlowTopItemViewBinder", "onBindViewHolder  ")
        // When data is null, the holder keeps whatever the previous bind showed and dataBound is
        // unchanged.
        val data = userInfo.data ?: return
        // dataBound lives in the companion object, so isDataBound reports true for every instance
        // once any bind with data has run.
        dataBound = true
        holder.uidTextView.text = UserManager.getInstance().getUid()
        holder.flowListener = mFlowTopListener
        holder.userInfo = userInfo
        // A countdown pushed through onCountdown before this bind starts here and is consumed, so
        // a later rebind does not restart it.
        if (luckCountdownTime > 0) {
            holder.startLuckCountdown(luckCountdownTime)
            luckCountdownTime = 0L
        }
        // 轮播底部列表
        val jumpAppDataList = data.jump_app_data
        val layoutInflater = mContext.layoutInflater
        // Flipping is stopped first. It restarts below only when more than one page is added.
        holder.appFlipper.stopFlipping()
        // A null or empty list, or a null inflater, hides the whole app area.
        if (jumpAppDataList != null && jumpAppDataList.size > 0 && layoutInflater != null) {
            // Old pages are cleared on every bind, so right after the loop the flipper holds
            // exactly one page per list entry.
            holder.appFlipper.removeAllViews()
            for (jumpAppInfo in jumpAppDataList) {
                val itemAppFlowBinding = ItemAppFlowBinding.inflate(layoutInflater)
                val logo = jumpAppInfo.logo ?: ""
                var btnTxt = jumpAppInfo.btn_text
                var desc = jumpAppInfo.desc

                ImageLoader.loadRounded(
                    JlApp.instance,
                    if (TextUtils.isEmpty(logo)) R.drawable.bg_pic_default else logo,
                    itemAppFlowBinding.ivLogo, 5f
                )
                itemAppFlowBinding.tvDesc.text = if (TextUtils.isEmpty(desc)) "暂无描述" else desc
                itemAppFlowBinding.tvBtn.text = if (TextUtils.isEmpty(btnTxt)) "去下载" else btnTxt
                // Each button captures its own entry and root view, so clickAppGuide can remove
                // the correct page from the flipper.
                itemAppFlowBinding.tvBtn.setSingleClick {
                    clickAppGuide(holder, itemAppFlowBinding.root, jumpAppInfo)
                }
                holder.appFlipper.addView(itemAppFlowBinding.root)
            }
            // app_lunbo_time is multiplied by 1000 for the interval. A null value defaults to 6,
            // giving 6000.
            holder.appFlipper.setFlipInterval((userInfo.data?.app_lunbo_time ?: 6) * 1000)
            holder.mainLayout.visible()
            // A single page is shown statically without flipping.
            if (holder.appFlipper.childCount > 1) {
                holder.appFlipper.startFlipping()
            } else {
                holder.appFlipper.stopFlipping()
            }
        } else {
            holder.mainLayout.gone()
        }
        // The flag depends only on the list being null or empty, not on the inflater check. With
        // entries present but no inflater, the area is hidden yet false is posted.
        EventBus.getDefault().post(HomeListCornersEvent(jumpAppDataList == null || jumpAppDataList.size <= 0))
        val taskBeanList = userInfo.taskBeanList
        // Visibility follows the list size: 3 shows all bubbles, 2 hides right-top, and 1 shows
        // only left-top. A null or empty list skips this block and leaves the bubbles as they
        // were. Sizes above 3 match no branch here, but the loop below still shows the first three
        // bubbles.
        if (!taskBeanList.isNullOrEmpty()) {
            when(taskBeanList.size) {
                3 -> {
                    holder.leftTopLayout.visibility = View.VISIBLE
                    holder.leftBottomLayout .visibility = View.VISIBLE
                    holder.rightTopLayout .visibility = View.VISIBLE
                }
                2 -> {
                    holder.leftTopLayout.visibility = View.VISIBLE
                    holder.leftBottomLayout .visibility = View.VISIBLE
                    holder.rightTopLayout .visibility = View.GONE
                }
                1 -> {
                    holder.leftTopLayout.visibility = View.VISIBLE
                    holder.leftBottomLayout .visibility = View.GONE
                    holder.rightTopLayout .visibility = View.GONE
                }
                0 -> {
                    holder.leftTopLayout.visibility = View.GONE
                    holder.leftBottomLayout .visibility = View.GONE
                    holder.rightTopLayout .visibility = View.GONE
                }
            }
        }

        // The text is written only when gold differs from the value cached on the holder, which
        // starts at 1.
        if (holder.goldValue != data.gold) {
            holder.userGoldView.text = "" + data.gold
        }
        holder.goldValue = data.gold
        // A positive amount is converted with toInt and written only when it changes. Zero or a
        // negative amount resets the cache and shows 0.
        if (data.xjhb_money > 0) {
            if (holder.xjhbMoney != data.xjhb_money.toInt()) {
                holder.xjhbMoney = data.xjhb_money.toInt()
                holder.userMoneyView.text = "" + holder.xjhbMoney
            }
        } else {
            holder.xjhbMoney = 0
            holder.userMoneyView.text = holder.xjhbMoney.toString()
        }

        // The banner load and the 3-second delayed task both run only when
        // ClickThrottle.isDobberClick1Allowed() allows it. The delayed closure receives this
        // holder.
        if (ClickThrottle.isDobberClick1Allowed()) {
            holder.adView!!.loadAd("" + AdConfig.getBannerId())
            // 延迟3秒执行
            MainThreadHandler.postDelayed(NewMainStepItemViewBinderClosure(holder), 3000)
        }

        // Reset before the loop, so a list with no "lmkhb" entry leaves -1. Only the first "lmkhb"
        // entry is recorded, even if it is past index 2. This shared value is what the guide
        // handlers use to pick a bubble.
        lmkTaskIndex = -1

        if (!taskBeanList.isNullOrEmpty()) {
            // Entries map by position: 0 to left-top, 1 to left-bottom, 2 to right-top. Entries
            // after index 2 count only for the lmkhb search.
            for ((index, item) in taskBeanList.withIndex()) {
                if (item.type == "lmkhb" && lmkTaskIndex == -1) {
                    lmkTaskIndex = index
                }
                when(index) {
                    0 -> {
                        holder.leftTopTask = item
                        // times above 1 puts the bubble in cooldown: it shows the remaining time
                        // and onClick refuses taps with a toast. A value of 1 or less marks it
                        // ready and shows the name. Example: times 45 shows formatTime(45000).
                        if (item.times > 1) {
                            holder.isTopTaskReady = false
                            holder.leftTopNameView .text = TimeFormatUtils.formatTime((item.times * 1000).toLong())
                        } else {
                            holder.isTopTaskReady = true
                            holder.leftTopNameView .text = item.name
                        }
                        holder.leftTopLayout .visibility = View.VISIBLE
                        // A null type becomes "gold", which selects the gold background and hides
                        // the tag.
                        holder.topTaskType = item.type ?: "gold"
                        val bgRID = if (holder.topTaskType == "lmkhb") {
                            R.mipmap.ic_xuanfuhongbao_bg
                        } else {
                            R.mipmap.ic_xuanfujinbi_bg
                        }
                        holder.leftTopLayout.findViewById<View>(R.id.task_gold_left_top).setBackgroundResource(bgRID)
                        val taskTag = holder.leftTopLayout.findViewById<View>(R.id.task_gold_left_top_tag)
                        if (holder.topTaskType == "lmkhb") {
                            taskTag.setBackgroundResource(R.mipmap.ic_xuanfuhongbao_tag)
                            taskTag.visibility = View.VISIBLE
                        } else {
                            taskTag.visibility = View.INVISIBLE
                        }
                        // Each visible bubble restarts the holder's shared shake animation.
                        startShakeAnimation(holder, holder.leftTopLayout)
                    }
                    1 -> {
                        // Applies the same readiness and type rules as index 0, writing the
                        // left-bottom fields that onClick reads for that bubble.
                        holder.leftBottomTask = item
                        if (item.times > 1) {
                            holder.leftBottomReady = false
                            holder.leftBottomNameView .text = TimeFormatUtils.formatTime((item.times * 1000).toLong())
                        } else {
                            holder.leftBottomReady = true
                            holder.leftBottomNameView .text = item.name
                        }
                        holder.leftBottomType = item.type ?: "gold"
                        val bgRID = if (holder.leftBottomType == "lmkhb") {
                            R.mipmap.ic_xuanfuhongbao_bg
                        } else {
                            R.mipmap.ic_xuanfujinbi_bg
                        }
                        holder.leftBottomLayout.findViewById<View>(R.id.task_gold_left_bottom).setBackgroundResource(bgRID)
                        holder.leftBottomLayout .visibility = View.VISIBLE
                        val taskTag = holder.leftBottomLayout .findViewById<View>(R.id.task_gold_left_bottom_tag)
                        if (holder.leftBottomType == "lmkhb") {
                            taskTag.setBackgroundResource(R.mipmap.ic_xuanfuhongbao_tag)
                            taskTag.visibility = View.VISIBLE
                        } else {
                            taskTag.visibility = View.INVISIBLE
                        }
                        startShakeAnimation(holder, holder.leftBottomLayout)
                    }
                    2 -> {
                        // Applies the same readiness and type rules to the right-top bubble's
                        // fields.
                        holder.rightTopTask = item
                        if (item.times > 1) {
                            holder.rightTopReady = false
                            holder.rightTopNameView .text = TimeFormatUtils.formatTime((item.times * 1000).toLong())
                        } else {
                            holder.rightTopReady = true
                            holder.rightTopNameView .text = item.name
                        }
                        holder.rightTopType = item.type ?: "gold"
                        val bgRID = if (holder.rightTopType == "lmkhb") {
                            R.mipmap.ic_xuanfuhongbao_bg
                        } else {
                            R.mipmap.ic_xuanfujinbi_bg
                        }
                        holder.rightTopLayout.findViewById<View>(R.id.task_gold_right_top).setBackgroundResource(bgRID)
                        holder.rightTopLayout .visibility = View.VISIBLE
                        val taskTag = holder.rightTopLayout .findViewById<View>(R.id.task_gold_right_top_tag)
                        if (holder.rightTopType == "lmkhb") {
                            taskTag.setBackgroundResource(R.mipmap.ic_xuanfuhongbao_tag)
                            taskTag.visibility = View.VISIBLE
                        } else {
                            taskTag.visibility = View.INVISIBLE
                        }
                        startShakeAnimation(holder, holder.rightTopLayout)
                    }
                }
            }
        }

        // A wait of 1 or less counts as claimable. For example, 1 shows the claim button, while 2
        // shows the wait text.
        holder.isCanClaimStep = data.yundong_red_time <= 1
        // The cash-red prompt appears only when the left-top task is ready, is of type lmkhb, is
        // visible, and isShowGuideLmk is set. Otherwise the prompt is paused and hidden. In the
        // shown branch, updateRedPacketTimer is posted together with the visibility change, so it
        // sees cashRedLottie visible and hides the finger hint.
        if (holder.isTopTaskReady && data.isShowGuideLmk && holder.topTaskType == "lmkhb" && holder.leftTopLayout.visibility == View.VISIBLE) {
            holder.leftTopLayout.post {
                holder.cashRedLottie.visibility = View.VISIBLE
                holder.cashRedTipsView.visibility = View.VISIBLE
                holder.cashRedLottie.resumeAnimation()
                updateRedPacketTimer(holder, data)
            }
        } else {
            holder.cashRedLottie.pauseAnimation()
            holder.cashRedLottie.visibility = View.INVISIBLE
            holder.cashRedTipsView.visibility = View.INVISIBLE
            updateRedPacketTimer(holder, data)
        }
        if (hideLuckViews) {
            holder.unclickGoldView.visibility = View.INVISIBLE
            holder.clickGoldLayout.visibility = View.INVISIBLE
        }

        // 保存签到金额
        val rmb = MoneyUtils.formatRmb(data.sign_hot)
        // The amount is saved only when formatRmb returns a non-empty string. Otherwise the
        // previously stored value is kept.
        if (!TextUtils.isEmpty(rmb)) {
            SpHelper.putString("KEY_SIGN_RMB_COUNT", rmb)
        }

        if (firstBind) {
            // 是否首次进入
            firstBind = false
            // Posted 1000 ms after the first bind through the item view's handler, carrying step
            // 0.
            holder.itemView.postDelayed({ EventBus.getDefault().post(MainGuideEvent(0, "首页数据初始化")) }, 1000)
        }

        // While the lmkhb guide is running, a rebind hides the bubble at lmkTaskIndex and stops
        // its shake. Without this step, the loop above would show that bubble again in the middle
        // of the guide. The guide's END handler makes it visible again.
        if (guideLmkActive) {
            val bgHb: RelativeLayout? = when (lmkTaskIndex) {
                0 -> holder.leftTopLayout
                1 -> holder.leftBottomLayout
                2 -> holder.rightTopLayout
                else -> null
            }
            bgHb?.visibility = View.INVISIBLE
            bgHb?.clearAnimation()
        }
    }

    /**
     * Removes the LiveData observer if one is held, then unregisters the receiver registered in
     * onViewAttachedToWindow, so attaches and detaches are expected to alternate.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val liveObserver = mLiveObserver
        if (liveObserver != null) {
            appViewModel().getAppStateLiveData().removeObserver(liveObserver)
            mLiveObserver = null
        }
        batteryChangingReceiver.unregister(mContext)
    }

    /**
     * Requires a non-empty down_link, otherwise shows a toast. It fetches the ApkDownloader
     * instance, stores it for clickAppGuide, and returns quietly if that instance is already
     * downloading. The APK is named after the app_name string resource plus ".apk" and uses the
     * entry's desc as its description.
     */
    private fun startDownload(item: JumpAppDataBean?) {
        if (TextUtils.isEmpty(item?.down_link)) {
            ToastHelper.showToast("下载链接为空！")
            return
        }
        downloader = ApkDownloader.getInstance(mContext)
        if (downloader?.isDownloading() == true) return
        downloader?.apply {
            setApkName(JlApp.instance.getString(R.string.app_name) + ".apk")
            setApkUrl(item?.down_link)
            setShowToast(false)
            setApkDescription(item?.desc)
            setSmallIcon(R.mipmap.ic_launcher)
            download()
        }
    }

    /**
     * Looks up every view once and caches the per-bubble task, type and readiness that
     * onBindViewHolder writes and onClick reads. The holder is its own click listener,
     * GoldCallback, and attach-state listener for the countdown view.
     */
    class ViewHolder(itemView: View, mmContext: Context) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener, GoldCallback, View.OnAttachStateChangeListener {
        //金币
        val userGoldView = itemView.findViewById<View>(R.id.userGoldTv) as TextView
        //现金
        val userMoneyView = itemView.findViewById<View>(R.id.userMoneyTv) as TextView
        val uidTextView: TextView = itemView.findViewById(R.id.uidTv)
        //零钱红包钱
        var xjhbMoney = 0

        /**
         * Left-top bubble state. It is written by the index-0 branch of onBindViewHolder, and its
         * readiness and type gate the matching onClick branch.
         */
        val leftTopLayout = itemView.findViewById<View>(R.id.task_lay_left_top) as RelativeLayout
        val leftTopNameView = itemView.findViewById<View>(R.id.task_name_left_top) as TextView
        var isTopTaskReady: Boolean = true
        var topTaskType:String = "gold"
        var leftTopTask:MainHeaderTaskBean? = null

        val rightTopLayout = itemView.findViewById<View>(R.id.task_lay_right_top) as RelativeLayout
        val rightTopNameView = itemView.findViewById<View>(R.id.task_name_right_top) as TextView
        var rightTopType:String = "gold"
        var rightTopTask:MainHeaderTaskBean? = null
        var rightTopReady: Boolean = true

        val leftBottomLayout = itemView.findViewById<View>(R.id.task_lay_left_bottom) as RelativeLayout
        val leftBottomNameView = itemView.findViewById<View>(R.id.task_name_left_bottom) as TextView
        var leftBottomType:String = "gold"
        var leftBottomTask:MainHeaderTaskBean? = null
        var leftBottomReady: Boolean = true

        /**
         * Created by startShakeAnimation and null until the first bubble is bound.
         * onViewAttachedToWindow restarts it only when it already exists.
         */
        var shakeAnimation:Animation? = null

        val batteryView: BatteryView = itemView.findViewById(R.id.battery_view)

        private val chbImage: ImageView = itemView.findViewById(R.id.chb_img)

        private val qdImage: ImageView = itemView.findViewById(R.id.qd_img)

        private val chargeImage: ImageView = itemView.findViewById(R.id.charge_img)

        private val helpView: View = itemView.findViewById<TextView>(R.id.helpTv)

        private val withdrawView = itemView.findViewById<View>(R.id.withdrawTv) as TextView
        private val withdrawMoneyView = itemView.findViewById<View>(R.id.withdrawMoneyTv) as TextView
        private val moneyWithdrawLayout: ShapeLinearLayout = itemView.findViewById(R.id.money_withdraw_lay)
        private val moneyWithdrawIcon: ImageView = itemView.findViewById(R.id.money_withdraw_icon)

        /**
         * Tapping this layout goes to the countdown branch of onClick, which reads
         * luckCountDisabled and luckCountEnabled.
         */
        private val luckCountLayout = itemView.findViewById<View>(R.id.count_down_lay_1) as RelativeLayout
        val adView: TuiAAdView? = itemView.findViewById(R.id.ta_ad)
        //点击领取金币
        val clickGoldLayout: View = itemView.findViewById(R.id.clickGetGoldLay)

        val clickGoldHintLottie: LottieAnimationView = itemView.findViewById(R.id.clickGetGoldShouZhiTv)

        val clickGoldLottie: LottieAnimationView = itemView.findViewById(R.id.clickGetGoldTv)

        val unclickGoldView: TextView = itemView.findViewById(R.id.unClickGetGoldTv)

        val cashRedLottie: LottieAnimationView = itemView.findViewById(R.id.clickCashRedLav)
        val cashRedTipsView: TextView = itemView.findViewById(R.id.clickCashRedTipsTv)
        private val stepClickGetGoldBtn: View = itemView.findViewById<View>(R.id.stepClickGetGoldBtn)
        val appFlipper: ViewFlipper = itemView.findViewById(R.id.vf_app_flow)
        val mainLayout: ConstraintLayout = itemView.findViewById(R.id.cl_main)
        private val luckCountDownView = itemView.findViewById<View>(R.id.count_down_view_1) as CountdownView
        private val luckCountTipsView: TextView? = itemView.findViewById<View>(R.id.count_down_tips_1) as TextView

        var flowListener: LifecycleView? = null
        /**
         * Becomes true when the countdown ends and false when a new one starts. It decides whether
         * a tap on the countdown layout posts the claim event or shows the cooldown toast.
         */
        private var luckCountEnabled = false
        private var luckCountDisabled = false
        var goldValue = 1  // 用户金币
        var userInfo: NewHomeMainUserInfo? = null
        private var signTask: HomeSignTask? = null
        var isCanClaimStep = true // 是否满足领取金币条件
        /**
         * Remaining milliseconds of the countdown. It is saved from the countdown view on detach
         * and used to restart it on attach, so the countdown resumes after the item scrolls off
         * screen and back.
         */
        private var countDownRemain: Long = 0

        init {
            // 金币图标须为 TextView
            itemView.findViewById<View>(R.id.task_gold_left_top) as TextView
            // Each cast throws ClassCastException at construction if the layout's view is not a
            // TextView.
            itemView.findViewById<View>(R.id.task_gold_right_top) as TextView
            itemView.findViewById<View>(R.id.task_gold_left_bottom) as TextView
            // Every clickable view routes to onClick, which dispatches on the view id.
            stepClickGetGoldBtn.setOnClickListener(this)
            chbImage.setOnClickListener(this)
            qdImage.setOnClickListener(this)
            chargeImage.setOnClickListener(this)
            withdrawView.setOnClickListener(this)
            withdrawMoneyView.setOnClickListener(this)
            luckCountLayout.setOnClickListener(this)
            leftTopLayout.setOnClickListener(this)
            rightTopLayout.setOnClickListener(this)
            leftBottomLayout.setOnClickListener(this)
            helpView.setOnClickListener(this)
            // The countdown view's attach state drives EventBus registration and countdown resume
            // in the two callbacks below.
            luckCountDownView.addOnAttachStateChangeListener(this)
            // Every 1000 ms the remaining time is stored on the current data as sqhb_residuetime,
            // using integer division. For example, 65400 ms becomes 65. Nothing is stored while
            // userInfo or its data is null.
            luckCountDownView.setOnCountdownIntervalListener(1000) { cv: CountdownView?, l: Long ->
                val info = userInfo
                val data = info?.data
                data?.sqhb_residuetime  = l.toInt() / 1000
                Logger.log("MainFlowTopItemViewBinder", "mLuckCountDownView onInterval  SqhbResiduetime = $l")
            }
            // When the countdown ends, the countdown view is swapped for the "立即领取" tip and
            // countdown clicks are enabled.
            luckCountDownView.setOnCountdownEndListener { cv: CountdownView? ->
                if (cv == null) {
                    return@setOnCountdownEndListener
                }
                if (luckCountDownView != null && luckCountTipsView != null) {
                    Logger.log("MainFlowTopItemViewBinder", "mLuckCountDownView end RemainTime = " + cv.remainTime)
                    luckCountDownView?.visibility = View.GONE
                    luckCountTipsView?.visibility = View.VISIBLE
                    luckCountTipsView?.text = "立即领取"
                    luckCountEnabled = true
                    luckCountDisabled = false
                }
            }
        }

        /** 开始手气红包倒计时 */
        fun startLuckCountdown(time: Long) {
            // Stored so that a detach and re-attach before the first tick restarts from this
            // value. Clicks stay disabled until the end listener runs.
            countDownRemain = time
            luckCountEnabled = false
            luckCountTipsView?.visibility = View.GONE
            luckCountDownView.visibility = View.VISIBLE
            luckCountDownView.start(time)
        }

        /**
         * The throttle check runs before any branch, so repeated taps on any of these views are
         * dropped together. The three bubble branches follow one rule: ignore a tap with no task,
         * toast while in cooldown, and otherwise post YunDongEvent with the task_id and a position
         * chosen by type, then record an analytics event.
         */
        override fun onClick(v: View) {
            // 防止重复点击
            if (!ClickThrottle.isGeneralClickAllowed()) return
            val context = itemView.context ?: return
            when (v.id) {
                R.id.task_lay_left_top -> {
                    if (leftTopTask == null) return
                    if (!isTopTaskReady) {
                        ToastUtils.showShortFormat("红包冷却中，请稍后再来!")
                        return
                    }
                    // The second argument is false for bubble taps. The step button passes the
                    // negation of the reward-ad config instead.
                    EventBus.getDefault().post(YunDongEvent("" + leftTopTask?.task_id, false, if (topTaskType == "lmkhb") YunDongEvent.POSITION_MONEY_RED else YunDongEvent.POSITION_RED))
                    if (topTaskType == "lmkhb") {
                        EventTracker.getInstance().onEvent(JlApp.instance, "homepg_flowhbicon_click")
                    } else {
                        EventTracker.getInstance().onEvent(JlApp.instance, "homepg_flowjbicon_click")
                    }
                }
                R.id.task_lay_left_bottom -> {
                    if (leftBottomTask == null) return
                    if (!leftBottomReady) {
                        ToastUtils.showShortFormat("红包冷却中，请稍后再来!")
                        return
                    }
                    EventBus.getDefault().post(YunDongEvent("" + leftBottomTask?.task_id, false, if (leftBottomType == "lmkhb") YunDongEvent.POSITION_MONEY_RED else YunDongEvent.POSITION_RED))
                    if (leftBottomType == "lmkhb") {
                        EventTracker.getInstance().onEvent(JlApp.instance, "homepg_flowhbicon_click")
                    } else {
                        EventTracker.getInstance().onEvent(JlApp.instance, "homepg_flowjbicon_click")
                    }
                }
                R.id.task_lay_right_top -> {
                    if (rightTopTask == null) return
                    if (!rightTopReady) {
                        ToastUtils.showShortFormat("红包冷却中，请稍后再来!")
                        return
                    }
                    EventBus.getDefault().post(YunDongEvent("" + rightTopTask?.task_id, false, if (rightTopType == "lmkhb") YunDongEvent.POSITION_MONEY_RED else YunDongEvent.POSITION_RED))
                    if (rightTopType == "lmkhb") {
                        EventTracker.getInstance().onEvent(JlApp.instance, "homepg_flowhbicon_click")
                    } else {
                        EventTracker.getInstance().onEvent(JlApp.instance, "homepg_flowjbicon_click")
                    }
                }
                // 手气红包倒计时
                R.id.count_down_lay_1 -> {
                    Log.e("MainFlowTopItemViewBinder", "手气红包 mDisableClickLuckCountDownImg = $luckCountDisabled mEnableClickLuckCountDownImg = $luckCountEnabled")
                    // The disabled flag is checked before the enabled flag, so the daily-limit
                    // toast takes precedence over the claim.
                    if (luckCountDisabled) {
                        ToastUtils.showShortFormat("今日手气红包领取完毕，请明天再来")
                        return
                    }
                    if (luckCountEnabled) {
                        EventBus.getDefault().post(AdActionType(true, "limitSqhb", AdActionType.TYPE_DEFAULT, ""))
                    } else {
                        ToastUtils.showShortFormat("手气红包冷却中，请稍后再来")
                    }
                }
                R.id.chb_img -> {
                    // Starts InnerSplashActivity with EXTRA_TYPE 3. The charge and gold-withdraw
                    // taps launch the same activity with 4 and 10.
                    val intent = Intent(context, InnerSplashActivity::class.java)
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3)
                    context.startActivity(intent)
                }
                // Forwards signTask to the listener set in onBindViewHolder. Before the first
                // bind, flowListener is null and nothing happens.
                R.id.qd_img -> flowListener?.onSignClick(signTask)
                R.id.charge_img -> {
                    val intent = Intent(context, InnerSplashActivity::class.java)
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 4)
                    context.startActivity(intent)
                }
                R.id.helpTv -> flowListener?.onHelpClick()
                R.id.withdrawTv -> {
                    val intent = Intent(context, InnerSplashActivity::class.java)
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 10)
                    context.startActivity(intent)
                    EventTracker.getInstance().onEvent(JlApp.instance, "homepg_jbtx_click")
                }
                R.id.withdrawMoneyTv -> {
                    EventTracker.getInstance().onEvent(JlApp.instance, "homepg_hbtx_click")
                    EventBus.getDefault().post(MoneyWithDrawEvent())
                }
                R.id.stepClickGetGoldBtn -> {
                    // 判断是否满足领取条件
                    if (!isCanClaimStep) {
                        ToastUtils.showShortFormat("你刚兑换了金币，请再积累步数后来领取吧!")
                        return
                    }
                    // When isCd_reward_ad is true the event carries false, and vice versa. The
                    // task id is empty for the step reward.
                    val isAd = AppConfigLoader.cachedConfig.isCd_reward_ad
                    EventBus.getDefault().post(YunDongEvent("", !isAd, YunDongEvent.POSITION_STEP))
                    EventTracker.getInstance().onEvent(JlApp.instance, "homepg_walkingreward_click")
                }
            }
        }

        /**
         * Guide overlays replay taps through performClick, so they pass through the same onClick
         * path, including the throttle, null-task and cooldown checks. Positions 1 to 4 map to the
         * step button, gold withdraw, the lmkhb bubble and cash withdraw; other positions are
         * ignored. Position 3 uses the shared lmkTaskIndex, and -1 selects nothing.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onGuideTouchEvent(event: GuideTouchEvent) {
            when(event.position) {
                1 -> {
                    stepClickGetGoldBtn.performClick()
                }
                2 -> {
                    withdrawView.performClick()
                }
                3 -> {
                    val bgHb: RelativeLayout? = when (getLmkTaskIndex()) {
                        0 -> leftTopLayout
                        1 -> leftBottomLayout
                        2 -> rightTopLayout
                        else -> null
                    }
                    bgHb?.performClick()
                }
                4 -> {
                    withdrawMoneyView.performClick()
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onHomeGuideEvent(event: HomeGuideEvent?) {
            if (event == null) return
            if (GuideMainUtils.indexOfGuideType(GuideMainUtils.GuideType.MONEY_FORCE_WITHDRAW_GUIDE) == event.position) {
                when (event.status) {
                    HomeGuideEvent.Status.START -> {
                        moneyWithdrawIcon.setImageResource(R.mipmap.ic_weixin_home)
                        moneyWithdrawLayout.shapeDrawableBuilder.ဥ(Color.parseColor("#FF28C445"))
                        moneyWithdrawLayout.shapeDrawableBuilder.ᡱ()
                    }
                    HomeGuideEvent.Status.END -> {
                        moneyWithdrawIcon.setImageResource(R.mipmap.ic_hongbao_home)
                        moneyWithdrawLayout.shapeDrawableBuilder.ဥ(Color.parseColor("#5c475d41"))
                        moneyWithdrawLayout.shapeDrawableBuilder.ᡱ()
                    }
                    else -> {}
                }
            }
            if (event.position == GuideMainUtils.indexOfGuideType(GuideMainUtils.GuideType.LMK_RED_PACKET_GUIDE)) {
                // Uses the shared lmkTaskIndex to choose the bubble. Index -1 or any index above 2
                // returns early, and the video guide check below is then skipped.
                when (val bgHb: RelativeLayout? = when (getLmkTaskIndex()) {
                    0 -> leftTopLayout
                    1 -> leftBottomLayout
                    2 -> rightTopLayout
                    else -> null
                }) {
                    null -> return
                    else -> {
                        when (event.status) {
                            HomeGuideEvent.Status.START -> {
                                // 限时手气红包引导
                                guideLmkActive = true
                                // START only stops the shake here. Because guideLmkActive is set,
                                // the next bind hides this bubble.
                                bgHb.clearAnimation()
                            }
                            HomeGuideEvent.Status.END -> {
                                guideLmkActive = false
                                // END clears the flag, shows the bubble again and restarts the
                                // holder's shake animation.
                                bgHb.visibility = View.VISIBLE
                                bgHb.clearAnimation()
                                bgHb!!.startAnimation(shakeAnimation)
                            }
                            else -> {}
                        }
                    }
                }
            }
            if (event.position == GuideMainUtils.indexOfGuideType(GuideMainUtils.GuideType.SINGLE_TASK_VIDEO_GUIDE)) {
                // GuideEndEvent(true) is posted only on END with isNext false.
                if (event.status == HomeGuideEvent.Status.END && !event.isNext) {
                    EventBus.getDefault().post(GuideEndEvent(true))
                }
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onViewAttachedToWindow(v: View) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
            if (luckCountDownView != null && countDownRemain > 0) {
                luckCountDownView?.start(countDownRemain)
            }
            if (shakeAnimation != null) {
                if (rightTopLayout.visibility == View.VISIBLE) {
                    rightTopLayout.clearAnimation()
                    rightTopLayout.startAnimation(shakeAnimation)
                }
                if (leftTopLayout.visibility == View.VISIBLE) {
                    leftTopLayout.clearAnimation()
                    leftTopLayout.startAnimation(shakeAnimation)
                }
                if (leftBottomLayout.visibility == View.VISIBLE) {
                    leftBottomLayout.clearAnimation()
                    leftBottomLayout.startAnimation(shakeAnimation)
                }
            }
            Logger.log("MainFlowTopItemViewBinder", "CountDown onViewAttachedToWindow  CountDownTime = $countDownRemain")
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Unregistering here keeps detached holders from acting on guide events. The saved
            // remaining time lets the next attach resume the countdown.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            if (luckCountDownView != null) {
                countDownRemain = luckCountDownView?.remainTime ?: 0
            }
            Logger.log("MainFlowTopItemViewBinder", "CountDown onViewDetachedFromWindow  CountDownTime = $countDownRemain")
        }

        /**
         * 金币领取成功
         */
        override fun onGoldResult(goldBean: GoldBean, msg: String) {

            // Schedules NewMainStepItemViewBinderViewHolderClosure on the main thread after 1200
            // ms. Neither goldBean nor msg is passed to it.
            MainThreadHandler.postDelayed(NewMainStepItemViewBinderViewHolderClosure(),1200)
        }

        /**
         * 金币领取失败
         */
        override fun onError2(errMsg: String) {
            // Failures are only logged; the views are not changed.
            Logger.log("MainFlowTopItemViewBinder", "errMsg = $errMsg")
        }

    }

    /**
     * State here is shared by every binder and holder in the process and persists across binds and
     * detaches.
     */
    companion object {
        private var dataBound = false

        /**
         * Returns true once any bind has run with non-null data.
         */
        fun isDataBound() = dataBound

        /**
         * True between the START and END of the lmkhb guide. onBindViewHolder reads it to keep the
         * lmkhb bubble hidden during that time.
         */
        private var guideLmkActive = false

        /**
         * Index 0 to 2 of the bubble holding the first lmkhb task in the last bound list, or -1
         * when there is none or it is past index 2. It is also settable from outside through
         * setLmkTaskIndex.
         */
        private var lmkTaskIndex = -1

        fun getLmkTaskIndex() = lmkTaskIndex

        fun setLmkTaskIndex(index: Int) {
            lmkTaskIndex = index
        }

        /**
         * Read in onBindViewHolder. When true, both claim views are set invisible after the
         * synchronous claim-state update.
         */
        private var hideLuckViews = false         // 隐藏点击领金币

    }
}
