package com.kakao.tv.net.exception

internal class HttpException : Exception() {
    override val message: String?
        get() = throw NullPointerException()

    override fun toString(): String = "HttpException(status=0, null)"
}
