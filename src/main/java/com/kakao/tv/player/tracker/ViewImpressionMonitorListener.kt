/*
 * Receives the first and last completely visible positions, both of them included.
 */
package com.kakao.tv.player.tracker

interface ViewImpressionMonitorListener {
    fun onVisibleRangeChanged(startPosition: Int, endPosition: Int)
}
