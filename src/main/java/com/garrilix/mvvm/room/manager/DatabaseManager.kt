package com.garrilix.mvvm.room.manager

import androidx.room.Room
import androidx.room.RoomDatabase
import com.garrilix.common.app.JlApp
import com.garrilix.mvvm.room.database.BatteryDatabase
import com.garrilix.mvvm.room.database.DownloadDatabase
import com.garrilix.mvvm.room.database.HomeDatabase
import com.garrilix.mvvm.room.database.SettingDatabase

/**
 * 应用内Room数据库
 */
object DatabaseManager {
    private val homeDb by lazy { build(HomeDatabase::class.java, "home.db") }
    private val batteryDb by lazy { build(BatteryDatabase::class.java, "battery.db") }
    private val settingDb by lazy { build(SettingDatabase::class.java, "setting.db") }
    private val downloadDb by lazy { build(DownloadDatabase::class.java, "download.db") }

    private fun <T : RoomDatabase> build(cls: Class<T>, name: String): T =
        Room.databaseBuilder(JlApp.appContext, cls, name).fallbackToDestructiveMigration().build()

    fun database(): HomeDatabase = homeDb

    fun getAppDatabase(): BatteryDatabase = batteryDb

    fun getSettingDatabase(): SettingDatabase = settingDb

    fun getDownloadDatabase(): DownloadDatabase = downloadDb
}
