/*
 * Lazily builds one process-wide ExoPlayer DownloadManager on the first request and returns that
 * same instance on later calls. It is wired to the shared download cache from
 * CacheDataSourceFactory, an HTTP data source with a custom user agent, and an executor that runs
 * its work inline.
 */
package com.garrilix.mycd.player.video

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.garrilix.mycd.R
import java.util.concurrent.Executor

object DownloadManagerHolder {
  private var manager: DownloadManager? = null
  fun getManager(context: Context,
                 userAgentString: String = context.getString(R.string.app_name)): DownloadManager {
    val applicationContext = context.applicationContext
    // Only the first call builds the manager; later calls keep the stored one and ignore both the
    // context and userAgentString.
    manager = manager ?: with(applicationContext) {
      val databaseProvider = ExoDatabaseProvider(this)
      val cache = CacheDataSourceFactory.getOrCreateDownloadCache(this)
      val userAgent = Util.getUserAgent(this, userAgentString)
      val dataSourceFactory = DefaultHttpDataSource.Factory().setUserAgent(userAgent)
      val requirements = DownloadManager.DEFAULT_REQUIREMENTS
      // Download tasks run directly on the calling thread.
      val executor = Executor { it.run() }
      // The cache is non-null asserted here, so a null cache throws when the manager is first
      // built.
      DownloadManager(applicationContext,
          databaseProvider, cache!!, dataSourceFactory, executor).apply {
        // Queued downloads are processed one at a time.
        maxParallelDownloads = 1
      }
    }
    return manager!!
  }
}
