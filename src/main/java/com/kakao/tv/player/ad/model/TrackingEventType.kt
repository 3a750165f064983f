package com.kakao.tv.player.ad.model

/**
 * The VAST <Tracking event="..."> values the ad tracker sends, by the event attribute as the VAST
 * document writes it; [convert] gives [TRACKING_EVENTS_TYPE_UNKNOWN] for any other.
 */
enum class TrackingEventType(val value: String) {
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

    companion object {
        @JvmStatic
        fun convert(event: String?): TrackingEventType =
            values().firstOrNull { it != TRACKING_EVENTS_TYPE_UNKNOWN && it.value == event } ?: TRACKING_EVENTS_TYPE_UNKNOWN
    }
}
