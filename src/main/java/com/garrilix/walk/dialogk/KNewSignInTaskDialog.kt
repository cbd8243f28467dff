/*
 * Displays a sign-in popup with a grid of daily reward entries, a calendar reminder switch, a
 * close button and a sign-in button. onCreate wires the switch to CalendarRemindHelper, fills the
 * adapter from item.daily_gold while recording today's entry in todayGold, then sets the sign-in
 * button image and click handler from that entry. Because the button code reads todayGold, the
 * list step must run before it. Closing reports through cancelCallback, while signing in passes
 * today's DailyGold to callback; both then dismiss.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.widget.GridSpacingItemDecoration
import com.garrilix.walk.R
import com.garrilix.walk.home.adapter.SignInTaskNewAdapter
import com.garrilix.walk.utils.CalendarRemindHelper
import com.garrilix.walk.widget.SmallTrackSwitch
import unnamed.DensityUtils
import unnamed.EventTracker

@SuppressLint("ViewConstructor")
class KNewSignInTaskDialog(
    private val activity: Activity,
    private val item: SignInDataHomeBean,
    private val callback: (SignInDataHomeBean.DailyGold) -> Unit,
    private val cancelCallback: () -> Unit
) : BaseCenterPopupView(activity) {
    private val itemAdapter by lazy { SignInTaskNewAdapter() }

    /**
     * Set during list setup to the entry flagged is_today; stays null when none is, which makes
     * the sign-in click do nothing.
     */
    private var todayGold: SignInDataHomeBean.DailyGold? = null

    override fun getImplLayoutId() = R.layout.dialog_new_sign_in_task_k

    override fun onCreate() {
        super.onCreate()
        findViewById<SmallTrackSwitch>(R.id.reminder_sign_switch)?.run {
            setShowText(false)
            setChecked(CalendarRemindHelper.isRemindOn(activity))
            setOnCheckedChangeListener { _, isChecked ->
                val laseChecked = CalendarRemindHelper.isRemindOn(activity)
                // Compares against the stored reminder state, so a change that already matches it
                // does nothing and the helper is not called.
                if (isChecked == laseChecked) return@setOnCheckedChangeListener
                if (isChecked) {
                    EventTracker.getInstance().onEvent(JlApp.appContext, "homepg_signbegin_click")
                }
                CalendarRemindHelper().setCalendarRemind(
                    39321,
                    activity,
                    isChecked
                )
                // 还原开关状态
                setChecked(!isChecked)
            }
        }

        findViewById<RecyclerView>(R.id.signInRv)?.run {
            addItemDecoration(
                GridSpacingItemDecoration(
                    4,
                    DensityUtils.dpToPx(4f),
                    DensityUtils.dpToPx(10f),
                    false
                )
            )
            adapter = itemAdapter
        }

        if (item.daily_gold.isNotEmpty() == true) {
            // Stays 0 when no entry is flagged today; with several flagged, the last one wins for
            // both day and todayGold.
            var day = 0
            item.daily_gold.forEach {
                if (it.is_today) {
                    day = it.day
                    todayGold = it
                }
            }
            // Every entry receives the same today value, e.g. seven entries with day 3 flagged all
            // get today = 3.
            item.daily_gold.forEach { it.today = day }
            // 最后一天使用单独的条目类型
            item.daily_gold.get(item.daily_gold.size-1).itemType = 1
            itemAdapter.setList(item.daily_gold)
        }
        findViewById<ImageView>(R.id.closeIv)?.setOnClickListener {
            cancelCallback.invoke()
            dismiss()
        }

        findViewById<ImageView>(R.id.signInBtn)?.run {
            animation = AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim)
            // A positive jlsp_num selects the ad variant of the button image; a missing todayGold
            // counts as 0 and selects the plain one.
            if ((todayGold?.jlsp_num ?: 0) > 0){
                setImageResource(R.mipmap.sign_in_dialog_pic_btn_ad)
            }else{
                setImageResource(R.mipmap.sign_in_dialog_pic_btn)
            }
            setOnClickListener {
                // Clicks do nothing without today's entry.
                todayGold?.let {
                    if (it.is_today) {
                        EventTracker.getInstance().onEvent(activity, "homepage_sign_click")
                        callback.invoke(it)
                        dismiss()
                    }
                }
            }
        }
    }
}
