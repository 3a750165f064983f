/*
 * Pre-caches the first 512,000 bytes of each media URI passed to the worker into the shared video
 * cache, so later playback can start from local data. Each input entry maps a URI string to a
 * cookie string, and each entry gets its own child coroutine. Inside it, an HTTP source is built
 * that sends the cookie, records any Set-Cookie reply and sends it back on later connections. That
 * source is wrapped in a cache-aware source, and a cache writer pulls the byte range through it.
 * The worker returns success after every child has been joined.
 */
package com.kakao.tv.player.player.worker

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.FileDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.cache.CacheDataSink
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import com.kakao.tv.player.player.exo.VideoCache
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class PreCachingWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork() = coroutineScope {
        try {
            val map = inputData.keyValueMap
            // Children run concurrently, and joinAll suspends until every URI has finished or
            // given up.
            map.map { item ->
                launch {
                    val uri = Uri.parse(item.key)
                    // 512,000 bytes (500 KiB): the DataSpec covers positions 0 to 511,999. A
                    // shorter resource is cached only up to its end.
                    val length = 512000L
                    val cookie = item.value as String
                    val httpRequestProperties = mapOf("Cookie" to cookie)
                    val dataSpec = DataSpec(uri, 0, length)
                    // The listener writes this in onTransferStart and reads it in
                    // onTransferInitializing, so a Set-Cookie from one response is passed back to
                    // the source afterwards. While it stays empty,
                    // nothing is passed.
                    var setCookie = ""
                    val delegateFactory = DefaultHttpDataSource.Factory()
                    // Despite its name, this holds a user-agent string built by Util.getUserAgent
                    // from the given name and app details; it is passed to setUserAgent below.
                    val dataSourceFactory = Util.getUserAgent(applicationContext, "kakaotv_player")

                    // Default request properties apply to every source the factory creates, so the
                    // input cookie goes out on the first request.
                    delegateFactory.setDefaultRequestProperties(httpRequestProperties)

                    // Keeps the Set-Cookie response header and sends it back on later requests
                    val listener = object : TransferListener {
                        override fun onTransferEnd(
                            source: DataSource,
                            dataSpec: DataSpec,
                            isNetwork: Boolean
                        ) { }

                        override fun onBytesTransferred(
                            source: DataSource,
                            dataSpec: DataSpec,
                            isNetwork: Boolean,
                            bytesTransferred: Int
                        ) { }

                        override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                            if (source.responseHeaders.containsKey("Set-Cookie")) {

                                val cookies = source.responseHeaders["Set-Cookie"]
                                // Several Set-Cookie values are joined with the default ", "
                                // separator into one string.
                                setCookie = cookies?.joinToString() ?: ""
                            }
                        }

                        override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
                            // Only HTTP sources accept request properties; the cookie is sent only
                            // after a response has supplied one.
                            if (source is HttpDataSource && setCookie.isNotEmpty())
                                source.setRequestProperty("Cookie", setCookie)
                        }
                    }

                    val context = applicationContext.applicationContext
                    val cache = VideoCache.getInstance(context)
                    val upstream: DataSource = delegateFactory
                        .setUserAgent(dataSourceFactory)
                        .setConnectTimeoutMs(8000)
                        .setReadTimeoutMs(8000)
                        .setAllowCrossProtocolRedirects(true)
                        .createDataSource()
                    upstream.addTransferListener(listener)
                    // DefaultDataSource picks a source by URI scheme, so http(s) URIs go to the
                    // cookie-aware upstream built above.
                    val defaultDataSource = DefaultDataSource(context, upstream)
                    val cacheSink = CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE)
                    val fileDataSource = FileDataSource()
                    // Cached spans are read through fileDataSource, and misses are fetched from
                    // defaultDataSource and written by cacheSink. FLAG_IGNORE_CACHE_ON_ERROR
                    // bypasses the cache for the rest of a request after a cache read error.
                    val cacheDataSource = CacheDataSource(
                        cache, defaultDataSource, fileDataSource, cacheSink,
                        CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null
                    )
                    try {
                        // Progress is not tracked
                        CacheWriter(cacheDataSource, dataSpec, null) { _, _, _ -> }.cache()
                    } catch (ioe: Throwable) {
                        ioe.printStackTrace()
                    }
                }
            }.joinAll()
            Result.success()
        } catch (t: Exception) {
            Result.failure()
        }
    }

}
