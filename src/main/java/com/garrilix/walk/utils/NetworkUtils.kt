package com.garrilix.walk.utils

import android.content.Context
import unnamed.DeviceUtil

object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = DeviceUtil.isNetworkConnected(context)
}
