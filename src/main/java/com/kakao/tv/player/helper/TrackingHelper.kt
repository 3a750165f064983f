/*
 * Sends fire-and-forget tracking pings through a request queue. The list overload forwards each
 * URL to the single-URL overload, which enqueues a non-cancelable request whose callback does
 * nothing, so any response is ignored.
 */
@file:JvmName("TrackingHelper")

package com.kakao.tv.player.helper

import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.request.queue.RequestQueue
import com.kakao.tv.player.network.request.url.UrlRequest

fun RequestQueue.sendTracking(urlList: List<String>?) {
    urlList?.forEach {
        sendTracking(it)
    }
}

fun RequestQueue.sendTracking(url: String) {
    if (url.isEmpty()) return

    // Only URLs starting with "http" are queued; empty strings and any other scheme are skipped
    // silently.
    if (url.startsWith("http") || url.startsWith("https")) {
        add(
            UrlRequest(
                HttpRequest.Builder(url)
                    .isCancelable(false)
                    .loggingType(0)
                    .build(),
                object : Action1<Response> {
                    override fun call(response: Response) { }
                }
            )
        )
    }
}
