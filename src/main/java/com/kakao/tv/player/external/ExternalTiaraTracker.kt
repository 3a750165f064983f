/*
 * Declares a pluggable analytics tracker, built by its Factory. It reports impressions, clicks,
 * events and playback, each keyed by section and page with an optional map of extras.
 */
package com.kakao.tv.player.external

interface ExternalTiaraTracker {

    interface Factory {
        fun create(): ExternalTiaraTracker
    }

    fun getTrackerId(): String
    fun trackImpression(section: String, page: String, target: String, extra: Map<String, String>?)
    fun trackClick(section: String, page: String, target: String, layer: String, extra: Map<String, String>?)
    fun trackEvent(section: String, page: String, action: String, impList: List<Map<String, String>>, extra: Map<String, String>?)
    /**
     * The auto-state, replay count, seekbar use and both maps may be null.
     */
    fun trackPlayback(
        section: String,
        page: String,
        action: String,
        trigger: String,
        autoState: String?,
        replayCount: String?,
        usedSeekbar: String?,
        playbackInfo: Map<Any?, Any?>?,
        extra: HashMap<Any?, Any?>?
    )
}
