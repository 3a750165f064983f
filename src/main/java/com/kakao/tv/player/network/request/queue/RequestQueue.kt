/*
 * Runs requests one at a time in the order they were added. add puts a request on a concurrent
 * queue and starts it only when no request is current. After each task, the single-thread
 * executor's afterExecute clears currentRequest and pulls the next one, which keeps the chain
 * going. cancel only touches requests whose tag equals requestTag, while cancelAll cancels the
 * current request and every queued one.
 */
package com.kakao.tv.player.network.request.queue

import com.kakao.tv.player.network.concurrent.IOThreadFactory
import com.kakao.tv.player.network.request.base.Request
import com.kakao.tv.player.utils.PlayerLog
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class RequestQueue(var requestTag: String) {
    private var currentRequest: Request? = null
    private val executor : MonetPoolExecutor = MonetPoolExecutor()

    private val monetRequestQueue = ConcurrentLinkedQueue<Request>()

    fun add(request: Request) {
        monetRequestQueue.add(request)
        runRequest()
    }

    private fun runRequest() {
        // If a request is already running, the new one stays queued until afterExecute calls
        // runRequest again.
        if (!monetRequestQueue.isEmpty() && currentRequest == null) {
            currentRequest = monetRequestQueue.poll()
            currentRequest?.let { executor.execute(it) }
        }
    }

    fun cancel() {
        // An empty requestTag could never match, because cancelRequestEnableCheck rejects empty
        // tags, so this returns before checking anything.
        if(requestTag.isEmpty()) {
            return
        }

        if(cancelRequestEnableCheck(currentRequest, requestTag)) {
            PlayerLog.i("[CURRENT REQUEST ON CANCEL] : $requestTag")
            currentRequest?.cancel()
        }

        // Canceled requests are not removed from the queue, so they are still polled and handed to
        // the executor in turn.
        monetRequestQueue.forEach {
            if (cancelRequestEnableCheck(it, requestTag)) {
                PlayerLog.i("[REQUEST QUEUE IN REQUEST ON CANCEL] :$requestTag")
                it.cancel()
            }
        }
    }

    // A request may be canceled only when it carries a non-empty tag equal to the given one
    private fun cancelRequestEnableCheck(request: Request?, currentRequestTag : String): Boolean {
        return !request?.tag.isNullOrEmpty() && currentRequestTag == request?.tag
    }

    fun cancelAll() {
        currentRequest?.cancel()

        monetRequestQueue.forEach {
            it.cancel()
        }
    }

    /**
     * Core and maximum pool size are both 1 and the work queue is unbounded, so tasks never run in
     * parallel.
     */
    private inner class MonetPoolExecutor : ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), IOThreadFactory("Monet")) {

        override fun afterExecute(r: Runnable, t: Throwable?) {
            super.afterExecute(r, t)

            // This only runs when the runnable is itself a Future, and any failure from get() is
            // dropped so the chain still advances.
            if(t == null && r is Future<*>)
                try {
                    if (r.isDone) {
                        (r as Future<*>).get()
                    }
                } catch (ce: CancellationException) {
                } catch (ee: ExecutionException) {
                } catch (ie: InterruptedException) {}

            // This runs on the worker thread after every task, including ones that threw.
            currentRequest = null
            runRequest()
        }
    }
}
