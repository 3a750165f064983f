/*
 * Sends the request, ignoring its response; exceptions reach the caller.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest

private fun executeRequest(request: HttpRequest) {
    request.request()
}
