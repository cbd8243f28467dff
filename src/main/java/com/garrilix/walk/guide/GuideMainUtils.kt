/*
 * Shows one-time onboarding guides on the walk home screen, each highlighting one view found under
 * the given root and drawing an overlay layer over it. Every showGuide method first checks that
 * the activity is alive and no guide is up, then reads a stored SpHelper flag. If the flag says
 * the guide was already seen, showGuide3, showGuide4 and showGuide7 post HomeGuideEvent END so the
 * sequence can move on. Otherwise the method builds a guide with GuideBuilder, keeps it in
 * currentGuide, shows it and sets guideShowing. Its listener clears guideShowing, stores the flag
 * and posts END. guideTypes turns a GuideType into the step number that HomeGuideEvent carries,
 * and EventBus events switch guides off and back on.
 */
package com.garrilix.walk.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.binioter.guideview.GuideBuilder
import com.binioter.guideview.u53a
import com.garrilix.common.bean.walk.HomeGuideEvent
import com.garrilix.common.bean.walk.MainGuideEvent
import com.garrilix.common.bean.walk.MoneyWithDrawEvent
import com.garrilix.common.event.GuideDismissEvent
import com.garrilix.common.event.GuideRewardEvent
import com.garrilix.walk.R
import com.garrilix.walk.home.view.binder.NewMainStepItemViewBinder
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityUtils
import unnamed.DensityUtils
import unnamed.SpHelper

object GuideMainUtils {

    /**
     * Returns true until KEY_WALK_MAIN_SHOW_GUIDE is stored. In this object only showGuide7 with
     * index 1 (the video guide) writes that key, either on dismiss or on a tap.
     */
    @JvmStatic
    fun shouldShowMainGuide(): Boolean {
        return !SpHelper.getBoolean("KEY_WALK_MAIN_SHOW_GUIDE", false)
    }

    /**
     * The guide built most recently. No code here sets it back to null after dismissal, so it can
     * still point to a guide that has already closed.
     */
    var currentGuide: u53a? = null
        private set
    /**
     * Set to false by registerGuideEvents and back to true by onGuideEnableEvent. Only showGuide3
     * and showGuide4 check it.
     */
    private var guideEnabled = true
    var guideSuppressed = false
    var guideStarted = false
    @JvmStatic
    var guideShowing = false //引导是否正在展示

    /**
     * Runs on the main thread. A null event still turns guides back on, but only an event whose
     * shouldStartGuide returns true posts MainGuideEvent(0, ...).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideEnableEvent(event: GuideDismissEvent?) {
        guideEnabled = true
        event?.let {
            if (it.shouldStartGuide()) {
                EventBus.getDefault().post(MainGuideEvent(0, "引导开始"))
            }
        }
    }

    /**
     * Guides are turned off before registering, so showGuide3 and showGuide4 do nothing until a
     * GuideDismissEvent arrives. The isRegistered check is needed because EventBus throws when the
     * same subscriber is registered twice.
     */
    fun registerGuideEvents() {
        guideEnabled = false
        if (!EventBus.getDefault()
                .isRegistered(this)
        ) {
            EventBus.getDefault().register(this)
        }
    }


    enum class GuideType {
        LMK_RED_PACKET_GUIDE, //粒满克红包引导
        SINGLE_TASK_IDIOM_GUIDE, //单个任务成语引导
        SINGLE_TASK_VIDEO_GUIDE, //单个任务广告引导
        MONEY_WITHDRAW_GUIDE,//提现引导
        MONEY_FORCE_WITHDRAW_GUIDE, //强提示提现引导
    }

    /**
     * Returns the position in guideTypes, which is the HomeGuideEvent step number. For example,
     * LMK_RED_PACKET_GUIDE gives 1 and MONEY_FORCE_WITHDRAW_GUIDE gives 5. Every enum value is in
     * the list, so -1 never comes back.
     */
    fun indexOfGuideType(type: GuideType) = guideTypes.indexOf(type)

    // 弹窗实现的函数
    private val guideShowFunctions = mapOf(
        GuideType.LMK_RED_PACKET_GUIDE to ::showGuide3,
        GuideType.SINGLE_TASK_IDIOM_GUIDE to ::showGuide7,
        GuideType.SINGLE_TASK_VIDEO_GUIDE to ::showGuide7,

        GuideType.MONEY_WITHDRAW_GUIDE to ::showGuide4,
        GuideType.MONEY_FORCE_WITHDRAW_GUIDE to ::showGuide6,
    )


