/*
 * Runs a task once on the main thread after a delay that can be moved. Each schedule call cancels
 * the pending run and starts a fresh one-shot TimerTask.
 */
package com.kakao.tv.player.utils.timer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

internal class DynamicTimerTask(private val task: Runnable) {
    private var timerTask: TimerTask? = null

    fun schedule(delay: Long, timeUnit: TimeUnit) {
        timerTask?.cancel()

        val handler = Handler(Looper.getMainLooper())
        // Runs once on the main thread after the delay.
        timerTask = TimerTask(Runnable { handler.post(task) }, delay, -1, timeUnit)
    }
}
