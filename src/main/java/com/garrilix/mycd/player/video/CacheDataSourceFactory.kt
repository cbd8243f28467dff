/*
 * Builds ExoPlayer data sources that serve media from a disk cache and fetch misses over HTTP. The
 * constructor builds one HTTP upstream factory; each createDataSource call wraps a new upstream
 * source in a CacheDataSource over the injected cache, or over a shared "media" cache when none
 * was given. The companion object holds one app, download and media cache per process behind
 * synchronized getters. Only one SimpleCache may own a folder, so each getter creates its cache
 * once and reuses it.
 */
package com.garrilix.mycd.player.video

import android.content.Context
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import com.garrilix.mycd.R
import java.io.File

class CacheDataSourceFactory(
    private val context: Context,
    private val maxCacheSize: Long = 1024L * 1024L * 1024L,
    private val maxFileSize: Long = 120 * 1024 * 1024,
    private val cache: Cache? = CacheHolder.getOrCreateAppCache(context),
    private val userAgentString: String = context.getString(R.string.app_name)
) : DataSource.Factory {

    private val upstreamFactory: DefaultDataSourceFactory

    init {
        val ua = Util.getUserAgent(context, userAgentString)
        val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
        val mediaSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(ua)
        // Built once here and shared by every data source this factory creates, so the user agent
        // and bandwidth meter are fixed per factory.
        upstreamFactory = DefaultDataSourceFactory(context, bandwidthMeter, mediaSourceFactory)
    }

    override fun createDataSource(): DataSource {
        // A new evictor is made on each call, but it only takes effect the first time the media
        // cache is created, so maxCacheSize has no effect after that or when an app cache exists.
        val cacheEvictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
        val simpleCache = this.cache ?: getOrCreateMediaCache(context, cacheEvictor)
        // Cached spans are read with FileDataSource, and misses are written through a sink that
        // splits files at maxFileSize (120 MiB by default); reads wait on spans locked by another
        // reader, and the cache is bypassed after a cache read error.
        return CacheDataSource(
            simpleCache,
            upstreamFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(simpleCache, maxFileSize),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            null
        )
    }

    companion object CacheHolder {
        private var appCache: Cache? = null
        private var downloadCache: Cache? = null
        private var mediaCache: Cache? = null

        @Synchronized
        private fun getOrCreateMediaCache(context: Context, evictor: LeastRecentlyUsedCacheEvictor): Cache {
            return mediaCache ?: SimpleCache(File(context.cacheDir, "media"), evictor).also { mediaCache = it }
        }

        @Synchronized
        fun getOrCreateAppCache(context: Context, cacheDir: File? = null): Cache? {
            var path = context.cacheDir.absolutePath
            if (cacheDir != null) {
                path = cacheDir.absolutePath
            }
            if (appCache == null) {
                val folderName = "$path${File.separator}exo"
                // When another instance holds the folder, appCache stays null and null is
                // returned, so a later call retries the lock check.
                val fsLocked = SimpleCache.isCacheFolderLocked(File(folderName))
                if (!fsLocked) {
                    appCache = SimpleCache(
                        File(folderName),
                        LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1024),
                        ExoDatabaseProvider(context)
                    )
                }
            }
            return appCache
        }

        @Synchronized
        fun getOrCreateDownloadCache(context: Context): Cache? {
            // 给下载设置一个新的专属缓存目录
            val path = context.dataDir.absolutePath
            // Uses dataDir rather than cacheDir, so this cache is not inside the folder the system
            // may clear, and it is kept apart from the app cache folder.
            if (downloadCache == null) {
                val folderName = "$path${File.separator}download_exo"
                val fsLocked = SimpleCache.isCacheFolderLocked(File(folderName))
                if (!fsLocked) {
                    downloadCache = SimpleCache(
                        File(folderName),
                        LeastRecentlyUsedCacheEvictor(1024 * 1024 * 1024),
                        ExoDatabaseProvider(context)
                    )
                }
            }
            return downloadCache
        }
    }
}
