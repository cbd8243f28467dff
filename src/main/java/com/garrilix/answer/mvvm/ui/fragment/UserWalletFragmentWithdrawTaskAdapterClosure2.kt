/*
 * Factory that builds a new WithdrawTaskAdapter on every call, never a shared one.
 */
package com.garrilix.answer.mvvm.ui.fragment

import com.garrilix.answer.mvvm.ui.adapter.WithdrawTaskAdapter

internal object UserWalletFragmentWithdrawTaskAdapterClosure2 : () -> WithdrawTaskAdapter {
    override fun invoke(): WithdrawTaskAdapter {
        return WithdrawTaskAdapter()
    }
}
