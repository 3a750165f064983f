package com.naver.ads.network.raw

import androidx.annotation.IntDef

/**
 * The HTTP method of a request, as an int: 1 is GET and 2 is POST. A parcel carries it by name.
 */
@IntDef(HttpMethod.GET, HttpMethod.POST)
@Retention(AnnotationRetention.SOURCE)
annotation class HttpMethod {
    companion object {
        const val GET = 1
        const val POST = 2

        fun toString(@HttpMethod method: Int): String =
            when (method) {
                GET -> "GET"
                POST -> "POST"
                else -> throw IllegalArgumentException("Unknown HTTP method: $method")
            }

        @HttpMethod
        fun fromString(name: String): Int =
            when (name) {
                "GET" -> GET
                "POST" -> POST
                else -> throw IllegalArgumentException("No enum constant com.naver.ads.network.raw.HttpMethod.$name")
            }
    }
}
