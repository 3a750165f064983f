/*
 * Failure that carries the HTTP status and the parsed ShortsError. Both message and toString are
 * built from that error.
 */
package com.kakao.tv.shortform.data.exception

class ShortsException(
    val status: Int,
    val error: ShortsError
) : NetworkException() {
    override val message: String
        get() = error.message

    override fun toString(): String {
        return "ShortsException(status=${status}, ${error})"
    }
}
