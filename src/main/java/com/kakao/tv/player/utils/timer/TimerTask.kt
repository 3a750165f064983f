/*
 * Runs a task on its own handler thread after a delay, then repeats it every period if the period
 * is zero or more; a negative period gives a single run. cancel stops further runs and quits the
 * thread.
 */
package com.kakao.tv.player.utils.timer

import android.os.Handler
import android.os.HandlerThread
import android.os.SystemClock
import java.util.concurrent.TimeUnit

internal class TimerTask(
    private val task: Runnable,
    delay: Long,
    private val period: Long,
    private val timeUnit: TimeUnit
) : Runnable {

    private val thread = HandlerThread("Interval")
    private val handler: Handler
    private var nextRunTime: Long
    private var cancelled = false

    init {
        nextRunTime = SystemClock.elapsedRealtime() + timeUnit.toMillis(delay)

        thread.start()
        handler = Handler(thread.looper)
        handler.postDelayed(this, timeUnit.toMillis(delay))
    }

    fun cancel() {
        synchronized(TimerTask::class.java) {
            if (cancelled) {
                return
            }
            cancelled = true
        }
        handler.removeCallbacks(this)
        thread.quitSafely()
    }

    override fun run() {
        synchronized(TimerTask::class.java) {
            if (cancelled) {
                return
            }
        }

        if (period >= 0) {
            // The next time is advanced from the planned time, not from when the task ends, so
            // repeats keep a fixed rhythm.
            nextRunTime += timeUnit.toMillis(period)
        }

        task.run()

        if (period >= 0) {
            // Example: with a period of 1000 ms and a task that takes 200 ms, the next post waits
            // 1000 - 200 = 800 ms.
            handler.postDelayed(this, nextRunTime - SystemClock.elapsedRealtime())
        }
    }
}