    // 下标即 HomeGuideEvent 中的引导序号，0 号位留空
    val guideTypes = arrayListOf(
        null,
        GuideType.LMK_RED_PACKET_GUIDE,
        GuideType.SINGLE_TASK_IDIOM_GUIDE,
        GuideType.SINGLE_TASK_VIDEO_GUIDE,
        GuideType.MONEY_WITHDRAW_GUIDE,
        GuideType.MONEY_FORCE_WITHDRAW_GUIDE
    )

    // 粒满克红包引导
    fun showGuide3(root: ViewGroup, activity: FragmentActivity?) {
        if (activity == null || !ActivityUtils.isActivityAlive(activity)) return
        if (guideShowing || !guideEnabled) return
        if (SpHelper.getBoolean("KEY_WALK_MAIN_GUIDE_3", false)) {
            EventBus.getDefault().post(
                HomeGuideEvent(
                    indexOfGuideType(GuideType.LMK_RED_PACKET_GUIDE),
                    HomeGuideEvent.Status.END
                )
            )
            return
        }
        // The LMK task index picks one of three grid cells, 0 to 2. Any other index, or a cell
        // with no view, goes to the fallback below.
        val targetView = when (NewMainStepItemViewBinder.getLmkTaskIndex()) {
            0 -> root.findViewById<View>(R.id.task_lay_left_top)
            1 -> root.findViewById<View>(R.id.task_lay_right_top)
            2 -> root.findViewById<View>(R.id.task_lay_left_bottom)
            else -> null
        } ?: let {
            // The step is skipped with END only once the binder's data is bound. Before that the
            // method returns without any event, so this step does not send END.
            if (NewMainStepItemViewBinder.isDataBound()) {
                EventBus.getDefault().post(
                    HomeGuideEvent(
                        indexOfGuideType(GuideType.LMK_RED_PACKET_GUIDE),
                        HomeGuideEvent.Status.END
                    )
                )
            }
            return
        }
        // The layer is built around the same view the guide highlights.
        val layer = GuideMainWalk3(targetView)
        val guideBuilder = GuideBuilder()
        guideBuilder.ᤈ(targetView)
        guideBuilder.ಕ(180)
        guideBuilder.ස(true)
        guideBuilder.ࢠ(0)
        guideBuilder.ᒻ(true)
        guideBuilder.ೡ(object : GuideListenerAdapter() {
            override fun onDismiss() {
                guideShowing = false
                EventBus.getDefault().post(
                    HomeGuideEvent(
                        indexOfGuideType(GuideType.LMK_RED_PACKET_GUIDE),
                        HomeGuideEvent.Status.END
                    )
                )
                // The flag is written here and in the आ handler too, so either path marks the
                // guide as seen.
                SpHelper.putBoolean("KEY_WALK_MAIN_GUIDE_3", true)
            }

            override fun onShown() {
                EventBus.getDefault().post(
                    HomeGuideEvent(
                        indexOfGuideType(GuideType.LMK_RED_PACKET_GUIDE),
                        HomeGuideEvent.Status.START
                    )
                )
            }

            override fun आ() {
                SpHelper.putBoolean("KEY_WALK_MAIN_GUIDE_3", true)
            }
        })
        guideBuilder.आ(layer)
        val guide = guideBuilder.ᐘ()
        // The callback needs the built guide instance, so it can only be attached after the build
        // call.
        layer.setCallback(GuideMainUtilsShowGuide3Closure(guide))
        currentGuide = guide
        guide?.ೡ(activity)
        guideShowing = true
    }

