/*
 * Room database for HomeEntity rows at version 1, without schema export. getHomeDao returns one
 * HomeDao, created the first time it is needed.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.HomeDao
import unnamed.HomeEntity

@Database(entities = [HomeEntity::class], version = 1, exportSchema = false)
abstract class HomeDatabase : RoomDatabase() {

    abstract fun homeDao(): HomeDao

    private val homeDaoLazy: Lazy<HomeDao> = lazy {
        homeDao()
    }

    fun getHomeDao(): HomeDao {
        return homeDaoLazy.value
    }

}
