/*
 * Builds IOThreads named prefix-pool-N-thread-M, where N counts factories created and M counts
 * threads from this factory, both from 1.
 */
package com.kakao.tv.player.network.concurrent

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

internal class IOThreadFactory @JvmOverloads constructor(name: String = "io") : ThreadFactory {
    companion object {
        private val poolNumber = AtomicInteger(1)
    }

    private val threadNumber = AtomicInteger(1)
    private val namePrefix: String

    init {
        // For example, the third thread from the second default factory is named
        // io-pool-2-thread-3.
        namePrefix = name + "-pool-" + poolNumber.andIncrement + "-thread-"
    }

    override fun newThread(r: Runnable): Thread {
        return IOThread(r, namePrefix + threadNumber.andIncrement)
    }
}
