package com.kakao.tv.shortform.utils

// Accumulates the time spent between resume() and pause()
class UsageChecker {
    var totalElapsed = 0L
    /**
     * Zero means not running, so a repeated resume keeps the first start and a repeated pause adds
     * once.
     */
    var startedAt = 0L

    fun pause() {
        if (startedAt != 0L) {
            totalElapsed += System.currentTimeMillis() - startedAt
            startedAt = 0
        }
    }

    fun resume() {
        if (startedAt == 0L) startedAt = System.currentTimeMillis()
    }
}
