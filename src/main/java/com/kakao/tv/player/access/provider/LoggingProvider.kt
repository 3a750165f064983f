package com.kakao.tv.player.access.provider

import com.kakao.tv.player.access.SimpleProvider
import com.kakao.tv.player.network.request.api.LoggingRequest
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.request.queue.RequestQueue
import com.kakao.tv.player.network.url.UrlBuilder

class LoggingProvider constructor(requestQueue: RequestQueue) : SimpleProvider(requestQueue) {

    /**
     * PCT 로깅
     * @param url PCT 로깅 서버
     * @param action 로깅값 나타내는 키값
     * @param literal2 로깅값
     * @param requestTag request tag
     */
    @JvmOverloads
    fun sendPctLogging(
        url: String,
        action: String,
        literal2: String? = null,
        requestTag: String = TAG) {

        // The logging server URL is used as the host, so literal1 and literal2 are appended to its
        // query.
        val builder = UrlBuilder.builder()
        val urlBuilder = builder
            .host(url)
            .query("literal1", action)
            .query("literal2", literal2)
            .build()
        val urlString = urlBuilder.toUriString()
        // Not cancelable, unlike the requests KlimtProvider builds.
        val httpRequest = HttpRequest.builder(urlString)
            .isCancelable(false)
            .loggingType(2)
            .tag(requestTag)
            .build()
        addRequest(LoggingRequest(httpRequest))
    }

    /**
     * pvt 로깅
     * @param url PVT 로깅 서버
     * @param adid 광고 아이디
     * @param requestTag request tag
     */
    fun sendPvtLogging(
        url: String,
        adid: String? = null,
        requestTag: String = TAG) {

        // The URL is used as is, and the ad id travels in the X-KAKAOTV-ADID header. Without
        // @JvmOverloads, Java callers pass all three arguments.
        val httpRequest = HttpRequest.Builder(url)
            .isCancelable(false)
            .loggingType(3)
            .tag(requestTag)
            .addHeader("X-KAKAOTV-ADID", adid)
            .build()
        addRequest(LoggingRequest(httpRequest))
    }

    companion object {
        private const val TAG = "LoggingProvider"
    }
}
