/*
 * Room database for WaterEntity rows at version 1, with no exported schema. waterDao returns its
 * generated DAO.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.WaterDao
import unnamed.WaterEntity

@Database(entities = [WaterEntity::class], version = 1, exportSchema = false)
abstract class WaterDatabase : RoomDatabase() {
    abstract fun waterDao(): WaterDao

    private val waterDaoLazy: Lazy<WaterDao> = lazy {
        waterDao()
    }
}
