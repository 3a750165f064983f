/*
 * Bundle keys and values for the launch intent: the entry-point marker, plus the URL, mute,
 * comment, best-comment and feed-type extras.
 */
package com.kakao.tv.shortform

internal object ShortFormConstants {

    object EntryPoint {
        const val KEY = "KEY_SHORT_FORM_ENTRY_POINT"

        const val INTERNAL = "INTERNAL"
    }

    object Key {
        const val URL = "KEY_SHORT_FORM_URL"
        const val IS_MUTE = "KEY_SHORT_FORM_IS_MUTE"
        const val IS_OPEN_COMMENT = "KEY_SHORT_FORM_IS_OPEN_COMMENT"
        const val IS_BEST_COMMENT = "KEY_SHORT_FORM_IS_BEST_COMMENT"
        const val FEED_TYPE = "KEY_SHORT_FORM_FEED_TYPE"
    }

    object Toros

    object Url

    object WebView
}
