/*
 * Turns battery and power-plug broadcasts into charging-state values, EventBus events and a
 * per-day battery record. Receivers are grouped per application context in a shared weak map, and
 * only the earliest registered receiver in each group posts events and counts plug-ins; later ones
 * report only the charging flag. A plug-in first updates the daily count in SharedPreferences
 * through SpHelper. It then finds the latest record and either copies that count into it when it
 * is from today or inserts a fresh zero record. register must come before unregister.
 */
package com.garrilix.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

import com.garrilix.common.app.AppKT
import com.garrilix.common.bean.walk.BatteryChangeEvent
import com.garrilix.common.utils.getBatteryPercentage
import com.garrilix.mvvm.room.manager.DatabaseManager

import org.greenrobot.eventbus.EventBus

import java.util.WeakHashMap

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.BatteryRecord
import unnamed.Logger
import unnamed.SpHelper
import unnamed.TimeUtil

/**
 * 描述：电池监听广播
 */
class BatteryChangingReceiver : BroadcastReceiver() {

    /**
     * Stops register from adding this receiver twice, which would make it appear twice in the
     * shared list.
     */
    private var isRegistered = false

    /**
     * 设置变化回调
     */
    var changeCallback: (Boolean) -> Unit = {}
    /**
     * Makes the full-charge event fire once per climb to 100%; it resets only when a charging
     * broadcast reports less than 100.
     */
    private var wasFullyCharged: Boolean = false

