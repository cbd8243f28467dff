/*
 * A function object that builds a RewardSingleNewPresenter for a given Activity.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity

internal object RewardSingleNewPresenterCompanionClosure : (Activity) -> RewardSingleNewPresenter {
    override fun invoke(activity: Activity) = RewardSingleNewPresenter(activity)
}
