/*
 * Contract for a timer that reports total and step ticks, then finishes.
 */
package com.kakao.tv.shortform.adfit

interface ImageTimer {
    fun start(tick: (total: Int, step: Int) -> Unit, finish: () -> Unit)
    fun getState(): ImageTimerState
    fun pause()
    fun stop()
}
