/*
 * Makes named pool threads that all run at maximum priority; each factory numbers its own threads
 * and takes a process-wide pool number when it is created.
 */
package com.kakao.tv.player.network.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * A class that modifies the internal implementation of Thread
 */
internal class KTVThread internal constructor(r: Runnable, tName: String) : Thread(r, tName) {

    init {
        priority = MAX_PRIORITY
    }

    internal class Factory(threadName: String) : ThreadFactory {
        companion object {
            private val poolNumber = AtomicInteger(1)
        }

        private val threadNumber = AtomicInteger(1)
        /**
         * Pool numbers are shared by all factories, so the third factory built gives names like
         * X-pool-3-thread-1.
         */
        private val namePrefix = threadName + "-pool-" + poolNumber.getAndIncrement() + "-thread-"

        override fun newThread(r: Runnable): Thread {
            return KTVThread(r, namePrefix + threadNumber.getAndIncrement())
        }
    }
}
