/*
 * Stand-in for the AdFit ad SDK's events of an ad or of one of its items (an ad service: not rebuilt; README):
 * bound, impression, viewable and click. The stand-in reports no event to the ad server; an event only keeps
 * whether it happened and tells its listeners once.
 */
package com.kakao.adfit.network

import android.content.Context
import com.kakao.adfit.nativead.AdItemData

class AdActionHandler private constructor() {

    constructor(context: Context, adItemData: AdItemData, logger: AdEventLogger) : this()

    /** The handler of an item's [action] (its link). */
    constructor(action: String?) : this()

    class Event {
        private var triggered = false
        private val listeners = mutableListOf<() -> Unit>()

        fun isTriggered() = triggered

        fun addListener(listener: () -> Unit) {
            listeners += listener
        }

        fun trigger() {
            if (triggered) return
            triggered = true
            listeners.forEach { it() }
        }
    }

    val bindEvent = Event()
    val impressionEvent = Event()
    val viewableEvent = Event()
    val clickEvent = Event()

    /** The ad's click reporting. */
    inner class AdInfo {
        fun clickInfo(): Event = clickEvent
    }

    /** Whether the ad's impression is confirmed. */
    inner class ExposureState {
        fun isConfirmed(): Boolean = impressionEvent.isTriggered()
    }

    fun adInfo() = AdInfo()

    fun exposureState() = ExposureState()

    companion object {
        /** Readies an event's reports for [context]; the stand-in sends none. */
        fun prepare(event: Event, context: Context, extra: Any? = null) = Unit
    }
}
