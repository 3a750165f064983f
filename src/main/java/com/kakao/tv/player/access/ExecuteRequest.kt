/*
 * Runs one HTTP request and reports its outcome through callbacks: a successful body is parsed
 * into an untyped Gson value and handed to onSuccess on the main dispatcher, while errors and
 * thrown exceptions go through onError with onFailure.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HttpProvider.executeRequest(
    request: HttpRequest,
    onSuccess: (Any?) -> Unit,
    onFailure: (Throwable) -> Unit
) {
    try {
        val response = request.request()
        if (response.isSuccess) {
            // Parsing to Any makes Gson build generic maps, lists, strings, numbers or booleans
            // rather than a typed model.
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
        onError(e, onFailure)
    }
}
