package com.tellador.flux.network

import java.util.concurrent.TimeUnit

import unnamed.GzipInterceptor
import unnamed.LoggingInterceptor
import unnamed.NoCacheInterceptor
import unnamed.PendingEventQueue
import unnamed.Timeouts
import unnamed.bc4
import unnamed.gtc
import unnamed.h5e
import unnamed.htc
import unnamed.o1a
import unnamed.ol4
import unnamed.qn9
import unnamed.sn9
import unnamed.swm
import unnamed.z92

object HttpClient {

    private const val FOLLOW_REDIRECTS: Boolean = true

    private val connectionTimeout: Long = 10_000L
    private val readTimeout: Long = 30_000L

    /**
     * Cached client; null means the next create() builds a new one.
     */
    private var client: htc? = null

    private val connectionPool: bc4 = bc4()
    private val gzipInterceptor: GzipInterceptor = GzipInterceptor()
    private val noCacheInterceptor: NoCacheInterceptor = NoCacheInterceptor()
    private val loggingInterceptor: LoggingInterceptor = LoggingInterceptor()

    private val externalInterceptors: MutableList<o1a> = mutableListOf()

    private val protocols: List<h5e> = listOf(h5e.HTTP_1_1, h5e.HTTP_2)

    /**
     * Clients already returned by create() keep their old interceptor chain; only clients built
     * afterwards include the new one.
     */
    fun addInterceptor(interceptor: o1a) {
        synchronized(this) {
            externalInterceptors += interceptor
            // Forces the client to be rebuilt with the new interceptor.
            client = null
        }
    }

    fun addSetCookieChainToCookieManager(baseUrlForDomain: String, setCookieChain: String) {
        // An unparsable base URL (IllegalArgumentException) makes the method return without
        // storing any cookie.
        val uri: sn9 =
            try {
                val parser = qn9()
                parser.c(null, baseUrlForDomain)
                parser.a()
            } catch (e: IllegalArgumentException) {
                null
            } ?: return

        val builder = uri.g()
        if (!"/".startsWith("/")) {
            z92.n("unexpected encodedPath: /")
            return
        }
        builder.d(0, 1, "/")
        val base = builder.a()

        // Each Set-Cookie value is expected on its own line; blank lines are dropped.
        var cookies: List<String> =
            setCookieChain.split('\n')
                .map { it.trim() }
                .filter { it.isNotEmpty() }

        // Falls back to a chain joined on a single line.
        if (cookies.size <= 1) {
            // " : " is the separator HttpRequest uses when joining multi-valued headers, so a
            // merged Set-Cookie header can be passed in directly.
            cookies =
                setCookieChain.split(" : ")
                    .map { it.trim() }
                    .filter { it.isNotEmpty() }
        }

        // Headers for which swm.i yields null are skipped; each accepted cookie is queued
        // separately against base.
        for (header in cookies) {
            val cookie: ol4? = swm.i(base, header)
            if (cookie != null) {
                PendingEventQueue.addEntries(base, listOf(cookie))
            }
        }
    }

    fun create(): htc {
        client?.let { return it }

        synchronized(this) {
            // Rechecked under the lock so that only one thread builds the client.
            client?.let { return it }

            val builder: gtc =
                gtc().apply {
                    k = PendingEventQueue
                    d(this@HttpClient.protocols)
                    i = FOLLOW_REDIRECTS

                    b = this@HttpClient.connectionPool

                    // Built-in interceptors come first; external ones follow in registration
                    // order.
                    a(loggingInterceptor)
                    a(gzipInterceptor)
                    a(noCacheInterceptor)

                    this@HttpClient.externalInterceptors.forEach { a(it) }

                    // Both timeouts are in milliseconds: 30 000 for reads, 10 000 for connecting.
                    e(readTimeout, TimeUnit.MILLISECONDS)
                    y = Timeouts.b(connectionTimeout, TimeUnit.MILLISECONDS)
                }

            return htc(builder).also {
                client = it
            }
        }
    }
}
