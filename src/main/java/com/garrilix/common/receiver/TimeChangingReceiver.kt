/*
 * On each minute-tick broadcast, adds random amounts to the latest battery record when it is from
 * today, or inserts a new record otherwise, and then sets the app's notify-power flag. The saving
 * amount grows by 10–20 each tick. The charging amount grows by 20–50 only while the device
 * reports charging. Each database step runs in its own GlobalScope coroutine, so it does not block
 * onReceive.
 */
package com.garrilix.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.garrilix.common.app.AppKT
import com.garrilix.common.app.appViewModel
import com.garrilix.mvvm.room.manager.DatabaseManager

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.BatteryRecord
import unnamed.BatteryUtils
import unnamed.SpHelper
import unnamed.TimeUtil

class TimeChangingReceiver : BroadcastReceiver() {
    private fun saveTimeRecord() {
        // Capacity is added only while charging, so a tick without power adds saving and no
        // charge.
        val capacity =
            if (BatteryUtils.isCharging(AppKT.getInstance())) randomLongDelta() else 0
        val charging = SpHelper.getInt("TODAY_CHARGING_NUM")
        val nw = BatteryRecord(
            powerConsumption = randomShortDelta(), // 省电
            chargingCapacity = capacity,  // 充电
            todayChargingNum = charging
        )
        try {
            val dao = DatabaseManager.getAppDatabase().batteryDao()
            dao.insertBatteries(nw)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkBatteryData() {
        GlobalScope.launch {
            try {
                val dao = DatabaseManager.getAppDatabase().batteryDao()
                val list = dao.getBatteryList()
                if (list.isEmpty()) {
                    saveTimeRecord()
                }
                if (list.isNotEmpty()) {
                    // The last element is treated as the latest record, and a record from an
                    // earlier day is left as it is.
                    if (TimeUtil.isToday(list[list.size - 1].timestamp))
                        updateBatteryData(list)
                    else
                        saveTimeRecord()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun updateBatteryData(list: List<BatteryRecord>) {
        GlobalScope.launch {
            try {
                // The record is changed in place by adding to its stored totals. For example, 40
                // saved plus a delta of 15 gives 55.
                list[list.size - 1].apply {
                    val ele = if (BatteryUtils.isCharging(
                            AppKT.getInstance()
                        )
                    ) randomLongDelta() else 0
                    powerConsumption += randomShortDelta()
                    chargingCapacity += ele
                }

                DatabaseManager.getAppDatabase()
                    .batteryDao()
                    .update(list[list.size - 1])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_TIME_TICK) {
            // 分局变化广播每分钟发送一次 -- 用来模拟每分钟增加的耗电量和充电量
            checkBatteryData()
            appViewModel().getNotifyPower().postValue(true)
        }
    }

    private fun randomShortDelta(): Int {
        // The range is inclusive, so both 10 and 20 can occur.
        val num = (10..20).random()
        return num
    }

    /**
     * 随机产生充电量增量
     */
    private fun randomLongDelta(): Int {
        // The range is inclusive at both ends, from 20 to 50.
        val num = (20..50).random()
        return num
    }
}
