/*
 * Counts down an image ad's display time in one-second steps on top of CountDownTimer, reporting
 * the total and current step to a tick listener and then calling a finish listener. start begins
 * or resumes from remainingTime, pause cancels but keeps that value, and stop resets it to
 * duration and drops both listeners. The running flag makes a start while running, or a pause
 * while stopped, do nothing.
 */
package com.kakao.tv.shortform.adfit

import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicBoolean

class AdFitImageTimer(private val duration: Long = 3000) : ImageTimer {

    private val interval = 1000L
    private var state = ImageTimerState.INIT
    private var remainingTime = duration
    private val running = AtomicBoolean(false)
    private var tickListener: ((Int, Int) -> Unit)? = null
    private var finishListener: (() -> Unit)? = null
    private var timer: CountDownTimer ?= null

    @Synchronized
    override fun start(tickListener: (Int, Int) -> Unit, finishListener: () -> Unit) {
        if (!running.getAndSet(true)) {
            this.tickListener = tickListener
            this.finishListener = finishListener
            timer = object : CountDownTimer(remainingTime, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    remainingTime = millisUntilFinished
                    // With the default 3000 ms, total is 3, and a tick with 2000 ms left gives
                    // step (3000-2000+1000)/1000 = 2. Steps are measured from duration, so they
                    // carry on across a pause and resume.
                    this@AdFitImageTimer.tickListener?.invoke((duration / interval).toInt(), ((duration - remainingTime + interval) / interval).toInt())
                }

                override fun onFinish() {
                    this@AdFitImageTimer.finishListener?.invoke()
                    stop()
                }
            }.start()
            state = ImageTimerState.STARTED
        }
    }

    override fun getState(): ImageTimerState {
        return state
    }

    @Synchronized
    override fun pause() {
        if (timer != null && running.getAndSet(false)) {
            timer?.cancel()
            state = ImageTimerState.PAUSED
        }
    }

    @Synchronized
    override fun stop() {
        if (timer != null && running.getAndSet(false)) {
            timer?.cancel()
            state = ImageTimerState.STOP
        }
        remainingTime = duration
        tickListener = null
        finishListener = null
    }
}
