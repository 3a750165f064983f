/*
 * Counts down a fixed duration in 50 ms ticks, reports the elapsed time, and can pause and resume
 * without losing progress. Each run builds a fresh CountDownTimer from remainMillis, which onTick
 * updates, so resume continues from the last tick. The started and paused flags gate the calls:
 * resume acts only after pause, and release resets to the full duration.
 */
package com.kakao.tv.sis.timer

import android.os.CountDownTimer

class KTVTimer(
    private val duration: Long
) {
    private var countDownTimer: CountDownTimer? = null

    private var started = false
    private var paused = false
    /**
     * Updated only on ticks, so after a pause the time since the last tick, up to 50 ms, runs
     * again.
     */
    private var remainMillis = duration

    private var onChangedProgress: (Long) -> Unit = {}
    private var onStarted: () -> Unit = {}
    private var onFinished: () -> Unit = {}

    fun setOnChangedProgress(listener: (progress: Long) -> Unit) {
        onChangedProgress = listener
    }

    fun setOnFinished(listener: () -> Unit) {
        onFinished = listener
    }

    /**
     * Ignored while running; after release or finish, the timer starts again from the full
     * duration.
     */
    fun start() {
        if (started) return
        started = true
        paused = false
        startTimer()
    }

    fun resume() {
        if (!started) return
        if (!paused) return
        paused = false
        startTimer()
    }

    fun pause() {
        if (!started) return
        if (paused) return
        paused = true
        stopTimer()
    }

    fun release() {
        started = false
        paused = false
        remainMillis = duration
        stopTimer()
    }

    private fun startTimer() {
        // With duration 10000, a tick with 7000 left reports a progress of 3000.
        countDownTimer = object : CountDownTimer(remainMillis, 50) {
            override fun onTick(millisUntilFinished: Long) {
                this@KTVTimer.remainMillis = millisUntilFinished
                onChangedProgress.invoke(duration - this@KTVTimer.remainMillis)
            }

            // onFinished runs before release, so a listener that calls start sees started still
            // true and is ignored.
            override fun onFinish() {
                onFinished.invoke()
                release()
            }
        }
        countDownTimer?.start()
        onStarted.invoke()
    }

    private fun stopTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
