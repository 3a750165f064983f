/*
 * Sends one HTTP request and passes the Gson-parsed untyped body to onSuccess on the main thread,
 * while error responses and thrown exceptions go through onError with onFailure.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HttpProvider.executeRequest7(request: HttpRequest, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) {
    try {
        val response = request.request()
        if (response.isSuccess) {
            val result = GsonFactory.gsonForApi.fromJson(response.bodyString, Any::class.java)
            withContext(Dispatchers.Main) { onSuccess(result) }
        } else {
            val error = catchError(response)
            // When catchError yields null, the caller gets no callback; the response is only
            // logged.
            if (error != null) onError(error, onFailure)
            else PlayerLog.e("invoke unhandled error response $response")
        }
    } catch (throwable: Exception) {
        // Catches parse errors and exceptions thrown inside onSuccess as well, so they are also
        // passed to onFailure.
        onError(throwable, onFailure)
    }
}
