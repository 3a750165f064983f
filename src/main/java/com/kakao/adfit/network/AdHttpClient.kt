/*
 * Sends fire-and-forget ad requests and shares one lazily built OkHttp client for the process.
 * getInstance keeps a single AdHttpClient, whose client adds a user agent and stored cookies to
 * each request, saves Set-Cookie headers, and then passes through ConnectionCloseInterceptor. The
 * image loader client and per-call logging clients are derived from that client with newBuilder,
 * so they keep its interceptors and cache. Each send method builds requests on the calling thread,
 * runs them on Dispatchers.IO coroutines, and reports build failures to MatrixReporter.
 */
package com.kakao.adfit.network

import android.content.Context
import android.os.SystemClock
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.kakao.adfit.common.matrix.MatrixEvent
import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.common.matrix.MatrixReporter
import com.kakao.adfit.model.Breadcrumb
import com.kakao.adfit.model.Message
import com.kakao.adfit.visibility.CookieStore
import com.kakao.adfit.visibility.DeviceChecks
import com.kakao.adfit.visibility.Logger2
import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import unnamed.be2

internal class AdHttpClient private constructor(context: Context) {
    private val imageLoader = ImageLoader(::createImageLoaderHttpClient)
    /**
     * Built on first use of client, so the cache directory and interceptors are not set up until a
     * request or getHttpClient needs them.
     */
    private val clientLazy = lazy { createClient(context) }
    private val client: OkHttpClient
        get() = clientLazy.value

    fun getHttpClient(): OkHttpClient = client
    fun getImageLoader(): ImageLoader = imageLoader

    /**
     * All four timeouts are 10 seconds and connection failures are not retried, so a failed ad
     * request is simply dropped.
     */
    private fun createClient(context: Context) = OkHttpClient.Builder()
        .connectTimeout(10000L, TimeUnit.MILLISECONDS)
        .readTimeout(10000L, TimeUnit.MILLISECONDS)
        .writeTimeout(10000L, TimeUnit.MILLISECONDS)
        .callTimeout(10000L, TimeUnit.MILLISECONDS)
        .retryOnConnectionFailure(false)
        .cache(be2(File(context.cacheDir, "com.kakao.adfit.cache")))
        // Sends the user agent and stored cookies, and stores cookies set by the response.
        .addInterceptor { chain ->
            val request = chain.request()
            val url = request.url.toString()
            val requestBuilder = request.newBuilder()
            // Characters outside printable ASCII are turned into "?" before being put in a header
            // value.
            requestBuilder.header("User-Agent", DeviceChecks.getUserAgent(context).replaceNonAscii())
            val cookie = CookieStore.getCookie(url)
            // A null or blank cookie adds no Cookie header rather than an empty one.
            if (cookie != null && !cookie.isBlank()) {
                requestBuilder.header("Cookie", cookie.replaceNonAscii())
            }
            val newRequest = requestBuilder.build()
            // The clock is read only while logging is enabled; otherwise startTime stays 0 and is
            // never used.
            val startTime = if (Logger2.isEnabled()) SystemClock.elapsedRealtime() else 0L
            val response = chain.proceed(newRequest)
            if (Logger2.isEnabled()) {
                // Elapsed time covers everything later in the chain, including
                // ConnectionCloseInterceptor and the network round trip.
                val elapsed = SystemClock.elapsedRealtime() - startTime
                Logger2.d(
                    "HTTP Request [code = ${response.code}][len = ${response.body?.contentLength() ?: -1L}]" +
                        "[elapsed = ${elapsed}ms] $url"
                )
            }
            // Each Set-Cookie header is stored on its own, keyed by the request URL before any
            // redirect.
            for ((name, value) in response.headers) {
                if (name.equals("Set-Cookie", ignoreCase = true)) {
                    CookieStore.setCookie(url, value)
                }
            }
            response
        }
        .addInterceptor(ConnectionCloseInterceptor())
        .build()

    /**
     * Reads client, so the derived client keeps the cookie interceptor and cache but uses 5-second
     * timeouts and retries connection failures.
     */
    private fun createImageLoaderHttpClient() = client.newBuilder()
        // from doc: The call timeout spans the entire call: resolving DNS, connecting, writing the request body, server
        //           processing, and reading the response body. If the call requires redirects or retries all must
        //           complete within one timeout period.
        .connectTimeout(5000L, TimeUnit.MILLISECONDS)
        .readTimeout(5000L, TimeUnit.MILLISECONDS)
        .writeTimeout(5000L, TimeUnit.MILLISECONDS)
        .callTimeout(5000L, TimeUnit.MILLISECONDS)
        .retryOnConnectionFailure(true)
        .build()

    /**
     * A null tracker returns the shared client unchanged; otherwise a new client with a
     * LoggingEventListener is built for the call.
     */
    fun getClientWithListener(eventListener: AdEventLogger.Tracker?): OkHttpClient {
        if (eventListener == null) {
            return getHttpClient()
        }

        return getHttpClient().newBuilder()
            .eventListener(LoggingEventListener(eventListener))
            .build()
    }

