/*
 * Pre-caches DASH streams as WorkManager background work; each input-data entry maps a manifest
 * URI to a cookie string. For each entry, doWork builds an HTTP data source factory with that
 * cookie as a default header and a CookieCaptureListener. createPreCachingResult then loads the
 * manifest and checks VideoCache for the representations' initialization segments. It returns null
 * when they count as cached, or otherwise a DashDownloader that reads through that cache. doWork
 * runs each downloader to completion before the next entry, and any exception ends the whole work
 * with failure.
 */
package com.kakao.tv.player.player.worker

import android.content.Context
import android.net.Uri

import androidx.media3.common.MediaItem
import androidx.media3.common.StreamKey
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.StatsDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.dash.manifest.DashManifestParser
import androidx.media3.exoplayer.dash.manifest.Representation
import androidx.media3.exoplayer.dash.offline.DashDownloader
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.kakao.tv.player.player.exo.VideoCache

import java.util.Collections
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.coroutineScope

/**
 * mpd precaching용 Worker. WorkManager 라이브러리를 활용한다.
 *
 * [참고] input data의 entry마다 key를 uri로, value를 cookie로 가져오고, doWork에서 entry 개수만큼 precaching을 실시한다.
 */
class DashPreCachingWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        /**
         * How many bytes from position 0 of an initialization segment must already be cached for
         * the stream to count as cached.
         */
        private val PRECACHING_BYTES = 10L

        /**
         * The factory passed as cookieCaptureListener serves both the one-off manifest fetch here
         * and, as upstream of the cache, all segment downloads, so both use the same cookie
         * handling.
         */
        private fun createPreCachingResult(worker: DashPreCachingWorker, uri: Uri, cookieCaptureListener: DefaultHttpDataSource.Factory): DashDownloader? {
            val upstreamFactory = cookieCaptureListener.createDataSource()

            /** load DashManifest */
            val manifestParser = DashManifestParser()
            val dataSpec = DataSpec.Builder().setUri(uri).setFlags(DataSpec.FLAG_ALLOW_GZIP).build()
            // StatsDataSource exposes the URI that was actually opened, which after a redirect can
            // differ from uri.
            val cachingCounters = StatsDataSource(upstreamFactory)
            LoadEventInfo.getNewId()
            cachingCounters.resetBytesRead()
            // open() must run before cachingCounters.uri is read, because that URI is only set
            // once the source is open.
            val cacheWriter = DataSourceInputStream(cachingCounters, dataSpec)
            // closeQuietly runs in finally, so it happens even when loading or parsing the manifest
            // throws.
            val downloader = try {
                cacheWriter.open()
                // Relative URLs in the manifest resolve against the opened URI; the parsed
                // manifest is what downloader holds.
                manifestParser.parse(cachingCounters.uri!!, cacheWriter)
            } finally {
                Util.closeQuietly(cacheWriter)
            }

            /** collect StreamKeys */
            val keys = mutableListOf<StreamKey>()
            // Builds one StreamKey(period, adaptation set, representation) for every
            // representation. For example, one period with sets of 3 and 2 representations yields
            // (0,0,0) through (0,0,2), then (0,1,0) and (0,1,1): five keys.
            for (i in 0 until downloader.periodCount) {
                val adaptationSets = downloader.getPeriod(i).adaptationSets
                for (j in adaptationSets.indices) {
                    val representations: List<Representation> = adaptationSets[j].representations
                    for (k in representations.indices) {
                        keys.add(StreamKey(i, j, k))
                    }
                }
            }

            // Gathers the resolved URL of each representation's initialization segment; these URLs
            // are used as cache keys.
            val keysToSkip = mutableListOf<String>()
            for (i in 0 until downloader.periodCount) {
                val periodManifest = downloader.getPeriod(i)
                val adaptationSets = periodManifest.adaptationSets
                for (j in adaptationSets.indices) {
                    val adaptationSet = adaptationSets[j]
                    val representations = adaptationSet.representations
                    for (k in representations.indices) {
                        val representation = adaptationSet.representations[k]
                        val representationId = representation.baseUrls
                        val uriList = representationId.first().url
                        val segmentBase = representation.initializationUri
                        if (segmentBase != null) {
                            // Resolves the initialization reference against the representation's
                            // first base URL; a representation with no base URLs makes first()
                            // throw, which doWork turns into failure.
                            val cacheKey = segmentBase.resolveUriString(uriList)
                            if (cacheKey != null) {
                                keysToSkip.add(cacheKey)
                            }
                        }
                    }
                }
            }

            /** skip when already cached */
            if (keysToSkip.isNotEmpty()) {
                val cache = VideoCache.getInstance(worker.applicationContext)
                // Copies the cache's key set while holding the cache's monitor, so containsAll
                // works on a snapshot.
                val cacheSpans = synchronized(cache) { HashSet(cache.keys) }
                // Nothing is downloaded when every initialization URL is already a cache key.
                if (cacheSpans.containsAll(keysToSkip)) {
                    return null
                }
                for (key in keysToSkip) {
                    val cache2 = VideoCache.getInstance(worker.applicationContext)
                    val contiguousCacheBytes = synchronized(cache2) {
                        // getCachedLength returns the cached run starting at 0, capped at
                        // PRECACHING_BYTES. With 4 bytes cached, 4 < 10 and the next key is
                        // checked; with 10 bytes, this key alone ends the method with null.
                        cache2.getCachedLength(key, 0L, PRECACHING_BYTES) >= PRECACHING_BYTES
                    }
                    if (contiguousCacheBytes) {
                        return null
                    }
                }
            }

            /** initialize cache data source factory */
            val dashManifestDataSourceFactory = CacheDataSource.Factory()
            dashManifestDataSourceFactory.setCache(VideoCache.getInstance(worker.applicationContext))
            // Reads are served from VideoCache, and misses go to the HTTP factory with its cookie
            // header and listener.
            dashManifestDataSourceFactory.setUpstreamDataSourceFactory(cookieCaptureListener)

            /** initialize dashMediaItem */
            val dashMediaItem = MediaItem.Builder()
            dashMediaItem.setUri(uri)
            // The keys name every representation, so all of them are downloaded; an empty list
            // places no restriction.
            dashMediaItem.setStreamKeys(if (keys.isNotEmpty()) Collections.unmodifiableList(ArrayList(keys)) else Collections.emptyList())
            val dashSource = dashMediaItem.build()
            // Runs each task on the calling thread, so download() does its work synchronously in
            // the worker.
            val dashMpdParser = Executor { it.run() }
            return DashDownloader(dashSource, dashManifestDataSourceFactory, dashMpdParser)
        }
    }

    /* 1. Android platform 단의 WorkManager 동작에서 Caching을 시작하게 하기 위해서 doWork 함수를 override */
    override suspend fun doWork(): Result = coroutineScope {
        // Entries are processed in order, so an exception in a later entry fails the work while
        // data cached for earlier entries stays in the cache.
        try {
            inputData.keyValueMap.map { (key, value) ->
                val uri = Uri.parse(key)
                // A value that is not a String throws ClassCastException, which ends in failure.
                val cookieString = value as String

                val headers = mapOf("Cookie" to cookieString)
                val capture = Ref.ObjectRef<String>()
                // Starts empty and separate for each entry, so the listener adds no Cookie until
                // this entry's responses bring a Set-Cookie.
                capture.element = ""

                val dashManifestDataSourceFactory = DefaultHttpDataSource.Factory()
                dashManifestDataSourceFactory.setUserAgent(Util.getUserAgent(applicationContext, "kakaotv_player"))
                // Allows redirects between HTTP and HTTPS, which the default factory refuses.
                dashManifestDataSourceFactory.setAllowCrossProtocolRedirects(true)
                /* cookie값을 header에 추가 */
                dashManifestDataSourceFactory.setDefaultRequestProperties(headers)
                // The listener is attached to every source this factory creates, so a cookie set
                // by the manifest response is sent with the segment requests.
                dashManifestDataSourceFactory.setTransferListener(CookieCaptureListener(capture))

                /** initialize dashMediaSource */
                val dashMediaSource = Ref.ObjectRef<DashDownloader?>()
                // A null result means the stream counts as cached, and the safe call below then
                // skips download; otherwise download blocks until the selected streams are cached.
                dashMediaSource.element = createPreCachingResult(this@DashPreCachingWorker, uri, dashManifestDataSourceFactory)

                /** Callback */
                // The progress listener's body stands in no file; progress reports are ignored.
                dashMediaSource.element?.download { _, _, _ -> }
            }
        } catch (e: Exception) {
            // One failing entry fails the whole batch, and the entries after it are not attempted.
            return@coroutineScope Result.failure()
        }
        /* 2. Caching 결과를 Result.success()로 반환 */
        Result.success()
    }
}
