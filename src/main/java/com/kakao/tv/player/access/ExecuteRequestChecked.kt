/*
 * Executes the request and branches on its success flag: a successful body is parsed with the API
 * Gson instance and delivered to onSuccess on the main dispatcher, and failures reach onFailure
 * through onError.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HttpProvider.executeRequestChecked(
    request: HttpRequest,
    onSuccess: (Any?) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    try {
        val response = request.request()
        if (response.isSuccess) {
            val result = GsonFactory.gsonForApi.fromJson(response.bodyString, Any::class.java)
            withContext(Dispatchers.Main) {
                onSuccess(result)
            }
        } else {
            // A non-success response is forwarded only when catchError maps it to an error; when
            // it yields null, the response is just logged.
            val error = catchError(response)
            if (error != null) {
                onError(error, onFailure)
            } else {
                PlayerLog.e("invoke unhandled error response $response")
            }
        }
    } catch (e: Exception) {
        onError(e, onFailure)
    }
}
