/*
 * Sends an HTTP request with no extra headers. A 200 response is posted through handler to the
 * optional success callback, and any other status is wrapped in MonetException and only logged.
 */
package com.kakao.tv.player.network.request.url

import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.exception.MonetException
import com.kakao.tv.player.network.request.base.Request
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog
import java.net.HttpURLConnection

class UrlRequest @JvmOverloads constructor(request: HttpRequest, private val success: Action1<Response>? = null) : Request(request) {

    override fun getHeaders(): Map<String, String> {
        return emptyMap()
    }

    override fun runProcess(response: Response) {
        // Only exactly 200 counts as success, so 204 or 304 both go to onFailed.
        if (HttpURLConnection.HTTP_OK == response.statusCode) {
            onSuccess(response)
        } else {
            onFailed(MonetException(response))
        }
    }

    override fun onSuccess(response: Response) {
        handler.post {
            success?.call(response)
        }
    }

    /**
     * There is no failure callback, so callers learn nothing about a non-200 response.
     */
    override fun onFailed(throwable: Throwable) {
        handler.post {
            PlayerLog.e(throwable)
        }
    }
}
