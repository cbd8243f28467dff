package com.garrilix.common.utils

import android.content.Context
import android.os.BatteryManager

/** 当前电量百分比 */
fun getBatteryPercentage(context: Context): Int =
    (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
