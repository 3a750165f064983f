/*
 * Builds thread pools whose threads come from KTVThread.Factory under a given name, through
 * factory methods for single, fixed, cached and four-thread shapes. After each task, a finished
 * Future is read with get() so its outcome is settled, and cancellation, execution and
 * interruption failures from that read are swallowed rather than passed on.
 */
package com.kakao.tv.player.network.concurrent

import java.util.concurrent.BlockingQueue
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * A class that modifies the internal implementation of ThreadPoolExecutor
 */
internal class KTVThreadPoolExecutor constructor(
    name: String,
    corePoolSize: Int,
    maximumPoolSize: Int,
    keepAliveTime: Long,
    unit: TimeUnit,
    workQueue: BlockingQueue<Runnable>
) : ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, KTVThread.Factory(name)) {

    companion object {
        fun newSingleThreadExecutor(name: String): ExecutorService {
            return KTVThreadPoolExecutor(name, 1, 1, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
        }

        fun newFixedThreadExecutor(name: String, i: Int): ExecutorService {
            return KTVThreadPoolExecutor(name, i, i, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
        }

        fun newCachedThreadPool(name: String): ExecutorService {
            // Core size zero with a SynchronousQueue hands each task straight to a thread,
            // creating new threads as needed and retiring idle ones after 60 seconds.
            return KTVThreadPoolExecutor(name, 0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue())
        }

        fun newMultiThreadPool(name: String): ExecutorService {
            return KTVThreadPoolExecutor(name, 4, 4, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue())
        }
    }

    override fun afterExecute(r: Runnable, throwable: Throwable?) {
        super.afterExecute(r, throwable)
        // Tasks from submit() are wrapped in futures that capture their own exceptions, so
        // throwable is null for them; only then is the Future inspected.
        if (throwable == null && r is Future<*>) {
            try {
                val future = r as Future<*>
                if (future.isDone) {
                    future.get()
                }
            } catch (ce: CancellationException) {
            } catch (ee: ExecutionException) {
            } catch (ie: InterruptedException) {
            }
        }
    }
}
