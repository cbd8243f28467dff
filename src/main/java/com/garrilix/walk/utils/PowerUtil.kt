package com.garrilix.walk.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * 电池信息 (读取粘性广播 ACTION_BATTERY_CHANGED)
 */
object PowerUtil {
    private fun battery(context: Context): Intent? =
        context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))

    @JvmStatic
    fun getBatteryLevel(context: Context) = battery(context)?.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) ?: 0

    @JvmStatic
    fun getBatteryScale(context: Context) = battery(context)?.getIntExtra(BatteryManager.EXTRA_SCALE, 100) ?: 100

    /** 电池温度, 单位 0.1℃ */
    @JvmStatic
    fun getBatteryTemperature(context: Context) = battery(context)?.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) ?: 0

    @JvmStatic
    fun isCharging(context: Context): Boolean {
        val status = battery(context)?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }
}
