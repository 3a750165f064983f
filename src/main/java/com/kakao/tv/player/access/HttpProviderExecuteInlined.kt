/*
 * Sends a request, parses a successful body into the reified type T with the API Gson instance and
 * hands it to onSuccess on the main dispatcher; failed responses and exceptions go to onError.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend inline fun <reified T : Any> HttpProvider.executeInlined(request: HttpRequest, crossinline onSuccess: (T) -> Unit, noinline onFailure: (Throwable) -> Unit) {
    try {
        with(request.request()) {
            if (this.isSuccess) {
                // A Gson parse error thrown here is caught below and also reaches onError.
                val data = GsonFactory.gsonForApi.fromJson(bodyString, T::class.java)
                withContext(Dispatchers.Main) {
                    onSuccess(data)
                }
            } else {
                val throwable = catchError(this)
                if (throwable != null) {
                    onError(throwable, onFailure)
                } else {
                    PlayerLog.e("invoke unhandled error response $this")
                }
            }
        }
    } catch (e: Exception) {
        onError(e, onFailure)
    }
}
