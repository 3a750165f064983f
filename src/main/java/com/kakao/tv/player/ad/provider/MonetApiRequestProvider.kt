/*
 * Queues HTTP requests for ad responses and for tracking pings through addRequest, inherited from
 * SimpleProvider. Each MonetRequest wraps the caller's Action1 callbacks. On success the response
 * body is passed on as a string, and on failure the Throwable is passed through unchanged.
 */
package com.kakao.tv.player.ad.provider

import com.kakao.tv.player.access.SimpleProvider
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.api.MonetRequest
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.request.queue.RequestQueue

class MonetApiRequestProvider(requestQueue: RequestQueue) : SimpleProvider(requestQueue) {

    fun requestAds(url: String, success: Action1<String>, fail: Action1<Throwable>) {
        // Shortcut that sends the ad request with no extra query parameters and no extra headers.
        requestAds(url, null, null, success, fail)
    }

    fun requestAds(
        url: String,
        params: Map<String, String>?,
        headers: Map<String, String>?,
        success: Action1<String>,
        fail: Action1<Throwable>
    ) {
        addRequest(
            MonetRequest(
                HttpRequest.Builder(url).params(params).headers(headers).loggingType(0).build(),
                { response ->
                    success.call(response.bodyString)
                },
                { error ->
                    fail.call(error)
                }
            )
        )
    }

    /**
     * Fire-and-forget: both callbacks are empty, so the response and any error are dropped and the
     * caller gets no signal either way.
     */
    fun sendByTracking(url: String) {
        addRequest(
            MonetRequest(
                HttpRequest.Builder(url).build(),
                { response ->
                },
                { error ->
                }
            )
        )
    }
}
