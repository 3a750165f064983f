/*
 * Parses a successful response as a LiveLinkResult and posts it, or the failure, to the caller's
 * callbacks through handler. Either one is skipped if the request has been canceled.
 */
package com.kakao.tv.player.network.request.api

import com.kakao.tv.player.model.klimt.LiveLinkResult
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.JsonUtils
import com.kakao.tv.player.utils.PlayerLog

class LiveLinkRequest(
        request: HttpRequest,
        private val success: Action1<LiveLinkResult>?,
        private val failed: Action1<Throwable>?
) : ApiRequest(request) {

    /**
     * The two-argument form passes null for the failure callback, so errors reach no caller.
     */
    constructor(request: HttpRequest, action: Action1<LiveLinkResult>?) : this(request, action, null)

    override fun onSuccess(response: Response) {
        // Parsing happens before the post, so the posted block only checks for a cancel and
        // delivers.
        val clipLinkResult = JsonUtils.fromJson(response.bodyString, LiveLinkResult::class.java)
        handler.post {
            if (request.isCanceled) {
                PlayerLog.d("request is canceled -> ${request.url}")
                return@post
            }
            success?.call(clipLinkResult)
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
