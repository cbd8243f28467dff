/*
 * Runs ExoPlayer's DownloadService as a foreground service, using the DownloadManager from
 * DownloadManagerHolder and showing a progress notification on a channel it creates on Android 8.0
 * and later. Downloads that must wait for requirements are scheduled through WorkManager.
 */
package com.garrilix.mycd.player.video

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.google.android.exoplayer2.ext.workmanager.WorkManagerScheduler
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.garrilix.common.app.JlApp
import com.garrilix.mycd.R

/**
 * 10086 is the foreground notification ID given to DownloadService; the channel ID below reuses
 * the same digits as a string.
 */
class VideoDownloadService : DownloadService(10086) {

    /**
     * 在持久性存储中维护下载状态和任务。
     */
    override fun getDownloadManager(): DownloadManager {
        return DownloadManagerHolder.getManager(this)
    }

    /**
     * 提供前台通知以保持服务活跃。
     */
    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        // 对于横幅通知而言，Android 8.0（API级别26）及更高版本需要使用通知通道。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every notification build; creating a channel whose ID already exists does
            // not add a second channel.
            val channelName = getString(R.string.app_name)
            val channelDescription = getString(R.string.app_name)
            val channel = NotificationChannel(
                DOWNLOAD_NOTIFICATION_CHANNEL_ID,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = channelDescription
            val notificationManager = getSystemService(NotificationManager::class.java)
            ((notificationManager) as NotificationManager).createNotificationChannel(channel)
        }

        // No content intent and no message are passed; progress comes from the given downloads.
        val builder = DownloadNotificationHelper(
            this, DOWNLOAD_NOTIFICATION_CHANNEL_ID
        ).buildProgressNotification(
            this, R.mipmap.ic_launcher, null, null, downloads
        )
        return builder
    }

    /**
     * 使用WorkManager调度下载任务。
     */
    override fun getScheduler(): Scheduler {
        // The service class's simple name serves as the WorkManager work name.
        return WorkManagerScheduler(this, VideoDownloadService::class.java.simpleName)
    }

    companion object {
        private const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "10086"

        /**
         * Runs when the companion is first initialized, creating the manager from JlApp.mApp
         * before getDownloadManager asks for it.
         */
        init {
            DownloadManagerHolder.getManager(JlApp.mApp)
        }
    }

}
