/*
 * Builds a PageRouter request for the path, attaches the optional Bundle, and runs navigation on
 * it.
 */
package com.garrilix.common.utils

import android.os.Bundle
import kotlin.jvm.JvmStatic
import unnamed.PageRouter

object RouteNavigator {

    @JvmStatic
    fun navigate(path: String, bundle: Bundle? = null) {
        val ks = PageRouter.getInstance().build(path).with(bundle)
        ks.navigation()
    }
}
