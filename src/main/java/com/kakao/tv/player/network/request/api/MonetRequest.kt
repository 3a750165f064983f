/*
 * Passes the raw Response of a 200 reply, or the failure, to caller callbacks posted through
 * handler, and leaves parsing to the caller. A request canceled before the post runs reaches
 * neither callback.
 */
package com.kakao.tv.player.network.request.api

import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog

class MonetRequest(
        request: HttpRequest,
        private val success: Action1<Response>?,
        private val failed: Action1<Throwable>?
) : ApiRequest(request) {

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

    /**
     * Non-200 replies arrive here as a MonetException, whose errorCode and errorMessage the
     * callback can read.
     */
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
