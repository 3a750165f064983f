/*
 * Tracks how long each child view has met a visibility threshold and fires the callback with the
 * children whose total has reached visibilityTimeMillis. Each internalCheck measures the uptime
 * elapsed since the previous check and adds it to every visible child's running total. It fires
 * only when the set of qualifying ids differs from the last fired set. In one-time mode a child
 * that has qualified is excluded afterwards, and the observer reports itself invalidated once
 * every child has qualified.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.os.SystemClock
import unnamed.SuccessHandler

internal class VisibilityTimeObserver(
    callback: SuccessHandler,
    private val childViewCount: Int,
    private val visibilityTimeMillis: Long,
    private val visibilityPx: Int = Int.MIN_VALUE,
    private val visibilityRatio: Double = 0.toDouble(),
    private val oneTime: Boolean = true,
) : VisibilityObserverBase(callback) {

    private var lastState = 0

    val childVisibleTimes: MutableMap<Int, Long> = HashMap(childViewCount)
    val childVisibleFlags: MutableMap<Int, Boolean> = HashMap(childViewCount)

    override var oldObserverEntry = ViewGroupObserverEntry(emptyList())

    fun accumulateTime(viewEntry: ViewObserverEntryWithId, diffTime: Long): Boolean {
        var totalVisibilityTime = childVisibleTimes[viewEntry.observerId] ?: 0L
        totalVisibilityTime += diffTime
        childVisibleTimes[viewEntry.observerId] = totalVisibilityTime

        if (totalVisibilityTime >= visibilityTimeMillis) {
            childVisibleFlags[viewEntry.observerId] = true
            return true
        }
        return false
    }

    fun isEntryVisible(entry: ViewObserverEntryWithId): Boolean {
        // The ratio threshold applies unless a pixel threshold was given.
        val visFlag = if (visibilityPx == Int.MIN_VALUE) {
            entry.entry.visibleRatio >= this.visibilityRatio
        } else {
            entry.entry.visiblePx >= this.visibilityPx
        }
        val childFlag = !(oneTime && childVisibleFlags[entry.observerId] == true)
        return visFlag && childFlag
    }

    override fun internalCheck(viewGroupEntry: ViewGroupObserverEntry) {
        val now = SystemClock.uptimeMillis()

        var diffTime = 0L
        if (previousTimeMillis > 0) {
            diffTime = now - previousTimeMillis
        }

        val currentList: ViewGroupObserverEntry = viewGroupEntry.filter {
            // Because of short-circuiting, time is added only for visible entries; a pass where a
            // child is not visible leaves its total unchanged rather than resetting it. With diffs
            // of 0, 400, 400 and 400 ms and a 1000 ms threshold, totals go 0, 400, 800, 1200, so
            // the child passes on the fourth check.
            isEntryVisible(it) && accumulateTime(it, diffTime)
        }
        previousTimeMillis = now

        if (currentList.isNotEmpty()) {
            val currentState: Int = currentList.computeIdsHash()
            if (currentState != lastState) {
                lastState = currentState
                fire(currentList)
            }
        }
    }

    override fun isInvalidated(): Boolean {
        if (oneTime) {
            with(childVisibleFlags.values) {
                if (this.size == childViewCount && this.all { it }) {
                    return true
                }
            }
        }
        return false
    }

    override fun reset(isBackGround: Boolean) {
        super.reset(isBackGround)
        oldObserverEntry = ViewGroupObserverEntry(emptyList())
    }
}
