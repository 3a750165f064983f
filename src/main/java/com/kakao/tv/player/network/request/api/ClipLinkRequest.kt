/*
 * Turns a successful response into a ClipLinkResult, attaches the response headers to it, and
 * passes it or the failure to the caller through handler, unless the request was canceled first.
 */
package com.kakao.tv.player.network.request.api

import com.kakao.tv.player.model.klimt.ClipLinkResult
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.JsonUtils
import com.kakao.tv.player.utils.PlayerLog

class ClipLinkRequest(
        request: HttpRequest,
        private val success: Action1<ClipLinkResult>?,
        private val failed: Action1<Throwable>?
) : ApiRequest(request) {

    constructor(request: HttpRequest, action: Action1<ClipLinkResult>?) : this(request, action, null)

    override fun onSuccess(response: Response) {
        val result = JsonUtils.fromJson(response.bodyString, ClipLinkResult::class.java)

        // Headers are copied only when there are some and the body parsed; a body that doesn't
        // parse leaves nothing to attach them to.
        response.header.let { responseHeader ->
            if (responseHeader.isNotEmpty() && result != null) {
                result.addHttpHeaders(responseHeader)
            }
        }

        handler.post {
            // The cancel check runs when the posted block executes, not when the response arrives.
            if (request.isCanceled) {
                PlayerLog.d("request is canceled -> ${request.url}")
                return@post
            }
            success?.call(result)
        }
    }

    override fun onFailed(throwable: Throwable) {
        handler.post {
            if (request.isCanceled) {
                PlayerLog.d("request is canceled -> ${request.url}")
                return@post
            }
            failed?.call(throwable)
        }
    }


}
