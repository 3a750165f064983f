/*
 * Runs one HTTP request, decodes a successful body into an untyped Gson object and hands it to
 * onSuccess on the main thread, sending error responses and exceptions through onError with
 * onFailure.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HttpProvider.executeRequest5(request: HttpRequest, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) {
    try {
        val response = request.request()
        if (response.isSuccess) {
            val result = GsonFactory.gsonForApi.fromJson(response.bodyString, Any::class.java)
            withContext(Dispatchers.Main) { onSuccess(result) }
        } else {
            val error = catchError(response)
            // If catchError returns null, neither callback runs, and only the log line records the
            // response.
            if (error != null) onError(error, onFailure)
            else PlayerLog.e("invoke unhandled error response $response")
        }
    } catch (throwable: Exception) {
        // Gson parse failures and anything thrown by onSuccess are also caught here, so they reach
        // onFailure.
        onError(throwable, onFailure)
    }
}
