/*
 * Sends the request, parses a successful body into a generic Gson value for onSuccess on the main
 * dispatcher, and routes error responses and exceptions to onError along with onFailure.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HttpProvider.executeRequestSafe(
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
            val error = catchError(response)
            if (error != null) {
                onError(error, onFailure)
            } else {
                PlayerLog.e("invoke unhandled error response $response")
            }
        }
    } catch (e: Exception) {
        // This also catches exceptions thrown by onSuccess, since that call sits inside the try
        // block.
        onError(e, onFailure)
    }
}
