/*
 * Runs as a DelayedTask that loads an ad into the holder's adView using AdConfig's banner id,
 * skipping it when adView is null.
 */
package com.garrilix.walk.home.view.binder

import unnamed.AdConfig
import unnamed.DelayedTask

class NewMainStepItemViewBinderClosure(
    private val holder: NewMainStepItemViewBinder.ViewHolder
) : DelayedTask() {
    override fun run() {
        holder.adView?.loadAd("${AdConfig.getBannerId()}")
    }

}