    fun sendGetRequest(url: String) {
        try {
            val singleRequest = Request.Builder()
                .url(url)
                .cacheControl(defaultCache)
                .build()
            // A new scope is made for each call, and the coroutine is not awaited, so the method
            // returns before the request finishes.
            val coroutineContext = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            coroutineContext.launch {
                try {
                    // use closes the response body at once, because only the request itself
                    // matters.
                    FirebasePerfOkHttpClient.execute(getHttpClient().newCall(singleRequest)).use { }
                } catch (e: IOException) {
                    // No Op
                }
            }
        } catch (e: Exception) {
            // Only failures while building the request reach this point, such as a malformed URL;
            // network errors are swallowed inside the coroutine.
            MatrixReporter.captureException(RuntimeException("Failed to request URL [url = $url]", e))
        }
    }

    fun sendPostRequests(urls: List<String>, body: JSONObject) {
        try {
            val mediaType = "application/json; charset=utf-8".toMediaType()
            // The body is serialized once and turned into a separate request body for each URL.
            val content = body.toString()
            val coroutineContext = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            urls.forEach { url ->
                try {
                    val postRequest = Request.Builder()
                        .url(url)
                        .post(content.toRequestBody(mediaType))
                        .cacheControl(defaultCache)
                        .build()
                    coroutineContext.launch {
                        try {
                            FirebasePerfOkHttpClient.execute(getHttpClient().newCall(postRequest)).use { }
                        } catch (e: IOException) {
                            // No Op
                        }
                    }
                } catch (e: Exception) {
                    // A bad URL is reported and skipped, and the other URLs are still sent.
                    MatrixReporter.captureException(RuntimeException("Failed to request URL [url = $url]", e))
                }
            }
        } catch (e: Exception) {
            MatrixReporter.captureException(e)
        }
    }

    fun sendRequests(urls: List<String>, replacer: MacroData.Provider?, logger: AdEventLogger?) {
        // The macro data is fetched once and reused for every URL in the list.
        val dataSet = replacer?.invoke()
        val builder = Request.Builder().cacheControl(defaultCache)

        urls.forEach { url ->
            try {
                // The URL is sent as it is when there is no data or it has no macro.
                val link = if (dataSet != null && MacroData.hasMacro(url)) MacroData.replaceMacro(url, dataSet) else url
                // The shared builder keeps its cache control; each pass replaces only the URL
                // before building.
                val singleRequest = builder.url(link).build()
                val listener = logger?.createTracker(link)
                val coroutineContext = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                coroutineContext.launch {
                    try {
                        FirebasePerfOkHttpClient.execute(getClientWithListener(listener).newCall(singleRequest))
                            .use { response ->
                                if (!response.isSuccessful) {
                                    // Non-2xx responses go to the tracker; successful ones produce
                                    // no callback.
                                    listener?.onFailureResponse(response)
                                }
                            }
                    } catch (e: IOException) {
                        // Also receives wrapped exceptions from ConnectionCloseInterceptor, since
                        // those are rethrown as IOException.
                        listener?.onError(e)
                    }
                }
            } catch (e: Exception) {
                MatrixReporter.captureException(RuntimeException("Failed to request URL [url = $url]", e))
            }
        }
    }

    internal class ConnectionCloseInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            val url = request.url
            // Connections to these hosts are not reused.
            if (url.host.endsWith(".adtracking.example")) {
                request = request.newBuilder()
                    .header("Connection", "close")
                    .build()
                MatrixReporter.addBreadcrumb(
                    Breadcrumb.create("Added 'Connection: close' for ${url.host}", level = MatrixLevel.LOG)
                )
            }
            // IOExceptions pass through unchanged, and any other exception is reported with the
            // URL and rethrown as an IOException. For example, an IllegalStateException becomes
            // "Unexpected Exception: IllegalStateException …".
            return try {
                chain.proceed(request)
            } catch (e: IOException) {
                throw e
            } catch (e: Exception) {
                val event = MatrixEvent.create(
                    Message.of("Failed to proceed with request. [e = ${e.javaClass.name}, ${e.message}]"),
                    e,
                    MatrixLevel.ERROR
                )
                event.setExtras(buildMap { put("url", url.toString()) })
                MatrixReporter.captureEvent(event)
                throw IOException("Unexpected Exception: ${e.javaClass.simpleName} ${e.message}", e)
            }
        }
    }

    companion object {
        /**
         * no-cache and no-store mean requests using defaultCache neither use nor write the HTTP
         * cache.
         */
        private val defaultCacheControl = CacheControl.Builder()
            .noCache()
            .noStore()
            .build()
        /**
         * Matches anything outside space through tilde, so "a\tb" and "é" each become "?".
         */
        private val nonAsciiPattern = Regex("[^ -~]")

        internal val nonAscii: Regex
            get() = nonAsciiPattern

        internal val defaultCache: CacheControl
            get() = defaultCacheControl

        private var instance: AdHttpClient? = null

        fun getInstance(context: Context): AdHttpClient {
            // Double-checked locking: the synchronized block runs only while no instance exists,
            // and it checks again so only one instance is kept.
            return instance ?: synchronized(this) {
                // The application context is held, not the caller's context; requireNonNull throws
                // if it is null.
                instance ?: AdHttpClient(Objects.requireNonNull(context.applicationContext)).also {
                    instance = it
                }
            }
        }

        // non-ascii 문자를 "?"으로 변경 합니다.
        fun CharSequence.replaceNonAscii(): String {
            return nonAscii.replace(this, "?")
        }
    }
}
