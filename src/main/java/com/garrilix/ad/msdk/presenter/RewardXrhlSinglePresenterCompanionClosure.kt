/*
 * A function object that builds a RewardXrhlSinglePresenter for the given Activity.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity

internal object RewardXrhlSinglePresenterCompanionClosure : (Activity) -> RewardXrhlSinglePresenter {
    override fun invoke(activity: Activity) = RewardXrhlSinglePresenter(activity)
}
