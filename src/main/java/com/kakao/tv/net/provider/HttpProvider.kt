/*
 * Runs HttpRequest calls as coroutines on the IO dispatcher under one supervisor job, and hands
 * results to callbacks on the main dispatcher. Each execute overload launches request() and turns
 * a successful response into a value, either with a given transfer function or by Moshi parsing.
 * Failures go through catchError and onError. cancelAll stops every running call but leaves the
 * scope usable.
 */
package com.kakao.tv.net.provider

import com.kakao.tv.net.base.Response
import com.kakao.tv.net.exception.HttpError
import com.kakao.tv.net.exception.HttpException
import com.kakao.tv.net.request.HttpRequest
import com.kakao.tv.tool.moshi
import com.kakao.tv.tool.util.L
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class HttpProvider : CoroutineScope {
    /**
     * A supervisor job keeps one failed request from cancelling its sibling requests or the scope
     * itself.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    val errorHandler = CoroutineExceptionHandler { _, throwable ->
    }

    /**
     * If the body fails to parse or parses to null, this returns null, and the caller then only
     * logs the response.
     */
    open fun catchError(response: Response): Throwable? {
        return response.bodyString.let {
            val httpError = try {
                moshi.adapter(HttpError::class.java).fromJson(it)
            } catch (e: Exception) {
                L.w(e)
                null
            }
            return if (httpError == null) null else HttpException(response.statusCode, httpError)
        }
    }

    fun cancelAll() {
        // Only the children are cancelled, so job stays active and later execute calls can still
        // launch.
        job.cancelChildren()
    }

    suspend fun onError(e: Throwable, onFailure: ((Throwable) -> Unit)?) {
        errorHandler.handleException(coroutineContext, e)

        // Without a failure callback, the error stops after the handler has seen it.
        onFailure ?: return
        withContext(Dispatchers.Main) {
            onFailure(e)
        }
    }

    fun <T> HttpRequest.execute(
        onSuccess: (T) -> Unit, onFailure: ((Throwable) -> Unit)? = null, transfer: (Response) -> T
    ) = launch {
        try {
            val response = request()
            if (response.isSuccess) {
                val data = transfer(response)
                withContext(Dispatchers.Main) {
                    onSuccess(data)
                }
            } else {
                // If the status is not a success and catchError gives null, the response is only
                // logged and neither callback runs.
                val e = catchError(response)
                if (e != null) {
                    onError(e, onFailure)
                } else {
                    L.w("invoke unhandled error response $response")
                }
            }
        } catch (e: Exception) {
            // Exceptions from request(), from transfer, or from onSuccess on Main all end up here
            // and go to onError.
            onError(e, onFailure)
        }
    }

    inline fun <reified T> HttpRequest.execute(
        crossinline onSuccess: (T) -> Unit, noinline onFailure: ((Throwable) -> Unit)? = null
    ): Job = launch {
        try {
            val response = request()
            if (response.isSuccess) {
                val data = response.bodyString.let {
                    try {
                        // T::class.java drops type arguments, so for a generic T such as List<Foo>
                        // Moshi builds an adapter for the raw class only.
                        moshi.adapter(T::class.java).fromJson(it)
                    } catch (e: Exception) {
                        L.w(e)
                        null
                    }
                }
                // If parsing threw or returned null, this assertion throws NullPointerException,
                // which the outer catch sends to onError.
                data!!
                withContext(Dispatchers.Main) {
                    onSuccess(data)
                }
            } else {
                val e = catchError(response)
                if (e != null) {
                    onError(e, onFailure)
                } else {
                    L.w("invoke unhandled error response $response")
                }
            }
        } catch (e: Exception) {
            onError(e, onFailure)
        }
    }

    fun HttpRequest.execute(): Job {
        return launch {
            try {
                // The response is discarded and any failure is only logged, so the caller gets
                // nothing but the returned Job.
                request()
            } catch (e: Exception) {
                L.w(e)
            }
        }
    }

    fun HttpRequest.execute(
        onSuccess: () -> Unit, onFailure: ((Throwable) -> Unit)? = null
    ): Job = launch {
        try {
            // The response is not inspected, so onSuccess runs whenever request() returns without
            // throwing, whatever the status.
            request()
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        } catch (e: Exception) {
            onError(e, onFailure)
        }
    }
}
