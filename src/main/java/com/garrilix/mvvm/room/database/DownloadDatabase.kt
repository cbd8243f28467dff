/*
 * Room database for MusicDownload rows at version 1, without schema export. getDownloadDao caches
 * the generated DownloadDao through a synchronized lazy, so every caller gets the same object.
 */
package com.garrilix.mvvm.room.database

import androidx.room.Database
import androidx.room.RoomDatabase
import unnamed.DownloadDao
import unnamed.MusicDownload

@Database(
    entities = [MusicDownload::class], version = 1, exportSchema = false
)
abstract class DownloadDatabase : RoomDatabase() {

    abstract fun downloadDao(): DownloadDao

    private val downloadDaoLazy: Lazy<DownloadDao> = lazy {
        downloadDao()
    }

    fun getDownloadDao(): DownloadDao {
        return downloadDaoLazy.value
    }

}
