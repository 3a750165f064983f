package com.kakao.tv.player.player.worker

import a6.p_2

import android.content.Context
import android.net.Uri

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import e6.d_2

import java.util.Collections

import kotlinx.coroutines.coroutineScope

import pj.y_2

import precache.PreCacheProvider

import s4.q_2

import v6.g0_2
import v6.m_2
import v6.n_2
import v6.s_2

import w4.p0_2

import x6.f0_2
import x6.h0_2

import z5.i_2

/**
 * mpd precaching용 Worker. WorkManager 라이브러리를 활용한다.
 *
 * [참고] input data의 entry마다 key를 uri로, value를 cookie로 가져오고, doWork에서 entry 개수만큼 precaching을 실시한다.
 */
class DashPreCachingWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    companion object {
        /**
         * A stream counts as already cached once bytes 0 to 10 are contiguous in the cache.
         */
        private val PRECACHING_BYTES = 10L

        private fun createPreCachingResult(worker: DashPreCachingWorker, uri: Uri, cookieCaptureListener: s_2.a_2): f6.c_2? {
            val upstreamFactory = cookieCaptureListener.b()

            /** load DashManifest */
            val manifestParser = d_2()
            val dataSpec = n_2(uri, 0L, 1, null, Collections.emptyMap(), 0L, -1L, null, 1, null)
            val cachingCounters = g0_2(upstreamFactory)
            p_2.a()
            cachingCounters.b = 0L
            val cacheWriter = m_2(cachingCounters, dataSpec)
            // h0_2.g runs in finally, so it happens even when loading or parsing the manifest
            // throws.
            val downloader = try {
                cacheWriter.a()
                // A null uri throws here, and doWork turns that into Result.failure().
                manifestParser.a(cachingCounters.uri!!, cacheWriter) as e6.c_2
            } finally {
                h0_2.g(cacheWriter)
            }

            /** collect StreamKeys */
            val keys = mutableListOf<i_2>()
            // Adds one key per (period, adaptation set, representation) index triple. For example,
            // 1 period with 2 sets of 3 representations gives 6 keys.
            for (i in 0 until downloader.c()) {
                val adaptationSets = downloader.b(i).c
                for (j in adaptationSets.indices) {
                    val representations: List<e6.j_2> = adaptationSets[j].c
                    for (k in representations.indices) {
                        keys.add(i_2(i, j, k))
                    }
                }
            }

            val keysToSkip = mutableListOf<String>()
            for (i in 0 until downloader.c()) {
                val periodManifest = downloader.b(i)
                val adaptationSets = periodManifest.c
                for (j in adaptationSets.indices) {
                    val adaptationSet = adaptationSets[j]
                    val representations = adaptationSet.c
                    for (k in representations.indices) {
                        val representation = adaptationSet.c[k]
                        val representationId = representation.c
                        // Throws if a representation has an empty list, which fails the whole
                        // worker.
                        val uriList = representationId.first().a
                        val segmentBase = representation.h
                        if (segmentBase != null) {
                            val cacheKey = f0_2.c(uriList, segmentBase.c)
                            if (cacheKey != null) {
                                keysToSkip.add(cacheKey)
                            }
                        }
                    }
                }
            }

            /** skip when already cached */
            if (keysToSkip.isNotEmpty()) {
                val cache = PreCacheProvider.getCache()
                // Copies the cached keys while holding the cache lock, so the containsAll check
                // runs on a stable snapshot.
                val cacheSpans = synchronized(cache) { HashSet(cache.c.a.keys) }
                // Returning null means this URI is not precached at all.
                if (cacheSpans.containsAll(keysToSkip)) {
                    return null
                }
                // A single key with its first 10 bytes cached is enough to skip the whole URI.
                for (key in keysToSkip) {
                    val cache2 = PreCacheProvider.getCache()
                    val contiguousCacheBytes = synchronized(cache2) {
                        val cachedContent = cache2.c.c(key)
                        cachedContent != null && cachedContent.a(0L, PRECACHING_BYTES) >= PRECACHING_BYTES
                    }
                    if (contiguousCacheBytes) {
                        return null
                    }
                }
            }

            /** initialize cache data source factory */
            val dashManifestDataSourceFactory = w6.c_2.b_2()
            dashManifestDataSourceFactory.a = PreCacheProvider.getCache()
            dashManifestDataSourceFactory.c = cookieCaptureListener

            /** initialize dashMediaItem */
            val dashMediaItem = p0_2.a_2()
            dashMediaItem.b = uri
            // Uses an unmodifiable copy, so later changes to keys cannot affect the media item.
            dashMediaItem.f = if (keys.isNotEmpty()) Collections.unmodifiableList(ArrayList(keys)) else Collections.emptyList()
            val dashSource = dashMediaItem.a()
            val dashMpdParser = f6.a_2(0)
            return f6.c_2(dashSource, dashManifestDataSourceFactory, dashMpdParser)
        }
    }

    /* 1. Android platform 단의 WorkManager 동작에서 Caching을 시작하게 하기 위해서 doWork 함수를 override */
    override suspend fun doWork(): Result = coroutineScope {
        try {
            // Each entry's key is the URI and its value is the cookie. A non-String value throws
            // ClassCastException, and entries already handled stay handled.
            inputData.keyValueMap.map { (key, value) ->
                val uri = Uri.parse(key)
                val cookieString = value as String

                val headers = mapOf("Cookie" to cookieString)
                val capture = y_2<String>()
                // Starts empty so CookieCaptureListener sends no cookie until one has been
                // captured.
                capture.b = ""

                val dashManifestDataSourceFactory = s_2.a_2()
                dashManifestDataSourceFactory.c = h0_2.H(applicationContext)
                dashManifestDataSourceFactory.f = true
                /* cookie값을 header에 추가 */
                dashManifestDataSourceFactory.c(headers)
                dashManifestDataSourceFactory.b = CookieCaptureListener(capture)

                /** initialize dashMediaSource */
                val dashMediaSource = y_2<f6.c_2?>()
                // When this is null, the call below is skipped for this entry.
                dashMediaSource.b = createPreCachingResult(this@DashPreCachingWorker, uri, dashManifestDataSourceFactory)

                /** Callback */
                dashMediaSource.b?.a(q_2(8, dashMediaSource))
            }
        } catch (e: Exception) {
            return@coroutineScope Result.failure()
        }
        /* 2. Caching 결과를 Result.success()로 반환 */
        Result.success()
    }
}
