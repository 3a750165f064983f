/*
 * Turns a finished HttpURLConnection into a response holding the status code, flattened headers,
 * cookies and the fully read body. createResponse reads the status first, then headers, then a
 * body taken from the input or error stream and unzipped when Content-Encoding mentions gzip. The
 * body is read fully into memory and the stream closed, so bodyString and isSuccess work on stored
 * values.
 */
package com.kakao.tv.player.network.request.base

import com.kakao.tv.player.network.request.http.HttpRequest

import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.HttpCookie
import java.net.HttpURLConnection
import java.util.zip.GZIPInputStream

/**
 * Class that wraps response information
 */
class Response private constructor(
    val request: HttpRequest,
    val statusCode: Int,
    val header: Map<String, String>,
    val cookie: List<HttpCookie>,
    val body: ByteArray
) {
    companion object {
        @JvmStatic
        @Throws(IOException::class, InterruptedIOException::class)
        fun createResponse(request: HttpRequest, connection: HttpURLConnection): Response {
            // IOException 인증오류 발생시 401으로 치환
            val responseCode = try {
                connection.responseCode
            } catch (e: IOException) {
                // Only an IOException whose message contains "authentication challenge" becomes
                // 401; any other, including one with a null or empty message, is rethrown.
                e.message?.takeIf { it.isNotEmpty() }
                    ?.takeIf { it.contains("authentication challenge") }
                    ?.let { HttpURLConnection.HTTP_UNAUTHORIZED } ?: throw e
            }

            val header = readHeader(connection)
            // Header keys are looked up exactly as given, so both common casings are tried; any
            // value containing gzip, such as "gzip, deflate", counts.
            val isGzip = (header["Content-Encoding"] ?: header["content-encoding"])
                ?.contains("gzip") ?: false
            // read body
            val body =
                BufferedInputStream(if (isGzip) GZIPInputStream(getInputStream(connection)) else getInputStream(connection)).let { readBody(it) }

            return Response(
                request = request,
                statusCode = responseCode,
                header = header,
                cookie = readCookie(connection),
                body = body
            )
        }

        private fun readHeader(connection: HttpURLConnection): Map<String, String> {
            val headerFields = connection.headerFields
            if (headerFields == null || headerFields.isEmpty()) {
                return HashMap()
            }

            val map = HashMap<String, String>()
            for ((key, value) in headerFields) {
                // Skips entries without a usable name, such as the status line that
                // HttpURLConnection lists under a null key.
                if (key == null || key.isEmpty() || key == "null") {
                    continue
                }

                val sb = StringBuilder()
                if (value != null) {
                    for (i in value.indices) {
                        // Repeated values are joined with " : ", so ["a", "b"] is stored as "a :
                        // b".
                        if (i != 0) {
                            sb.append(" : ")
                        }
                        sb.append(value[i])
                    }
                }

                map[key] = sb.toString()
            }

            return map
        }

        private fun readCookie(connection: HttpURLConnection): List<HttpCookie> {
            // Each Set-Cookie line can parse into several cookies, hence the flatten; cookies with
            // a null or empty value are dropped.
            return connection.headerFields?.get("Set-Cookie")?.map { HttpCookie.parse(it) }?.flatten()
                ?.filter { !it.value.isNullOrEmpty() }?.toList()
                ?: emptyList()
        }

        @Throws(IOException::class, InterruptedIOException::class)
        private fun readBody(stream: InputStream): ByteArray {
            val output = ByteArrayOutputStream()
            try {
                val buffer = ByteArray(1024)
                var count: Int
                while (true) {
                    count = stream.read(buffer, 0, 1024)
                    if (count < 0) {
                        break
                    }
                    output.write(buffer, 0, count)
                }
                return output.toByteArray()
            } finally {
                // Close failures are ignored so they never replace the body being returned or a
                // read error already in flight.
                try {
                    output.close()
                    stream.close()
                } catch (e: IOException) {
                }
            }
        }

        private fun getInputStream(connection: HttpURLConnection): InputStream {
            return when {
                // A status below 400 reads the normal stream, otherwise the error stream; a
                // missing stream yields an empty body.
                connection.responseCode < 400 -> connection.inputStream ?: ByteArrayInputStream(ByteArray(0))
                else -> connection.errorStream ?: ByteArrayInputStream(ByteArray(0))
            }
        }
    }

    /**
     * text/plain으로 변환
     */
    val bodyString: String get() = String(body, Charsets.UTF_8)

    /**
     * Request 시 사용했던 Header
     */
    val requestHeader: Map<String, String> get() = request.headers

    /**
     * True only for 200 through 299 inclusive, so a 304 or the mapped 401 reports failure.
     */
    val isSuccess: Boolean
        get() = 200 <= statusCode && 299 >= statusCode
}
