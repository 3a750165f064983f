/*
 * Base for the API calls: sends each Response by status code to onSuccess or onFailed, and sends
 * the wrapped HttpRequest's own headers.
 */
package com.kakao.tv.player.network.request.api

import com.kakao.tv.player.network.exception.MonetException
import com.kakao.tv.player.network.request.base.Request
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest

abstract class ApiRequest(request: HttpRequest) : Request(request) {
    override val headers: Map<String, String>
        get() = request.headers

    override fun runProcess(response: Response) {
        // Only exactly 200 counts as success; any other code, such as 201 or 204, goes to onFailed
        // as a MonetException.
        if (200 == response.statusCode) {
            onSuccess(response)
        } else {
            onFailed(MonetException(response))
        }
    }

}
