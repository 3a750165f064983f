/*
 * Pairs a tracking event type with its URL and an offset string, built through a chained Builder.
 */
package com.kakao.tv.player.ad.model

import com.kakao.tv.player.utils.TimeUtil

class Tracking(builder: Builder) {
    val event: TrackingEventType? = builder.event
    val url: String? = builder.url
    val offset: String? = builder.offset
    /**
     * Not stored: every read converts the current offset string with TimeUtil.stringToSeconds, so
     * the result always follows offset.
     */
    val offsetTime: Int
        get() {
            return TimeUtil.stringToSeconds(offset)
        }

    class Builder internal constructor() {
        var event: TrackingEventType? = null
        var offset: String? = null
        var url: String? = null

        fun event(event: TrackingEventType?) = apply { this.event = event }
        fun offset(offset: String?) = apply { this.offset = offset }
        fun url(url: String?) = apply { this.url = url }
        fun build(): Tracking {
            return Tracking(this)
        }
    }

    override fun toString(): String {
        // Labels the URL as value in the output.
        return "Tracking [event=" + event + ", value=" + url + ", offset=" + offset + "]"
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