    //money_withdraw_lay 提现金币布局
    fun showGuide4(root: ViewGroup, activity: FragmentActivity?) {
        if (activity == null || !ActivityUtils.isActivityAlive(activity)) return
        if (guideShowing || !guideEnabled) return
        if (SpHelper.getBoolean("KEY_WALK_MAIN_GUIDE_4", false)) {
            EventBus.getDefault().post(
                HomeGuideEvent(
                    indexOfGuideType(GuideType.MONEY_WITHDRAW_GUIDE),
                    HomeGuideEvent.Status.END
                )
            )
            return
        }
        // A missing withdraw layout returns without posting END.
        val targetView = root.findViewById<View>(R.id.money_withdraw_lay) ?: return
        val layer = GuideWalk4Layer()
        val guideBuilder = GuideBuilder()
        guideBuilder.ᤈ(targetView)
        guideBuilder.ಕ(180)
        guideBuilder.ᒻ(true)
        guideBuilder.ࢠ(DensityUtils.dpToPx(8f))
        guideBuilder.ܙ(DensityUtils.dpToPx(35f))
        // This listener is a separate class, unlike the inline listeners in the other guides.
        guideBuilder.ೡ(GuideMainUtilsClosure4())
        guideBuilder.आ(layer)
        currentGuide = guideBuilder.ᐘ()
        currentGuide?.ೡ(activity)
        guideShowing = true
    }

    //成语、广告任务引导  都是一次性引导的
    fun showGuide7(root: ViewGroup, activity: FragmentActivity?, index: Int, idiomNeedNum: Int) {
        Log.d(
            "Guide 1010",
            "$guideShowing   ${guideEnabled}  ${activity?.run { ActivityUtils.isActivityAlive(this) }}"
        )
        if (activity == null || !ActivityUtils.isActivityAlive(activity)) return
        // Unlike showGuide3 and showGuide4, this does not check guideEnabled.
        if (guideShowing) return
        // Index 1 means the video task and any other index means the idiom task. For example,
        // index 1 gives step SINGLE_TASK_VIDEO_GUIDE (step 3) and key KEY_WALK_MAIN_GUIDE_VIDEO_7,
        // while index 0 gives step 2 and the IDIOM key.
        val step = if (index == 1) GuideType.SINGLE_TASK_VIDEO_GUIDE else GuideType.SINGLE_TASK_IDIOM_GUIDE
        val key =
            if (index == 1) "KEY_WALK_MAIN_GUIDE_VIDEO_7" else "KEY_WALK_MAIN_GUIDE_IDIOM_7"
        if (SpHelper.getBoolean(key, false)) {
            EventBus.getDefault().post(
                HomeGuideEvent(
                    indexOfGuideType(step),
                    HomeGuideEvent.Status.END
                )
            )
            return
        }
        val targetView = root.findViewById<View>(R.id.shape_rl).apply {
            Log.d("Guide 11111111", (this == null).toString())
        } ?: return
        val guideBuilder = GuideBuilder()
        guideBuilder.ᤈ(targetView)
        guideBuilder.ಕ(180)
        guideBuilder.ܙ(20)
        guideBuilder.ᒻ(true)
        guideBuilder.ೡ(object : GuideListenerAdapter() {

            override fun onDismiss() {
                guideShowing = false
                SpHelper.putBoolean(key, true)
                if(index==1) SpHelper.putBoolean("KEY_WALK_MAIN_SHOW_GUIDE", true)
                // The extra arguments are index == 0 and, only for index 0, a label. A video-task
                // dismissal (index 1) therefore sends false and an empty string.
                EventBus.getDefault().post(
                    HomeGuideEvent(
                        indexOfGuideType(step),
                        HomeGuideEvent.Status.END,
                        index == 0,
                        if (index == 0) "每日任务视频引导" else ""
                    )
                )
            }

            override fun onShown() {
                EventBus.getDefault().post(
                    HomeGuideEvent(
                        indexOfGuideType(step),
                        HomeGuideEvent.Status.START
                    )
                )
            }

            // The base handler runs first, and null rectangle or event input stops here. Otherwise
            // this path marks the guide done just as dismissal does, but it posts END with false
            // and then a GuideRewardEvent carrying the task index.
            override fun ᐘ(f: RectF?, event: MotionEvent?) {
                super.ᐘ(f, event)
                if (event == null || f == null) return
                guideShowing = false
                SpHelper.putBoolean(key, true)
                if (index == 1) {
                    SpHelper.putBoolean("KEY_WALK_MAIN_SHOW_GUIDE", true)
                }
                EventBus.getDefault().post(
                    HomeGuideEvent(
                        indexOfGuideType(step),
                        HomeGuideEvent.Status.END,
                        false
                    )
                )
                EventBus.getDefault().post(GuideRewardEvent(index))
                currentGuide?.Ժ(false)
            }
        })
        // The layer receives the highlighted view, the task index and idiomNeedNum.
        guideBuilder.आ(WithdrawTextGuide(targetView, index, idiomNeedNum))
        currentGuide = guideBuilder.ᐘ()
        currentGuide?.ೡ(activity)
        guideShowing = true
    }

