package com.kakao.tv.player.network.common

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * A default CoroutineScope implementation class that uses [CompletableJob] and handles [CoroutineContext]
 *
 * Because [KTVCoroutineScope] uses a single [CompletableJob] internally, it is not cancelled on its own
 * and should be cancelled through the cancel() function.
 * Uncaught exceptions of its coroutines are ignored.
 */
internal class KTVCoroutineScope(private val dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope {
    /**
     * A plain Job, not a supervisor, so one failing child cancels this job and every other
     * coroutine in the scope.
     */
    private val job: CompletableJob = Job()

    /**
     * Each read builds a fresh context around the same job; the empty handler discards uncaught
     * exceptions instead of passing them to the thread's default handler.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job + CoroutineExceptionHandler { _, _ -> }
}
