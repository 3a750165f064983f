package com.tellador.flux.network

import com.tellador.flux.network.base.Response

import java.io.IOException
import java.net.HttpCookie
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.withContext

import unnamed.IoDispatcher
import unnamed.b7k
import unnamed.iv7
import unnamed.mj7
import unnamed.nee
import unnamed.q7m
import unnamed.qmm
import unnamed.vse
import unnamed.x4n
import unnamed.zse

/**
 * Instances come only from Builder.
 */
class HttpRequest private constructor(
    private val url: String,
    private val headers: Map<String, String>,
    private val bodyString: String?,
    private val userAgent: String,
) {

    /**
     * get, post and delete move the blocking request onto IoDispatcher.b0.
     */
    suspend fun get(): Response? =
        withContext(IoDispatcher.b0) {
            request("GET")
        }

    suspend fun post(): Response? =
        withContext(IoDispatcher.b0) {
            request("POST")
        }

    suspend fun delete(): Response? =
        withContext(IoDispatcher.b0) {
            request("DELETE")
        }

    /**
     * Blocks the calling thread. Returns null for an oversized body and throws IOException on a
     * length mismatch.
     */
    fun request(method: String): Response? {
        System.currentTimeMillis()
        val deviceLanguage = Locale.getDefault().toLanguageTag()

        // Methods for which qmm.f is true always get a body; without bodyString an empty one with
        // no media type is sent.
        val body: zse? =
            if (qmm.f(method)) {
                bodyString?.let {
                    iv7.g(
                        it,
                        b7k.f("application/json"),
                    )
                } ?: run {
                    iv7.g("", null)
                }
            } else {
                null
            }

        val request: vse =
            x4n().apply {
                d(method, body)
                e(url)
                // Caller headers go in first, then User-Agent, Accept-Language and Accept-Encoding
                // are added.
                c = q7m.d(headers).c()
                a("User-Agent", userAgent)
                a("Accept-Language", deviceLanguage)
                a("Accept-Encoding", "gzip")
            }.let { vse(it) }

        val client = HttpClient.create()

        val okResponse = nee(client, request, false).e()

        System.currentTimeMillis()

        val headerMap: Map<String, List<String>> = okResponse.e0.d()
        val cookieHeaders = headerMap["Set-Cookie"]

        // Cookies with a null or empty value are dropped; no Set-Cookie header gives an empty
        // list.
        val parsedCookies: List<HttpCookie> =
            cookieHeaders
                ?.mapNotNull { HttpCookie.parse(it) }
                ?.flatten()
                ?.filter { it.value?.isNotEmpty() == true }
                ?.toList()
                ?: run {
                    emptyList()
                }

        // Multi-valued headers are joined, e.g. "a=1" and "b=2" become "a=1 : b=2". Empty keys and
        // the literal key "null" are dropped.
        val mergedHeaders: Map<String, String> =
            headerMap
                .filter { (k, _) -> k.isNotEmpty() && k != "null" }
                .mapValues { (_, values) ->
                    values.joinToString(" : ")
                }

        val status = okResponse.c0
        val responseBody = okResponse.f0
        val bytes: ByteArray
        if (responseBody != null) {
            val contentLength = responseBody.f()
            // A ByteArray cannot hold more than Int.MAX_VALUE bytes, so the body is not read.
            if (contentLength > Int.MAX_VALUE) {
                mj7.i("Cannot buffer entire body for content length: $contentLength")
                return null
            }
            // The whole body is buffered in memory; use closes the source even on failure.
            bytes = responseBody.Z0().use { it.z0() }
            val length = bytes.size
            // A length of -1 means the server did not announce one.
            if (contentLength != -1L && contentLength != length.toLong()) {
                throw IOException("Content-Length ($contentLength) and stream length ($length) disagree")
            }
        } else {
            // A missing body yields an empty array, never null.
            bytes = ByteArray(0)
        }

        return Response(
            status = status,
            headers = mergedHeaders,
            cookies = parsedCookies,
            body = bytes,
        )
    }

    /**
     * True only if an "Accept" header is exactly "application/xml", case-sensitive in key and
     * value.
     */
    val isXml: Boolean
        get() {
            if (headers.isEmpty()) return false

            return headers.entries.any { (key, value) ->
                key == "Accept" && value == "application/xml"
            }
        }

    /**
     * Unset fields stay empty and bodyString stays null; build() checks nothing.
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
