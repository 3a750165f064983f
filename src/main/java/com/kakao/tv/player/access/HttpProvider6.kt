/*
 * Performs a single HTTP request, parses a successful body into an untyped Gson object delivered
 * to onSuccess on the main thread, and routes failures through onError with onFailure.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun HttpProvider.executeRequest6(request: HttpRequest, onSuccess: (Any?) -> Unit, onFailure: (Throwable) -> Unit) {
    try {
        val response = request.request()
        if (response.isSuccess) {
            val result = GsonFactory.gsonForApi.fromJson(response.bodyString, Any::class.java)
            withContext(Dispatchers.Main) { onSuccess(result) }
        } else {
            val error = catchError(response)
            // A null from catchError means no callback is invoked; only the log line records it.
            if (error != null) onError(error, onFailure)
            else PlayerLog.e("invoke unhandled error response $response")
        }
    } catch (throwable: Exception) {
        // Also receives exceptions from JSON parsing and from onSuccess itself, which then reach
        // onFailure.
        onError(throwable, onFailure)
    }
}
