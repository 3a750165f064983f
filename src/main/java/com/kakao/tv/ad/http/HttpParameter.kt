package com.kakao.tv.ad.http

/**
 * The headers and timeouts of one ad request: the ad provider builds it, an HttpClient sends the
 * request with it.
 */
class HttpParameter private constructor(builder: Builder) {
    val headers: Map<String, String> = builder.headers
    val connectTimeout: Int = builder.connectTimeout
    val readTimeout: Int = builder.readTimeout

    class Builder {
        internal var headers: Map<String, String> = emptyMap()
        internal var connectTimeout = 5000
        internal var readTimeout = 5000

        fun headers(headers: Map<String, String>) = apply { this.headers = headers }

        fun connectTimeout(millis: Int) = apply { connectTimeout = millis }

        fun readTimeout(millis: Int) = apply { readTimeout = millis }

        fun build() = HttpParameter(this)
    }

    companion object {
        fun builder() = Builder()
    }
}
