/*
 * Pairs an HTTP status with an optional parsed error; message is the error's message, or null
 * without one.
 */
package com.kakao.tv.net.exception

internal class HttpException(
    val status: Int,
    val error: HttpError?
) : Exception() {
    override val message: String?
        get() = error?.message

    override fun toString(): String = "HttpException(status=$status, $error)"
}
