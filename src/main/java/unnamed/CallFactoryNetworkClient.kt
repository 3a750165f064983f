/*
 * Runs a network request through an OkHttp call factory as a suspending call and passes the
 * converted response to a caller-supplied handler. The request is converted to an OkHttp request
 * and enqueued through Firebase Performance's OkHttp wrapper. The coroutine then resumes from
 * OkHttp's callback, and the response is closed once the handler returns or throws.
 */
package unnamed

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal data class CallFactoryNetworkClient(
    val callFactory: Call.Factory,
) {

    suspend operator fun <T> invoke(
        request: NetworkRequest,
        onResponse: suspend (NetworkResponse) -> T,
    ): T {
        // The handler must read the body inside onResponse, because use closes the response
        // afterwards, even when the handler throws.
        return callFactory.sendRequest(request.toRequest()).use { response ->
            onResponse(
                response.toNetworkResponse(),
            )
        }
    }

    companion object {
        /**
         * Enqueues a call for [request] on the call factory and suspends until OkHttp delivers the response.
         * Cancelling the coroutine cancels the call.
         */
        private suspend fun Call.Factory.sendRequest(
            request: Request,
        ): Response {
            val call = newCall(request)
            return suspendCancellableCoroutine { continuation ->
                val callback = object : Callback, (Throwable?) -> Unit {
                    override fun onResponse(call: Call, response: Response) {
                        continuation.resume(response)
                    }

                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun invoke(cause: Throwable?) {
                        call.cancel()
                    }
                }
                FirebasePerfOkHttpClient.enqueue(call, callback)
                // The same callback object is the cancellation handler, so cancelling the
                // coroutine cancels the OkHttp call.
                continuation.invokeOnCancellation(callback)
            }
        }
    }
}