    // 记录今天
    private fun insertTodayRecord() {
        // This reads the daily count that updateChargingStats has just written, so the new row
        // starts with today's count, such as 1 on the first plug-in.
        val todayCharging = SpHelper.getInt("TODAY_CHARGING_NUM")
        val nw = BatteryRecord(
            powerConsumption = 0, // 省电
            chargingCapacity = 0,  // 充电
            todayChargingNum = todayCharging  // 充电次数
        )
        try {
            val dao = DatabaseManager.getAppDatabase().batteryDao()
            dao.insertBatteries(nw)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The latest record is taken as the last list element. If its timestamp is today it is
     * updated; otherwise, or when the list is empty, a new zeroed row is inserted.
     */
    private fun checkBatteryData() {
        GlobalScope.launch {
            try {
                val dao = DatabaseManager.getAppDatabase().batteryDao()
                val list = dao.getBatteryList()
                if (list.isEmpty()) {
                    insertTodayRecord()
                }
                if (list.isNotEmpty()) {
                    val time = list[list.size - 1].timestamp
                    val isSame = TimeUtil.isToday(time)
                    if (isSame) {
                        updateBatteryData(list)
                    } else {
                        insertTodayRecord()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The list element is changed in place before update, so the row keeps its other fields and
     * only todayChargingNum changes.
     */
    private fun updateBatteryData(list: List<BatteryRecord>) {
        GlobalScope.launch {
            try {
                val todayChargingCount = SpHelper.getInt("TODAY_CHARGING_NUM")
                list[list.size - 1].todayChargingNum = todayChargingCount
                DatabaseManager.getAppDatabase()
                    .batteryDao()
                    .update(list[list.size - 1])
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The stored time is rewritten only when a new day starts, so it marks the day's first
     * plug-in. For example, a stored time from yesterday with a count of 3 becomes now with a
     * count of 1, and a second plug-in today raises the count to 2.
     */
    private fun updateChargingStats() {
        // 如果是新的一天，将同行次数置为1
        val currentTimeMillis = System.currentTimeMillis()
        val lastChargeTime = SpHelper.getLong("CHARGING_TIME_MILLIS")
        if (lastChargeTime == 0L || !TimeUtil.isToday(lastChargeTime)) {
            SpHelper.putLong("CHARGING_TIME_MILLIS", currentTimeMillis)
            SpHelper.putInt("TODAY_CHARGING_NUM", 1)
        } else {
            SpHelper.putInt(
                "TODAY_CHARGING_NUM",
                SpHelper.getInt("TODAY_CHARGING_NUM") + 1
            )
        }
        checkBatteryData()
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.d("BatteryChangeView", "onBatteryChangeEvent action = ${intent.action}")
        // A default of -1 matches no status constant. Power connect and disconnect intents
        // normally carry no status, so only the action can mark them as charging below.
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // Only the first receiver registered for this application context posts events and counts,
        // so one plug-in is counted once even when several receivers are listening.
        if (registered[context.applicationContext]?.firstOrNull() === this) when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                // Here a missing status defaults to 0, which matches no case and falls to the else
                // branch.
                when (intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0)) {
                    // 电池充电中
                    BatteryManager.BATTERY_STATUS_CHARGING -> {
                        val battery = getBatteryPercentage(context)
                        if (battery >= 100) {
                            // Within one charge the full event is posted once at the first reading
                            // of 100 or more, not on every later broadcast.
                            if (!wasFullyCharged) {
                                wasFullyCharged = true
                                EventBus.getDefault()
                                    .post(BatteryChangeEvent(true, 2, status))
                            }
                        } else {
                            wasFullyCharged = false
                        }
                    }
                    //电池放电中，手机使用中
                    BatteryManager.BATTERY_STATUS_DISCHARGING,
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> {
                        AppKT.getBaseViewModel().getChargingState()
                            .postValue(2)
                        EventBus.getDefault()
                            .post(BatteryChangeEvent(true, 3, status))
                    }
                    // 电池已充电
                    BatteryManager.BATTERY_STATUS_FULL ->
                        AppKT.getBaseViewModel().getChargingState()
                            .postValue(1)

                    else -> {
                        AppKT.getBaseViewModel().getChargingState()
                            .postValue(3)
                        EventBus.getDefault()
                            .post(BatteryChangeEvent(true, 1, status))
                    }
                }
            }

            Intent.ACTION_POWER_CONNECTED -> {
                updateChargingStats()
                // 充电连接
                AppKT.getBaseViewModel().getChargingState()
                    .setValue(1)
                // setValue applies at once on the main thread, while postValue is delivered later,
                // so observers see 1 and then 4.
                AppKT.getBaseViewModel().getChargingState()
                    .postValue(4)
                EventBus.getDefault()
                    .post(BatteryChangeEvent(true, 4, status))
            }

            Intent.ACTION_POWER_DISCONNECTED -> {
                // 充电已拔出
                AppKT.getBaseViewModel().getChargingState()
                    .setValue(2)
                AppKT.getBaseViewModel().getChargingState()
                    .postValue(5)
                EventBus.getDefault()
                    .post(BatteryChangeEvent(true, 5, status))
            }
        }


        // Every registered receiver computes this, not only the first. A connect intent counts as
        // charging through its action, and a disconnect without a status counts as not charging.
        val isCharing = intent.action == Intent.ACTION_POWER_CONNECTED
                || status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL
        AppKT.getBaseViewModel().getChargingInVisibility().postValue(isCharing)

        changeCallback(isCharing)
    }

    /**
     * 注册广播
     */
    fun register(mContext: Context) {
        // A second call without unregister does nothing, so the receiver is never registered with
        // the system twice.
        if (isRegistered) return
        isRegistered = true
        // Registration order in this list decides which receiver is the active first one.
        registered.getOrPut(mContext.applicationContext) { mutableListOf() }.add(this)
        mContext.applicationContext.registerReceiver(this, IntentFilter().apply {
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        })
    }

    /**
     * 注销广播
     */
    fun unregister(mContext: Context) {
        if (isRegistered) {
            isRegistered = false
            // Removing this receiver lets the next registered one become first and take over
            // counting.
            registered[mContext.applicationContext]?.remove(this)
            mContext.applicationContext.unregisterReceiver(this)
        }
    }

    companion object {
        /** 应用里注册着的广播 (充电服务的, 首页头部的): 只有最先注册的计数、记录并发事件, 每次充电只算一次 */
        private val registered = WeakHashMap<Context, MutableList<BatteryChangingReceiver>>()
    }
}
