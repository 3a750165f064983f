/*
 * Holds one process-wide video disk cache in an AtomicReference and builds it lazily on first
 * demand. Size and directory can be set until the cache exists, after which changes are rejected
 * with a warning. createDataSourceFactory wraps the cache so reads come from cached files, writes
 * go through a cache sink, and misses are fetched over HTTP. Initialization and deletion are
 * synchronized on the object.
 */
package com.naver.ads.internal.video

import android.content.Context
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import java.io.File
import java.util.concurrent.atomic.AtomicReference
import unnamed.CacheManager2
import unnamed.Logger4
import unnamed.QueryBuilder

internal object VideoCacheManager : CacheManager2 {

    private val cacheReference = AtomicReference<SimpleCache>()

    private const val BYTES_PER_MB = 1024L * 1024L

    private const val TAG = "ExoCacheManager"

    // Changes are rejected once the cache has been created.
    override var cacheSizeMb: Int by object : ObservableProperty<Int>(100) {
        override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int): Boolean {
            if (isInitialized && oldValue != newValue) {
                Logger4.warn(TAG, "you cannot change cacheSizeMb after initialized")
            }
            return !isInitialized
        }
    }

    /**
     * A relative name resolved under the base cache directory by resolveCacheDir.
     */
    override var cacheDir: String by object : ObservableProperty<String>("videoCache") {
        override fun beforeChange(property: KProperty<*>, oldValue: String, newValue: String): Boolean {
            if (isInitialized && oldValue != newValue) {
                Logger4.warn(TAG, "you cannot change cacheDir after initialized")
            }
            return !isInitialized
        }
    }

    /**
     * Returns null when no base directory is available, which makes initCache fail and leave the
     * cache unset.
     */
    fun resolveCacheDir(): File? {
        return QueryBuilder.baseCacheDir()?.let {
            it.resolve(cacheDir)
        }
    }

    /**
     * Null when the cache cannot be created.
     */
    fun createDataSourceFactory(context: Context): CacheDataSource.Factory? =
        getOrInitCache()?.run {
            CacheDataSource.Factory()
                .setCache(this)
                .setCacheWriteDataSinkFactory(CacheDataSink.Factory().setCache(this))
                .setCacheReadDataSourceFactory(FileDataSource.Factory())
                .setUpstreamDataSourceFactory(DefaultDataSource.Factory(context, DefaultHttpDataSource.Factory()))
                .setFlags(2)
        }

    val isInitialized: Boolean
        get() = getCache() != null

    /**
     * Removes the directory's contents but keeps the directory. It does not clear the held cache
     * reference, so isInitialized stays true.
     */
    @Synchronized
    override fun deleteCache() {
        val cacheDir = resolveCacheDir()
        cacheDir?.listFiles()?.forEach {
            it.deleteRecursively()
        }
    }

    /**
     * The unlocked check is only a shortcut, because initCache re-checks under the lock. After a
     * failed init, each call tries again and returns null.
     */
    fun getOrInitCache(): SimpleCache? {
        if (!isInitialized) {
            initCache()
        }
        return getCache()
    }

    @Synchronized
    fun initCache() {
        // Re-checked under the lock so concurrent first callers create only one SimpleCache.
        if (isInitialized) {
            return
        }
        try {
            resolveCacheDir()!!.also { cacheDir ->
                cacheDir.mkdirs()
                check(cacheDir.exists()) {
                    "Failed to create cacheDir=$cacheDir."
                }
                // Int times Long gives a Long. With the default 100 MB this is 100 × 1048576 =
                // 104857600 bytes.
                val maxCacheSize = cacheSizeMb * BYTES_PER_MB
                val evictor = LeastRecentlyUsedCacheEvictor(maxCacheSize)
                setCache(SimpleCache(cacheDir, evictor))
            }
        } catch (e: Throwable) {
            Logger4.warn(TAG, "fail to create cache", e)
        }
    }

    fun setCache(value: SimpleCache?) {
        cacheReference.set(value)
    }

    fun getCache(): SimpleCache? = cacheReference.get()
}
