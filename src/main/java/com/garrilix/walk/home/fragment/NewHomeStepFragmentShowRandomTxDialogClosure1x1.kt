/*
 * Handles the state chosen in the random withdrawal dialog. State 1 sends a type "3" request
 * through the home presenter and then goes to ATM withdrawal. Any other state triggers the home
 * guide after 500 ms.
 */
package com.garrilix.walk.home.fragment

import com.garrilix.common.bean.BaseRequestModel
import unnamed.DataCallback

internal class NewHomeStepFragmentShowRandomTxDialogClosure1x1(private val homeFragment: NewHomeStepFragment) :
    Function1<Int, Unit> {
    private fun refreshHomeStep(fragment: NewHomeStepFragment) {
        NewHomeStepFragment.triggerHomeGuide(fragment)
    }

    override fun invoke(state: Int) {
        if (state == 1) {
            val presenter = NewHomeStepFragment.getHomePresenter(homeFragment)
            // Success and failure both lead to the withdrawal, so a failed request does not block
            // it; with no presenter, nothing happens.
            presenter?.requestByType("3", object : DataCallback<BaseRequestModel> {
                override fun onSuccess(model: BaseRequestModel?, requestCode: Int) {
                    NewHomeStepFragment.invokeGoToAtmWithdraw(homeFragment, true)
                }

                override fun onFailure(msg: String?, requestCode: Int) {
                    NewHomeStepFragment.invokeGoToAtmWithdraw(homeFragment, true)
                }
            })
        } else {
            val view = homeFragment.view
            // If the fragment has no view, the guide is skipped.
            view?.postDelayed({ refreshHomeStep(homeFragment) }, 500)
        }
    }
}
