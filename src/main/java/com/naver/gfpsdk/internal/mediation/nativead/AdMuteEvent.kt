/*
 * Ad-mute commands sent as the host of ad-mute URIs, which NdaAdWebView parses and dispatches on.
 */
package com.naver.gfpsdk.internal.mediation.nativead

enum class AdMuteEvent(val key: String) {
    AD_MUTE_COMPLETED("adMuteCompleted"),

    TOUCH_STARTED("touchStarted"),

    TOUCH_ENDED("touchEnded"),

    /**
     * A null key also maps here, since no key equals null.
     */
    NOT_SUPPORTED("notSupported");

    companion object {

        // Case-insensitive lookup by key; unknown keys map to NOT_SUPPORTED.
        @JvmStatic
        fun parse(key: String?): AdMuteEvent =
            values().firstOrNull { it.key.equals(key, ignoreCase = true) } ?: NOT_SUPPORTED
    }
}
