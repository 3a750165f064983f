/*
 * Sends a request, converts a successful Response to T with the caller's transfer function and
 * hands it to onSuccess on the main dispatcher; failure responses go through catchError to
 * onError.
 */
package com.kakao.tv.player.access

import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.PlayerLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend inline fun <reified T : Any> HttpProvider.executeWithTransfer(request: HttpRequest, transfer: (response: Response) -> T, crossinline onSuccess: (T) -> Unit, noinline onFailure: (Throwable) -> Unit) {
    try {
        with(request.request()) {
            if (this.isSuccess) {
                // Anything transfer throws is caught below and reported through onError.
                val data = transfer(this)
                withContext(Dispatchers.Main) {
                    onSuccess(data)
                }
            } else {
                val throwable = catchError(this)
                if (throwable != null) {
                    onError(throwable, onFailure)
                } else {
                    // When catchError yields null, onFailure is not called, and this log line is
                    // the only record.
                    PlayerLog.e("invoke unhandled error response $this")
                }
            }
        }
    } catch (e: Exception) {
        onError(e, onFailure)
    }
}
