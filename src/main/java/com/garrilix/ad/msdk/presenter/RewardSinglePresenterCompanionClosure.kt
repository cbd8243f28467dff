/*
 * A function object that builds a RewardSinglePresenter for a given Activity.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity

internal object RewardSinglePresenterCompanionClosure : (Activity) -> RewardSinglePresenter {
    override fun invoke(activity: Activity) = RewardSinglePresenter(activity)
}
