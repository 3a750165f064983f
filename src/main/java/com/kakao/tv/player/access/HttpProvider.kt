/*
 * Runs HTTP requests as coroutines on the IO dispatcher and delivers their outcomes to callbacks
 * on the main thread. Each execute overload launches in this scope and calls request(). On a
 * successful status it turns the response into a result and calls onSuccess. On a failed status it
 * asks catchError for a Throwable and routes it through onError. Exceptions thrown while
 * requesting or converting also go through onError, and every launched job is a child of one
 * shared SupervisorJob.
 */
package com.kakao.tv.player.access

import com.kakao.tv.common.model.KatzError
import com.kakao.tv.player.network.exception.KatzException
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlin.coroutines.AbstractCoroutineContextElement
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

abstract class HttpProvider : CoroutineScope {

    /**
     * A SupervisorJob keeps one failed request from cancelling its sibling requests.
     */
    private val job: CompletableJob = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    // Ignores errors by default; callers are notified through onFailure.
    open val errorHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }

    /**
     * Parses the error body into KatzError and pairs it with the status code; when parsing yields
     * null, callers only log the response and never call onFailure.
     */
    open fun catchError(response: Response): Throwable? {
        return GsonFactory.gsonForApi.fromJson(response.bodyString, KatzError::class.java)?.let {
            KatzException(response.statusCode, it)
        }
    }

    /**
     * Only the children are cancelled, so the scope's job stays active and later execute calls can
     * still launch.
     */
    fun cancelAll() {
        job.cancelChildren()
    }

    /**
     * The handler is called directly because the exception is caught and never reaches the
     * coroutine machinery, and onFailure is switched to Main.
     */
    suspend fun onError(e: Throwable, onFailure: ((Throwable) -> Unit)?) {
        errorHandler.handleException(coroutineContext, e)
        onFailure?.let {
            withContext(Dispatchers.Main) {
                it.invoke(e)
            }
        }
    }

    /**
     * transfer runs on IO before the switch to Main, so any exception it throws is caught and
     * reported through onFailure.
     */
    fun <T> HttpRequest.execute(onSuccess: (T) -> Unit, onFailure: ((Throwable) -> Unit)? = null,
                                transfer: (response: Response) -> T): Job = launch {
        try {
            val response = request()
            if (response.isSuccess) {
                val result = transfer(response)
                withContext(Dispatchers.Main) {
                    onSuccess(result)
                }
            } else {
                catchError(response)?.let {
                    onError(it, onFailure)
                } ?: run {
                    PlayerLog.e("invoke unhandled error response $response")
                }
            }
        } catch (e: Exception) {
            onError(e, onFailure)
        }
    }

    /**
     * The reified T lets Gson parse the body straight into that class.
     */
    inline fun <reified T> HttpRequest.execute(noinline onSuccess: (T) -> Unit,
                                               noinline onFailure: ((Throwable) -> Unit)? = null): Job = launch {
        try {
            val response = request()
            if (response.isSuccess) {
                val result = GsonFactory.gsonForApi.fromJson(response.bodyString, T::class.java)
                withContext(Dispatchers.Main) {
                    onSuccess(result)
                }
            } else {
                catchError(response)?.let {
                    onError(it, onFailure)
                } ?: run {
                    PlayerLog.e("invoke unhandled error response $response")
                }
            }
        } catch (e: Exception) {
            onError(e, onFailure)
        }
    }

    /**
     * Fire-and-forget: the response is discarded and no callbacks run.
     */
    fun HttpRequest.execute(): Job = launch {
        request()
    }

    /**
     * For calls where only the status matters; the body is never read.
     */
    fun HttpRequest.execute(onSuccess: () -> Unit, onFailure: ((Throwable) -> Unit)? = null): Job = launch {
        try {
            val response = request()
            if (response.isSuccess) {
                withContext(Dispatchers.Main) {
                    onSuccess()
                }
            } else {
                catchError(response)?.let {
                    onError(it, onFailure)
                } ?: run {
                    PlayerLog.e("invoke unhandled error response $response")
                }
            }
        } catch (e: Exception) {
            onError(e, onFailure)
        }
    }

}
