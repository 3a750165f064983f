/*
 * Sends a request and calls onSuccess on the main dispatcher without inspecting the response, so
 * any request that does not throw counts as success; exceptions go to onError.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend inline fun HttpProvider.executeUnit(request: HttpRequest, crossinline onSuccess: () -> Unit, noinline onFailure: (Throwable) -> Unit) {
    try {
        request.request()
        withContext(Dispatchers.Main) {
            onSuccess()
        }

    } catch (e: Exception) {
        onError(e, onFailure)
    }
}
