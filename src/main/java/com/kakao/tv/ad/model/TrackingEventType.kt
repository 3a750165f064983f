package com.kakao.tv.ad.model

/**
 * The VAST <Tracking event="..."> values the ad tracker sends; [value] is the event attribute as
 * the VAST document writes it. Any other event parses to [TRACKING_EVENTS_TYPE_UNKNOWN].
 */
enum class TrackingEventType(private val event: String) {
    START("start"),
    FIRST_QUARTILE("firstQuartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("thirdQuartile"),
    THIRTY_SECONDS("thirtySeconds"),
    COMPLETE("complete"),
    PAUSE("pause"),
    RESUME("resume"),
    SKIP("skip"),
    UN_MUTE("unmute"),
    PROGRESS("progress"),
    TRACKING_EVENTS_TYPE_UNKNOWN("");

    fun value(): String = event
}
