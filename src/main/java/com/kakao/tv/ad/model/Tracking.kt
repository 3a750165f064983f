/*
 * Tracking entry pairing an event type with a URL value and an optional offset string, read from a
 * Builder. The internal constructor lets only this module create one.
 */
package com.kakao.tv.ad.model

import com.kakao.tv.player.ad.model.TrackingEventType

class Tracking internal constructor(builder: Builder) {
    val value = builder.value
    val event = builder.event
    val offset = builder.offset

    override fun toString(): String {
        return "Tracking [event=$event, value=$value, offset=$offset]"
    }

    class Builder {
        var event: TrackingEventType? = null
        var offset: String? = null
        var value: String? = null
    }

    companion object
}
