/*
 * Failure carrying a status code and raw body; message reads e.g. HttpRequestException(code:500,
 * body:oops).
 */
package com.kakao.tv.net.exception

internal class HttpRequestException(
    val code: Int,
    val body: String
) : Exception() {
    override val message: String
        get() = buildString { append("HttpRequestException(code:").append(code).append(", body:").append(body).append(')') }
}
