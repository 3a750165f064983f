/*
 * Builds a scroll-driven impression monitor that reports to the given listener.
 */
package com.kakao.tv.player.tracker

object ViewHolderViewImpressionMonitorHelper {
    fun create(listener: ViewImpressionMonitorListener): ViewHolderViewImpressionMonitor {
        return ViewHolderViewImpressionMonitor(listener)
    }
}
