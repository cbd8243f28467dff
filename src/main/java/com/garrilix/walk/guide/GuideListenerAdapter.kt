/*
 * Gives empty bodies for the GuideBuilder.u1418 callbacks, so subclasses override only those they
 * need.
 */
package com.garrilix.walk.guide

import com.binioter.guideview.GuideBuilder

open class GuideListenerAdapter : GuideBuilder.u1418 {

    override fun onShown() {}

    override fun आ() {}

    override fun ಕ() {}

}
