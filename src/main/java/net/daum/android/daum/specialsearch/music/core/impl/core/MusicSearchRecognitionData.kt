/*
 * Holds one music recognition response: a statusCode to check against the companion codes, plus
 * optional page, link, track and message strings.
 */
package net.daum.android.daum.specialsearch.music.core.impl.core

import androidx.annotation.Keep

@Keep
data class MusicSearchRecognitionData(
        val statusCode: Int = 0,
        val resultPage: String? = null,
        val linkUrl: String? = null,
        val albumTitle: String? = null,
        val artist: String? = null,
        val trackTitle: String? = null,
        val messageTitle: String? = null,
        val messageText: String? = null,
        val gnUserId: String? = null,
        val serverLog: String? = null,
        val serviceSpecificData: String? = null,
) {
    /**
     * Codes 200 to 202 all mean success, 300 and 301 mean failed recognition, and 500 means a
     * server error.
     */
    companion object {
        const val MUSIC_SEARCH_STATUS_CODE_SUCCESS = 200
        const val MUSIC_SEARCH_STATUS_CODE_SUCCESS_35FP = 201
        const val MUSIC_SEARCH_STATUS_CODE_SUCCESS_65FP = 202
        const val MUSIC_SEARCH_STATUS_CODE_NO_MATCH = 300
        const val MUSIC_SEARCH_STATUS_CODE_INVALID_AUDIO_FORMAT = 301
        const val MUSIC_SEARCH_STATUS_CODE_INTERNAL_SERVER_ERROR = 500
    }
}
