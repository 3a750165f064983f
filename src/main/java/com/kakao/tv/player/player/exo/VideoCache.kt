/*
 * Provides one process-wide media3 SimpleCache in a folder under the app cache directory, built on
 * first request and capped by a least-recently-used evictor.
 */
package com.kakao.tv.player.player.exo

import android.content.Context
import androidx.media3.database.ExoDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

internal class VideoCache private constructor() {

    companion object {

        /**
         * 10 * 1024 * 1024 bytes, so the evictor keeps the cache near 10 MiB.
         */
        private const val maxCacheSize = 10 * 1024 * 1024L

        @Volatile
        private var simpleCache:SimpleCache? = null

        @JvmStatic
        fun getInstance(context: Context): SimpleCache {
            return simpleCache ?: synchronized(this) {
                val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
                val cacheDir = File(context.cacheDir, "kakaotvexo")

                // The volatile field is checked again inside the lock, so two threads racing on
                // the first call do not both build a SimpleCache.
                return simpleCache
                    ?: SimpleCache(cacheDir, evictor, ExoDatabaseProvider(context)).also { simpleCache = it }
            }
        }
    }
}
