package com.garrilix.mvvm.room.manager

import androidx.room.Room
import androidx.room.RoomDatabase
import com.garrilix.common.app.JlApp
import com.garrilix.mvvm.room.database.BatteryDatabase
import com.garrilix.mvvm.room.database.DownloadDatabase
import com.garrilix.mvvm.room.database.HomeDatabase
import com.garrilix.mvvm.room.database.SettingDatabase

/**
 * 本地数据库的统一入口，首次使用时按需创建
 */
object DatabaseManager {
    private fun <T : RoomDatabase> create(klass: Class<T>, name: String): T =
        Room.databaseBuilder(JlApp.context.applicationContext, klass, name).build()

    private val homeDb by lazy { create(HomeDatabase::class.java, "home_cache.db") }
    private val batteryDb by lazy { create(BatteryDatabase::class.java, "battery.db") }
    private val downloadDb by lazy { create(DownloadDatabase::class.java, "music_download.db") }
    private val settingDb by lazy { create(SettingDatabase::class.java, "setting.db") }

    fun database(): HomeDatabase = homeDb

    fun getAppDatabase(): BatteryDatabase = batteryDb

    fun getDownloadDatabase(): DownloadDatabase = downloadDb

    fun getSettingDatabase(): SettingDatabase = settingDb
}
