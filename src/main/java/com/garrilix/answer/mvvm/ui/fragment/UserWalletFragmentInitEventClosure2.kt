package com.garrilix.answer.mvvm.ui.fragment

import android.view.View

import com.garrilix.common.utils.NavUtils

internal object UserWalletFragmentInitEventClosure2 : (View) -> Unit {
    override fun invoke(it: View) {
        NavUtils.navigate("/b_walk_feed/NewWithDrawDataActivity")
    }
}
