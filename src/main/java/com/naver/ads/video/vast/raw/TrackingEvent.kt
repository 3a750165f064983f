package com.naver.ads.video.vast.raw

/**
 * The events of VAST Tracking elements, by their `event` attribute values. removeAfterFire marks
 * the events that happen once per creative, so their URLs are called once.
 */
enum class TrackingEvent(val key: String, val removeAfterFire: Boolean) {
    CREATIVE_VIEW("creativeView", true),
    LOADED("loaded", true),
    START("start", true),
    FIRST_QUARTILE("firstQuartile", true),
    MIDPOINT("midpoint", true),
    THIRD_QUARTILE("thirdQuartile", true),
    COMPLETE("complete", true),
    PROGRESS("progress", true),
    MUTE("mute", false),
    UNMUTE("unmute", false),
    PAUSE("pause", false),
    RESUME("resume", false),
    REWIND("rewind", false),
    SKIP("skip", true),
    FULLSCREEN("fullscreen", false),
    EXIT_FULLSCREEN("exitFullscreen", false),
    PLAYER_EXPAND("playerExpand", false),
    PLAYER_COLLAPSE("playerCollapse", false),
    EXPAND("expand", false),
    COLLAPSE("collapse", false),
    AD_EXPAND("adExpand", false),
    AD_COLLAPSE("adCollapse", false),
    MINIMIZE("minimize", false),
    ACCEPT_INVITATION("acceptInvitation", false),
    CLOSE_LINEAR("closeLinear", true),
    CLOSE("close", true),
    NOT_USED("notUsed", true),
    OTHER_AD_INTERACTION("otherAdInteraction", false),
    OVERLAY_VIEW_DURATION("overlayViewDuration", false);

    companion object {
        /** The event of an `event` attribute value, or null when none has it. */
        @JvmStatic
        fun parse(key: String?): TrackingEvent? = values().firstOrNull { it.key == key }
    }
}
