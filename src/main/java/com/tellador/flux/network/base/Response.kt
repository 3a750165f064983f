/*
 * Holds one HTTP reply's status, headers, cookies and raw body bytes.
 */
package com.tellador.flux.network.base

import java.net.HttpCookie

class Response(
    val statusCode: Int,
    val header: Map<String, String>,
    val cookie: List<HttpCookie>,
    val body: ByteArray
) {
    /**
     * Decoded again on every read.
     */
    val bodyString: String get() = String(body, Charsets.UTF_8)
    val isSuccess: Boolean get() = statusCode in 200..299
}
