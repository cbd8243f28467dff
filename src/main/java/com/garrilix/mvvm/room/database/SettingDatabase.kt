/*
 * Room database for SettingEntity rows at version 1, with no exported schema. getSettingDao
 * creates one SettingDao lazily and returns that same object on later calls.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.SettingDao
import unnamed.SettingEntity

@Database(entities = [SettingEntity::class], version = 1, exportSchema = false)
abstract class SettingDatabase : RoomDatabase() {

    abstract fun settingDao(): SettingDao

    private val settingDaoLazy: Lazy<SettingDao> = lazy {
        settingDao()
    }

    fun getSettingDao(): SettingDao {
        return settingDaoLazy.value
    }

}
