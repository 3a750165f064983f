/*
 * Sends a request with a JSON Content-Type header and passes the raw Response back on the main
 * thread. Status 200 goes to success, and any other status is wrapped in MonetException for
 * failed. Exceptions thrown in the base run also reach failed.
 */
package com.kakao.tv.player.network.request.json

import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.exception.MonetException
import com.kakao.tv.player.network.request.base.Request
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import java.util.HashMap

class JsonRequest @JvmOverloads constructor(request: HttpRequest, private val success: Action1<Response?>?, private val failed: Action1<Throwable?>? = null) : Request(request) {
    /**
     * Filled once in init. The base run adds these headers before the request is made.
     */
    override val headers = HashMap<String, String>()

    init {
        headers["Content-Type"] = "application/json"
    }

    override fun runProcess(response: Response) {
        if (200 == response.statusCode) {
            onSuccess(response)
        } else {
            onFailed(MonetException(response))
        }
    }

    override fun onSuccess(response: Response) {
        handler.post { success?.call(response) }
    }

    override fun onFailed(throwable: Throwable) {
        handler.post { failed?.call(throwable) }
    }

}
