package com.peldaza.music.music

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File

class DataSourceWithCache(private val userAgent: String, private val bandwidthMeter: DefaultBandwidthMeter) {

    fun buildDataSourceFactory(context: Context, useBandwidthMeter: Boolean): DataSource.Factory {
        val listener = if (useBandwidthMeter) bandwidthMeter else null
        val upstreamFactory = DefaultDataSourceFactory(context, listener, DefaultHttpDataSourceFactory(userAgent, listener))
        return CacheDataSourceFactory(getCache(context), upstreamFactory)
    }

    companion object {
        private const val CACHE_SIZE = 100L * 1024 * 1024

        // One cache per folder and process: a second SimpleCache on the same folder throws
        private var cache: SimpleCache? = null

        fun createDataSource(userAgent: String, bandwidthMeter: DefaultBandwidthMeter) =
            DataSourceWithCache(userAgent, bandwidthMeter)

        private fun getCache(context: Context): SimpleCache {
            if (cache == null) {
                cache = SimpleCache(File(context.cacheDir, "media"), LeastRecentlyUsedCacheEvictor(CACHE_SIZE))
            }
            return cache!!
        }
    }
}
