/*
 * Stand-in for the AdFit ad SDK's handle of one running ad load (an ad service: not rebuilt; README): the load's
 * coroutine and the signal that releases its result once the loader has set the load up.
 */
package com.kakao.adfit.visibility

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

class AdLoadingJob {
    private var job: Job? = null
    private val start = CompletableDeferred<Unit>()

    fun attach(job: Job) {
        this.job = job
    }

    fun isActive(): Boolean = job?.isActive == true

    /** Cancels the load; false when it was no longer running. */
    fun cancel(): Boolean {
        val running = job?.takeIf { it.isActive } ?: return false
        running.cancel()
        start.cancel()
        return true
    }

    fun startSignal(): CompletableDeferred<Unit> = start

    /** Waits for the start signal; false when the load was cancelled first. */
    suspend fun awaitStart(): Boolean = runCatching { start.await() }.isSuccess
}
