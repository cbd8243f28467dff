/*
 * Runs after a free-energy claim succeeds and ignores its result argument. If the home fragment is
 * still present, it calls ᤈ on the energy-over popup, shows a success toast, and re-runs
 * onTaskRuleClick with the current task.
 */
package com.garrilix.walk.home.fragment

import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.helper.ToastHelper

internal class NewHomeStepFragmentShowEnergyOverDialogClosure1x1(private val homeFragment: NewHomeStepFragment) :
    (TakeLivesBean.Result?) -> Unit {
    override fun invoke(result: TakeLivesBean.Result?) {

        // When isFragmentGoneOf reports true, neither the popup nor the toast is touched.
        if (NewHomeStepFragment.isFragmentGoneOf(homeFragment)) {
            return
        }
        val dialog = NewHomeStepFragment.getEnergyOverPopup(homeFragment)
        dialog?.ᤈ()
        ToastHelper.showToast("免费领能量成功！")

        homeFragment.onTaskRuleClick(NewHomeStepFragment.getCurrentTask(homeFragment))
    }
}
