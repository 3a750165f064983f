/*
 * Sends PCT tracking events to the URL held in katzPct and logs each one sent.
 */
package com.kakao.tv.shortform.utils

import com.kakao.tv.player.common.delegate.Tracker
import com.kakao.tv.player.common.delegate.TrackingEvent
import com.kakao.tv.player.model.katz.KatzPct
import com.kakao.tv.tool.util.L

internal object PctTracker {
    /**
     * Must hold a non-empty url before track does anything. While it is null or empty, track
     * returns without sending or logging.
     */
    var katzPct: KatzPct? = null
    fun track(literal1: String, literal2: String? = null, params: String? = null)  {
        val pctUrl = katzPct?.url
        if (pctUrl.isNullOrEmpty()) {
            return
        }

        val pct = TrackingEvent.PCT(pctUrl, literal1, literal2, null, null, params)
        Tracker.sendEvent(pct)
        L.log("[PCT]: literal1=$literal1, literal2=$literal2, literal3=${null}, literal4=${null}, params=$params")
    }
}
