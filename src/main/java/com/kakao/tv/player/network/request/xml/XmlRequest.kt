/*
 * Sends an HTTP request with fixed JSON content-type and XML accept headers, and routes a 200 to
 * success and anything else to failed. Both outcomes are posted through handler, and each callback
 * is skipped if the request was canceled by the time the posted block runs.
 */
package com.kakao.tv.player.network.request.xml

import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.exception.MonetException
import com.kakao.tv.player.network.request.base.Request
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog
import java.net.HttpURLConnection
import java.util.HashMap

class XmlRequest @JvmOverloads constructor(
    request: HttpRequest,
    private val success: Action1<Response>?,
    private val failed: Action1<Throwable>? = null
) : Request(request) {

    /**
     * Built once per instance, so getHeaders returns the same mutable map on every call.
     */
    private val headers = HashMap<String,String>().apply {
        put("Content-Type", "application/json")
        put("Accept", "application/xml")
    }

    override fun getHeaders(): HashMap<String, String> = headers

    override fun runProcess(response: Response) {
        if (HttpURLConnection.HTTP_OK == response.statusCode) {
            onSuccess(response)
        } else {
            onFailed(MonetException(response))
        }
    }

    override fun onSuccess(response: Response) {
        handler.post {
            // The cancel check sits inside the posted block, so a cancel made after posting but
            // before the block runs still suppresses the callback.
            if (request.isCanceled) {
                PlayerLog.d("request is canceled -> ${request.url}")
                return@post
            }
            success?.call(response)
        }
    }

    override fun onFailed(throwable: Throwable) {
        handler.post {
            if (request.isCanceled) {
                PlayerLog.d("request is canceled -> ${request.url}")
                return@post
            }
            // failed defaults to null, so without it failures are silently discarded.
            failed?.call(throwable)
        }
    }
}
