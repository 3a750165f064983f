/*
 * Runs an HTTP request, parses a successful body with Gson into the reified type and hands it to
 * onSuccess on the main dispatcher; failed responses and thrown exceptions go to onError.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend inline fun <reified T> HttpProvider.executeRequest(request: HttpRequest, crossinline onSuccess: (T) -> Unit, crossinline onFailure: (Throwable) -> Unit) {
    try {
        val response = request.request()
        if (response.isSuccess()) {
            (GsonFactory.gsonForApi.fromJson(response.bodyString, T::class.java)).also {
                withContext(Dispatchers.Main) {
                    onSuccess(it)
                }
            }
            return
        }
        val error = catchError(response)
        if (error != null) {
            onError(error, onFailure)
        } else {
            // When catchError returns null, the failed response is only logged and neither
            // callback runs.
            PlayerLog.e("invoke unhandled error response $response")
        }
    } catch (e: Exception) {
        // Parse errors, and exceptions thrown by onSuccess itself, also end up here.
        onError(e, onFailure)
    }
}