    /**
     * Returns true until showGuide6's dismiss or आ handler stores KEY_WALK_MAIN_GUIDE_6.
     */
    fun shouldShowForceWithdrawGuide(): Boolean {
        return !SpHelper.getBoolean("KEY_WALK_MAIN_GUIDE_6", false)
    }

    // 首页强提示引导  一次引导
    fun showGuide6(root: ViewGroup, activity: FragmentActivity?) {
        Log.d(
            "Guide GoldCloseEvent333",
            "${activity?.run { ActivityUtils.isActivityAlive(this) }}   $guideShowing  $guideEnabled"
        )

        if (activity == null || !ActivityUtils.isActivityAlive(activity)) return
        if (guideShowing) return
        // Unlike the other guides, an already-seen flag returns here without posting END.
        if (SpHelper.getBoolean("KEY_WALK_MAIN_GUIDE_6", false)) return
        //money_withdraw_lay 提现金币布局
        val targetView = root.findViewById<View>(R.id.money_withdraw_lay) ?: return
        Log.d("Guide GoldCloseEvent333", (targetView == null).toString())
        val layer = GuideWalk6Layer()
        val guideBuilder = GuideBuilder()
        guideBuilder.ᤈ(targetView)
        guideBuilder.ಕ(180)
        guideBuilder.Ժ(false)
        guideBuilder.ᒻ(true)
        guideBuilder.ܙ(DensityUtils.dpToPx(16f))
        guideBuilder.ೡ(object : GuideListenerAdapter() {
            override fun onShown() {
                super.onShown()
                // inflatedView can still be null if the layer has not inflated its view yet. In
                // that case the hand animation is skipped.
                val inflatedView = layer.inflatedView
                if (inflatedView != null) {
                    val lottieView = inflatedView.findViewById<LottieAnimationView>(R.id.guide_shouzhi)
                    // Fades the hand view to full opacity over 1000 ms. It starts the Lottie
                    // animation when the fade ends, and also if the fade is cancelled, so the hand
                    // plays either way.
                    lottieView.animate()
                        .alpha(1f)
                        .setListener(object : AnimatorListenerAdapter() {

                            override fun onAnimationCancel(animation: Animator?) {
                                lottieView.playAnimation()
                            }

                            override fun onAnimationEnd(animation: Animator?) {
                                lottieView.playAnimation()
                            }
                        }).setDuration(1000)
                        .apply {
                            start()
                        }
                }
            }

            override fun onDismiss() {
                guideShowing = false
                SpHelper.putBoolean("KEY_WALK_MAIN_GUIDE_6", true)
                EventBus.getDefault().post(
                    HomeGuideEvent(
                        indexOfGuideType(GuideType.MONEY_FORCE_WITHDRAW_GUIDE),
                        HomeGuideEvent.Status.END
                    )
                )
            }

            // Calls the base handler first, then marks the guide done and posts END with false. It
            // then posts MoneyWithDrawEvent, which only this handler does.
            override fun आ() {
                super.आ()
                guideShowing = false
                SpHelper.putBoolean("KEY_WALK_MAIN_GUIDE_6", true)
                EventBus.getDefault().post(
                    HomeGuideEvent(
                        indexOfGuideType(GuideType.MONEY_FORCE_WITHDRAW_GUIDE),
                        HomeGuideEvent.Status.END, false
                    )
                )
                EventBus.getDefault().post(MoneyWithDrawEvent())
                currentGuide?.Ժ(false)
            }
        })
        guideBuilder.आ(layer)
        currentGuide = guideBuilder.ᐘ()
        currentGuide?.ೡ(activity)
        guideShowing = true
        // START is posted here, right after showing, and not from onShown as the other inline
        // listeners do.
        EventBus.getDefault().post(
            HomeGuideEvent(
                indexOfGuideType(GuideType.MONEY_FORCE_WITHDRAW_GUIDE),
                HomeGuideEvent.Status.START
            )
        )
    }

}
