/*
 * Fire-and-forget call: a success is ignored, and any failure, including a non-200 MonetException,
 * is only logged.
 */
package com.kakao.tv.player.network.request.api

import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog

class LoggingRequest(request: HttpRequest) : ApiRequest(request) {

    override fun onFailed(throwable: Throwable) {
        PlayerLog.e(throwable)
    }

    override fun onSuccess(response: Response) {

    }


}
