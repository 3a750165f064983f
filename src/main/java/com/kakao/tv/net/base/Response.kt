package com.kakao.tv.net.base

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.net.HttpCookie
import java.net.HttpURLConnection

/**
 * A finished HTTP exchange: status, response headers (repeated values joined by " : "), the
 * cookies that Set-Cookie carried and the body bytes.
 */
class Response(
    val statusCode: Int,
    val header: Map<String, String>,
    val cookies: List<HttpCookie>,
    val body: ByteArray
) {
    companion object {
        /**
         * The body stream of a connection: the error stream from status 400 on, and an empty
         * stream where the connection has none.
         */
        val HttpURLConnection.responseStream: InputStream
            get() = (if (responseCode < 400) inputStream else errorStream)
                ?: ByteArrayInputStream(ByteArray(0))
    }

    /** The body as UTF-8 text. */
    val bodyString: String
        get() = String(body, Charsets.UTF_8)

    val bodyText: String
        get() = bodyString

    /** Any 2xx code counts as success. */
    val isSuccess: Boolean
        get() = statusCode in 200..299
}
