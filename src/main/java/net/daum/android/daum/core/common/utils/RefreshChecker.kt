/*
 * Reports whether intervalMillis have passed since the last markRefreshed call, measured on the
 * elapsed-realtime clock.
 */
package net.daum.android.daum.core.common.utils

import android.os.SystemClock

class RefreshChecker(
    private val intervalMillis: Long,
) {
    private var lastRefreshTime: Long? = null

    fun markRefreshed() {
        lastRefreshTime = SystemClock.elapsedRealtime()
    }

    val isExpired: Boolean
        get() {
            // If markRefreshed was never called, the check reports not expired, so nothing counts
            // as stale before the first mark.
            val last = lastRefreshTime ?: return false
            val elapsed = SystemClock.elapsedRealtime() - last
            return elapsed >= intervalMillis
        }
}
