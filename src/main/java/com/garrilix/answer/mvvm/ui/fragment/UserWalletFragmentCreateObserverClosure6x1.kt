/*
 * Opens the fragment's message authentication, but does nothing once the page is destroyed.
 */
package com.garrilix.answer.mvvm.ui.fragment

internal class UserWalletFragmentCreateObserverClosure6x1(private val fragment: UserWalletFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.isPageDestroyed()) {
            return
        }
        fragment.openMessageAuth()
    }
}
