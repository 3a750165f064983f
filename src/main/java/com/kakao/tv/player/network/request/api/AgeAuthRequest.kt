/*
 * Reads an age-authentication flag from a successful response and delivers it, or the failure,
 * through callbacks posted on handler that are skipped once the request is canceled.
 */
package com.kakao.tv.player.network.request.api

import com.kakao.tv.player.model.klimt.AgeAuth
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.JsonUtils
import com.kakao.tv.player.utils.PlayerLog

class AgeAuthRequest(
        request: HttpRequest,
        private val success: Action1<Boolean>?,
        private val failed: Action1<Throwable>?
) : ApiRequest(request) {

    constructor(request: HttpRequest, action: Action1<Boolean>?) : this(request, action, null)

    override fun onSuccess(response: Response) {
        // The body is parsed before posting; a body that yields no AgeAuth ends up as false below
        // rather than as an error.
        val result = JsonUtils.fromJson(response.bodyString, AgeAuth::class.java)
        handler.post {
            // The check runs inside the posted block, so a cancel that lands between the response
            // and the block's run still suppresses the callback.
            if (request.isCanceled) {
                PlayerLog.d("request is canceled -> ${request.url}")
                return@post
            }
            success?.call(result?.isAgeAuth ?: false)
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
