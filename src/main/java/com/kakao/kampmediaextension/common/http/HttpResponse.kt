/*
 * Holds one HTTP reply's status code, headers, cookies and raw body bytes, with hand-written
 * equality, hashing and text output.
 */
package com.kakao.kampmediaextension.common.http

import java.net.HttpCookie

class HttpResponse(
    val statusCode: Int,
    val headers: Map<String, List<String>>,
    val cookies: List<HttpCookie>,
    val body: ByteArray
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HttpResponse) return false

        if (statusCode != other.statusCode) return false
        if (headers != other.headers) return false
        if (cookies != other.cookies) return false
        // the body is compared by reference
        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields into the hash in turn, multiplying the running result by 31 before
        // adding the next one; the body adds the hash of its byte content.
        var result = statusCode
        result = 31 * result + headers.hashCode()
        result = 31 * result + cookies.hashCode()
        result = 31 * result + body.contentHashCode()
        return result
    }

    override fun toString(): String {
        // The body is printed as a list of byte values, not as decoded text.
        return "HttpResponse(statusCode=$statusCode, headers=$headers, cookies=$cookies, body=${body.contentToString()})"
    }
}
