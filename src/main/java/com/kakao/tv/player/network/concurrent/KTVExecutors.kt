/*
 * Lazily builds two shared fixed-size pools, one sized to the device's processor count for I/O and
 * one capped at two threads for API calls.
 */
package com.kakao.tv.player.network.concurrent

import java.util.concurrent.ExecutorService

/**
 * A default Executor implementation class
 */
internal object KTVExecutors {
    private val deviceCoreCount: Int = Runtime.getRuntime().availableProcessors()
    @JvmStatic
    val io: ExecutorService by lazy {
        KTVThreadPoolExecutor.newFixedThreadExecutor("ktv-io", deviceCoreCount)
    }
    @JvmStatic
    val api: ExecutorService by lazy {
        KTVThreadPoolExecutor.newFixedThreadExecutor("ktv-api", 2)
    }
}
