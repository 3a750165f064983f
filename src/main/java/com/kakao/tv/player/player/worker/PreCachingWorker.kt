package com.kakao.tv.player.player.worker

import android.content.Context
import android.net.Uri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import cache.PlayerCache
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import v6.f_2
import v6.i0_2
import v6.k_2
import v6.n_2
import v6.r_2
import v6.s_2
import v6.w_2
import v6.x_2
import w6.b_2
import w6.c_2
import w6.i_2
import x6.h0_2

/**
 * Each input entry is one download: the key is parsed as a URI and the value must be a String,
 * which is sent as the Cookie header.
 */
class PreCachingWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork() = coroutineScope {
        try {
            val map = inputData.keyValueMap
            // Every entry is fetched in its own coroutine, and joinAll waits for all of them
            // before a result is returned.
            map.map { item ->
                launch {
                    val uri = Uri.parse(item.key)
                    // Only the first 512000 bytes (500 KiB) of each URI, from position 0, are
                    // fetched.
                    val length = 512000L
                    val cookie = item.value as String
                    val httpRequestProperties = mapOf("Cookie" to cookie)
                    val dataSpec = n_2(uri, 0, length)
                    // The listener writes this in d and reads it in i, so a Set-Cookie from one
                    // response is passed back to the source afterwards. While it stays empty,
                    // nothing is passed.
                    var setCookie = ""
                    val delegateFactory = x_2.e_2()
                    val dataSourceFactory = h0_2.H(applicationContext)

                    // Clears whatever properties are already held, so that only this entry's
                    // Cookie goes out.
                    synchronized(delegateFactory) {
                        delegateFactory.b = null
                        delegateFactory.a.clear()
                        delegateFactory.a.putAll(httpRequestProperties)
                    }

                    // Keeps the Set-Cookie response header and sends it back on later requests
                    val listener = object : i0_2 {
                        override fun e(
                            source: k_2,
                            dataSpec: n_2,
                            isNetwork: Boolean
                        ) { }

                        override fun f(
                            source: k_2,
                            dataSpec: n_2,
                            isNetwork: Boolean,
                            bytesTransferred: Int
                        ) { }

                        override fun d(source: k_2, dataSpec: n_2, isNetwork: Boolean) {
                            if (source.k().containsKey("Set-Cookie")) {

                                val cookies = source.k()["Set-Cookie"]
                                // A null header list leaves setCookie empty.
                                setCookie = (if (cookies != null) ej.s_2.R0(cookies) else null) ?: ""
                            }
                        }

                        override fun i(source: k_2, dataSpec: n_2) {
                            if (source is x_2 && setCookie.isNotEmpty())
                                source.d(setCookie)
                        }
                    }

                    val context = applicationContext.applicationContext
                    val cache = PlayerCache.getCache()
                    val upstream: f_2 = s_2(dataSourceFactory, 8000, 8000, true, delegateFactory)
                    upstream.j(listener)
                    val defaultDataSource = r_2(context, upstream)
                    val cacheSink = b_2(cache)
                    val fileDataSource = w_2()
                    val cacheDataSource = c_2(cache, defaultDataSource, fileDataSource, cacheSink, 2, 0)
                    try {
                        // Progress is not tracked
                        i_2(cacheDataSource, dataSpec, null) { _, _, _ -> }.a()
                    } catch (ioe: Throwable) {
                        // A failed fetch is only logged, so one bad entry does not stop the
                        // others.
                        ioe.printStackTrace()
                    }
                }
            }.joinAll()
            // Success is returned even when some fetches failed, because those errors are caught
            // per entry.
            Result.success()
        } catch (t: Exception) {
            Result.failure()
        }
    }

}
