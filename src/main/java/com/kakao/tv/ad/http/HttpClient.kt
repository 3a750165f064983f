/*
 * Declares GET and POST requests whose outcome is delivered to a Callback as either an error or an
 * AdResponse.
 */
package com.kakao.tv.ad.http

interface HttpClient {
    fun get(url: String, parameter: HttpParameter, callback: Callback)

    fun post(url: String, parameter: HttpParameter, body: String, callback: Callback)

    interface Callback {
        fun onError(throwable: Throwable)

        fun onResponse(response: AdResponse)
    }

    /**
     * A callback that does nothing, for callers that ignore the result.
     */
    object EmptyCallback : Callback {

        override fun onError(throwable: Throwable) {
        }

        override fun onResponse(response: AdResponse) {
        }
    }
}
