/*
 * Hands the raw Response of a successful call, or the failure Throwable, to the caller's
 * callbacks. Each callback is posted through handler and dropped if the request was canceled by
 * the time it runs.
 */
package com.kakao.tv.player.network.request.api

import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog

class AddPlusFriendRequest(
        request: HttpRequest,
        private val success: Action1<Response>?,
        private val failed: Action1<Throwable>?
) : ApiRequest(request) {

    /**
     * Without a failure callback, errors are dropped after the cancel check and never reach the
     * caller.
     */
    constructor(request: HttpRequest, action: Action1<Response>?) : this(request, action, null)

    override fun onSuccess(response: Response) {
        handler.post {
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
            failed?.call(throwable)
        }
    }

}
