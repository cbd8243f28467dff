/*
 * Room database for BatteryRecord rows at version 1, with no exported schema. getBatteryDao
 * creates one BatteryDao on its first call and returns that same object afterwards.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.BatteryDao
import unnamed.BatteryRecord

@Database(entities = [BatteryRecord::class], version = 1, exportSchema = false)
abstract class BatteryDatabase : RoomDatabase() {
    abstract fun batteryDao(): BatteryDao

    private val batteryDaoLazy: Lazy<BatteryDao> = lazy {
        batteryDao()
    }

    fun getBatteryDao(): BatteryDao {
        return batteryDaoLazy.value
    }
}
