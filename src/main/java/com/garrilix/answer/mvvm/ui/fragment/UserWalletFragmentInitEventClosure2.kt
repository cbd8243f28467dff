/*
 * Click handler that navigates to a fixed withdrawal route through RouteNavigator, ignoring the
 * clicked view.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.view.View

import com.garrilix.common.utils.RouteNavigator

internal object UserWalletFragmentInitEventClosure2 : (View) -> Unit {
    override fun invoke(it: View) {
        RouteNavigator.navigate("/b_walk_feed/NewWithDrawDataActivity")
    }
}
