/*
 * Runs one blocking HTTP call through the shared client from HttpClient.create and converts the
 * OkHttp response into the app's Response. That Response holds the status code, headers flattened
 * to one string each, cookies parsed from Set-Cookie, and the fully buffered body. Instances are
 * immutable and are made only through the nested Builder. User-Agent, Accept-Language and
 * Accept-Encoding are always added on top of the caller's header map.
 */
package com.tellador.flux.network

import com.tellador.flux.network.base.Response

import android.util.Log

import java.io.IOException
import java.net.HttpCookie
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request as vse
import okhttp3.RequestBody as zse
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.http.HttpMethod as qmm

class HttpRequest private constructor(
    private val url: String,
    private val headers: Map<String, String>,
    private val bodyString: String?,
    private val userAgent: String,
) {

    /**
     * get, post and delete move the blocking request onto Dispatchers.IO.
     */
    suspend fun get(): Response? =
        withContext(Dispatchers.IO) {
            request("GET")
        }

    suspend fun post(): Response? =
        withContext(Dispatchers.IO) {
            request("POST")
        }

    suspend fun delete(): Response? =
        withContext(Dispatchers.IO) {
            request("DELETE")
        }

    /**
     * Blocks the calling thread. Returns null only when the announced body length cannot fit in a
     * byte array, and lets IOException from the call or from a length mismatch propagate.
     */
    fun request(method: String): Response? {
        System.currentTimeMillis()
        val deviceLanguage = Locale.getDefault().toLanguageTag()

        // Methods for which qmm.requiresRequestBody is true always get a body; without bodyString an empty one with
        // no media type is sent.
        val body: zse? =
            if (qmm.requiresRequestBody(method)) {
                bodyString?.let {
                    it.toRequestBody(
                        "application/json".toMediaTypeOrNull(),
                    )
                } ?: run {
                    "".toRequestBody(null)
                }
            } else {
                // GET and DELETE take this branch, so delete() sends no body even when bodyString
                // was set.
                null
            }

        val request: vse =
            vse.Builder().apply {
                method(method, body)
                url(this@HttpRequest.url)
                headers(this@HttpRequest.headers.toHeaders())
                // addHeader appends rather than replaces, so a User-Agent or Accept-Language
                // already in the caller's map is sent twice.
                addHeader("User-Agent", userAgent)
                addHeader("Accept-Language", deviceLanguage)
                // Because Accept-Encoding is set by hand, OkHttp does not decompress the body
                // transparently for this call.
                addHeader("Accept-Encoding", "gzip")
            }.build()

        val client = HttpClient.create()

        val okResponse = client.newCall(request).execute()

        System.currentTimeMillis()

        val headerMap: Map<String, List<String>> = okResponse.headers.toMultimap()
        val cookieHeaders = headerMap["Set-Cookie"]

        // Each header may hold several cookies, so the per-header lists are flattened. Cookies
        // with empty values, such as a deletion "sid=; Max-Age=0", are dropped.
        val parsedCookies: List<HttpCookie> =
            cookieHeaders
                ?.mapNotNull { HttpCookie.parse(it) }
                ?.flatten()
                ?.filter { it.value?.isNotEmpty() == true }
                ?.toList()
                ?: run {
                    emptyList()
                }

        // Repeated headers are joined, so two values "x" and "y" of one header become "x : y".
        val mergedHeaders: Map<String, String> =
            headerMap
                .filter { (k, _) -> k.isNotEmpty() && k != "null" }
                .mapValues { (_, values) ->
                    values.joinToString(" : ")
                }

        val status = okResponse.code
        val responseBody = okResponse.body
        val bytes: ByteArray
        if (responseBody != null) {
            val contentLength = responseBody.contentLength()
            // contentLength is -1 when unknown, so this rejects only bodies announced as larger
            // than any byte array can hold.
            if (contentLength > Int.MAX_VALUE) {
                Log.w("HttpRequest", "Cannot buffer entire body for content length: $contentLength")
                return null
            }
            bytes = responseBody.source().use { it.readByteArray() }
            val length = bytes.size
            // A length of -1 means the server did not announce one.
            if (contentLength != -1L && contentLength != length.toLong()) {
                // For example, a Content-Length of 100 with 80 bytes read throws here instead of
                // returning a truncated body.
                throw IOException("Content-Length ($contentLength) and stream length ($length) disagree")
            }
        } else {
            bytes = ByteArray(0)
        }

        return Response(
            statusCode = status,
            header = mergedHeaders,
            cookie = parsedCookies,
            body = bytes,
        )
    }

    /**
     * The match is exact and case-sensitive, so "accept" or "application/xml; charset=utf-8"
     * yields false.
     */
    val isXml: Boolean
        get() {
            if (headers.isEmpty()) return false

            return headers.entries.any { (key, value) ->
                key == "Accept" && value == "application/xml"
            }
        }

    /**
     * Defaults are an empty url, no headers, an empty User-Agent and no body. build checks
     * nothing, so a missing url fails only inside request.
     */
    class Builder {
        private var url: String = ""
        private var headers: Map<String, String> = HashMap()
        private var userAgent: String = ""
        private var bodyString: String? = null

        fun url(value: String) = apply { url = value }

        fun headers(value: Map<String, String>) = apply { headers = value }

        fun userAgent(value: String) = apply { userAgent = value }

        fun bodyString(value: String) = apply { bodyString = value }

        fun build(): HttpRequest = HttpRequest(
            url = url,
            headers = headers,
            bodyString = bodyString,
            userAgent = userAgent,
        )
    }
}
