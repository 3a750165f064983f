/*
 * Runs one HTTP exchange as a Runnable on whatever thread executes it. run checks cancellation,
 * attaches the subclass headers and makes the blocking request. It checks cancellation again and
 * passes the response to runProcess. Any exception is logged and sent to onFailed, and subclasses
 * decide how status codes map to their callbacks.
 */
package com.kakao.tv.player.network.request.base

import android.os.Handler
import android.os.Looper
import com.kakao.tv.player.develop.ExternalLoggerManager
import com.kakao.tv.player.network.request.http.HttpRequest

abstract class Request(val request: HttpRequest) : Runnable {
    /**
     * Set at the start of run and read for elapsed-time logs, so a subclass that overrides run
     * must set it itself, as ImageRequest does.
     */
    protected var requestStartTime: Long = 0
    protected val handler = Handler(Looper.getMainLooper())

    val tag: String
        get() = request.getTag()

    protected abstract val headers: Map<String, String>

    /**
     * This only sets a flag. run checks it before and after the network call, so cancelling during
     * the call still skips runProcess.
     */
    fun cancel() {
        request.isCanceled(true)
    }

    protected abstract fun onSuccess(response: Response)

    protected abstract fun onFailed(e: Throwable)
    protected abstract fun runProcess(response: Response)

    override fun run() {
        requestStartTime = System.currentTimeMillis()

        if (this.request.isCanceled) {
            ExternalLoggerManager.logging(this.request.loggingType, "/* REQUEST CANCELED */\n${this.request.getUrl()}\n")
            return
        }

        if (headers.isNotEmpty()) {
            this.request.addHeaders(headers)
        }

        try {
            val response = this.request.request()

            if (this.request.isCanceled) {
                ExternalLoggerManager.logging(this.request.loggingType, "/* REQUEST CANCELED */\n${this.request.getUrl()}\n")
                return
            }
            if (ExternalLoggerManager.hasDebugLogger()) {
                val time = System.currentTimeMillis() - requestStartTime
                ExternalLoggerManager.logging(request.loggingType, "${response.statusCode} OK [$time ms]\n")
            }

            runProcess(response)
        } catch (e: Exception) {
            ExternalLoggerManager.logging(this.request.loggingType, "/* REQUEST ERROR */\n${this.request.getUrl()}\n")
            onFailed(e)
        }
    }

}
