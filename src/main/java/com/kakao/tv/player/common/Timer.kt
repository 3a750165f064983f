/*
 * Counts a fixed five-second span in 100 ms steps on a background coroutine, and reports each step
 * and the end to a Listener on the main thread. startTimer launches the loop and cancels any
 * earlier one. reset cancels the loop and zeroes the count. Because elapsed survives a cancel,
 * calling startTimer again without reset carries on from where the count stopped.
 */
package com.kakao.tv.player.common

import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class Timer(private val listener: Listener) : LifecycleObserver, CoroutineScope {

    interface Listener {
        fun onTick(elapsed: Long, duration: Long)
        fun onFinish()
    }

    private var job: Job? = null
    private var running: Boolean = false
    private var elapsed: Long = 0L

    private val dispatcher: CoroutineContext = Dispatchers.IO
    override val coroutineContext: CoroutineContext
        get() = dispatcher

    private val duration: Long = 5 * 1000L
    private val interval: Long = 100L

    /** Cancels the count and zeroes it, so the next start counts the whole duration again. */
    internal fun reset() {
        job?.cancel()
        running = false
        elapsed = 0L
    }

    internal fun startTimer() {
        job?.cancel()
        job = launch {
            // A fresh start ticks fifty times, with elapsed going from 100 to 5000, then finishes.
            // If elapsed has already reached duration, onFinish fires at once with no tick.
            if (elapsed < duration) run {
                delay(interval)
                while (true) {
                    elapsed += interval
                    withContext(Dispatchers.Main) { listener.onTick(elapsed, duration) }

                    if (elapsed < duration) {
                        delay(interval)
                    } else {
                        break
                    }
                }
            }
            running = false
            withContext(Dispatchers.Main) { listener.onFinish() }
        }
    }
}
