/*
 * Lists the kinds of event an ad manager reports and the single-method listener that receives
 * them. MonetAdController acts on only some of these types.
 */
package com.kakao.tv.player.ad

interface MonetAdEvent {
    enum class Type {
        ALL_ADS_COMPLETED, CLICKED, COMPLETED, CONTENT_PAUSE_REQUESTED, CONTENT_RESUME_REQUESTED,
        EMPTY_AD, FIRST_QUARTILE, LOG, AD_BREAK_READY, MIDPOINT, PAUSED, RESUMED, SKIPPED, STARTED, TAPPED, THIRD_QUARTILE, LOADED,
        AD_BREAK_STARTED, AD_BREAK_ENDED, AD_BANNER_CLICKED, BIND_AD_BANNER
    }

    val type: Type

    fun interface OnMonetAdEventListener {
        fun onMonetAdEvent(monetAdEventType: Type)
    }
}
