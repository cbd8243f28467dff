/*
 * Adds ad helpers for popups tied to an Activity: a bottom banner and a reward video, each driven
 * through a presenter fetched for that activity. The reward presenter is fetched in onCreate, or
 * on demand if showRewardVideo runs first. showRewardVideo copies the task info, force-show flag
 * and type from its param into the presenter before showing. It dismisses the popup if the
 * presenter reports an error. On destroy, any EventBus registration of this popup is dropped.
 */
package com.garrilix.answer.mvvm.ui.dialog.base

import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.qcjb.BottomADParam
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import unnamed.GoldCallback

abstract class BaseCenterPopup(mActivity: Activity) : BaseCenterPopupView(mActivity) {

    private val activity: Activity
    private var rewardAdPresenter: RewardSinglePresenter? = null

    init {
        this.activity = mActivity
    }

    override fun onDestroy() {
        // Checked first, so a popup that never registered passes through unchanged.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun showBannerAd(adContainer: FrameLayout?, param: BottomADParam) {
        // BaseCenterPopupView sets this flag after a dismiss and clears it on create; while it is
        // set, the container is hidden and no banner is requested.
        if(JlApp.isShowingDialog()){
            adContainer?.gone()
            return
        }
        val adPresenter = AdPresenter.get(activity)
        adPresenter.setParams(param.isDialog, param.module_type, param.did)
        adPresenter.showBanner(
            activity,
            adContainer
        )
    }

    override fun onCreate() {
        super.onCreate()
        rewardAdPresenter = RewardSinglePresenter.get(activity)
    }

    fun showRewardVideo(param: RewardVideoParam) {
        // Covers a call made before onCreate has run.
        if (rewardAdPresenter == null) {
            rewardAdPresenter = RewardSinglePresenter.get(activity)
        }
        val showType = param.showType
        rewardAdPresenter?.setTaskInfo(
           param.position,
            param.taskId,
           param.did
        )
        rewardAdPresenter?.setRewardCallback(object : GoldCallback {
            // Gold results are ignored here; only the error path acts.
            override fun onGoldResult(bean: GoldBean?, msg: String?) {}
            override fun onError2(msg: String?) {
                dismiss()
            }
        })
        if (param.isForceShow) {
            rewardAdPresenter?.setForceShow(true)
        } else {
            rewardAdPresenter?.setForceShow(false)
        }
        // A non-zero showType selects the call that takes it; 0 falls back to showing by type
        // alone.
        if (showType != 0) {
            rewardAdPresenter?.showRewardVideo(
                param.type,
                showType,
                activity
            )
        } else {
            rewardAdPresenter?.showRewardVideoByType(param.type, activity)
        }
    }
}
