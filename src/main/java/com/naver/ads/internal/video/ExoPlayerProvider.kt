/*
 * Registers through AutoService a cache provider named ExoPlayer with default priority 0 that
 * exposes the VideoCacheManager object and builds a new ExoPlayerVideoCache on each create call.
 */
package com.naver.ads.internal.video

import android.content.Context
import com.google.auto.service.AutoService
import unnamed.CacheManager2
import unnamed.CacheProvider
import unnamed.VideoCache

@AutoService(CacheProvider::class)
internal class ExoPlayerProvider : CacheProvider {

    override val name: String = "ExoPlayer"

    override var priority: Int = 0

    override val cacheManager: CacheManager2
        get() = VideoCacheManager

    override fun create(context: Context): VideoCache {
        return ExoPlayerVideoCache(context)
    }
}
