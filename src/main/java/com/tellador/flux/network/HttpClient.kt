/*
 * Lazily builds one shared OkHttp client, caches it, and feeds raw Set-Cookie text into the cookie
 * jar that the client also uses, PendingEventQueue.INSTANCE. create takes an unlocked fast path
 * when a client is cached, and otherwise re-checks under the object's lock before building one.
 * addInterceptor takes that same lock, appends to the external list and clears the cache. The next
 * create then builds a client that includes the new interceptor, while clients handed out earlier
 * keep their old chain.
 */
package com.tellador.flux.network

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool as bc4
import okhttp3.Cookie as ol4
import okhttp3.HttpUrl as sn9
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor as o1a
import okhttp3.OkHttpClient as htc
import okhttp3.Protocol as h5e
import okhttp3.logging.HttpLoggingInterceptor as LoggingInterceptor

import unnamed.GzipInterceptor
import unnamed.NoCacheInterceptor
import unnamed.PendingEventQueue

object HttpClient {

    private const val FOLLOW_REDIRECTS: Boolean = true

    private val connectionTimeout: Long = 10_000L
    private val readTimeout: Long = 30_000L

    private var client: htc? = null

    /**
     * One pool is shared by every client built here, so rebuilds after addInterceptor keep reusing
     * open connections.
     */
    private val connectionPool: bc4 = bc4()
    private val gzipInterceptor: GzipInterceptor = GzipInterceptor()
    private val noCacheInterceptor: NoCacheInterceptor = NoCacheInterceptor()
    private val loggingInterceptor: LoggingInterceptor = LoggingInterceptor()

    private val externalInterceptors: MutableList<o1a> = mutableListOf()

    private val protocols: List<h5e> = listOf(h5e.HTTP_1_1, h5e.HTTP_2)

    fun addInterceptor(interceptor: o1a) {
        synchronized(this) {
            externalInterceptors += interceptor
            // Forces the client to be rebuilt with the new interceptor.
            client = null
        }
    }

    /**
     * An invalid base URL makes the whole call a silent no-op. The chain may be newline-separated
     * or joined with " : ", the separator HttpRequest uses when it flattens repeated headers.
     */
    fun addSetCookieChainToCookieManager(baseUrlForDomain: String, setCookieChain: String) {
        val uri: sn9 =
            try {
                baseUrlForDomain.toHttpUrl()
            } catch (e: IllegalArgumentException) {
                null
            } ?: return

        // The path is forced to "/" so that a cookie with no Path attribute defaults to the root
        // path instead of the base URL's directory.
        val base = uri.newBuilder().encodedPath("/").build()

        var cookies: List<String> =
            setCookieChain.split('\n')
                .map { it.trim() }
                .filter { it.isNotEmpty() }

        // Falls back to a chain joined on a single line.
        if (cookies.size <= 1) {
            // For example, "a=1 : b=2" yields the two headers "a=1" and "b=2".
            cookies =
                setCookieChain.split(" : ")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
        }

        // Headers for which Cookie.parse yields null are skipped; each accepted cookie is queued
        // separately against base.
        for (header in cookies) {
            val cookie: ol4? = ol4.parse(base, header)
            if (cookie != null) {
                PendingEventQueue.INSTANCE.saveFromResponse(base, listOf(cookie))
            }
        }
    }

    fun create(): htc {
        client?.let { return it }

        synchronized(this) {
            client?.let { return it }

            val builder: htc.Builder =
                htc.Builder().apply {
                    cookieJar(PendingEventQueue.INSTANCE)
                    protocols(this@HttpClient.protocols)
                    followRedirects(FOLLOW_REDIRECTS)

                    connectionPool(this@HttpClient.connectionPool)

                    // Application interceptors run in the order they are added, so logging sees
                    // each call first, then gzip, then no-cache, then the external ones in
                    // registration order.
                    addInterceptor(loggingInterceptor)
                    addInterceptor(gzipInterceptor)
                    addInterceptor(noCacheInterceptor)

                    this@HttpClient.externalInterceptors.forEach { addInterceptor(it) }

                    readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    connectTimeout(connectionTimeout, TimeUnit.MILLISECONDS)
                }

            return builder.build().also {
                client = it
            }
        }
    }
}
