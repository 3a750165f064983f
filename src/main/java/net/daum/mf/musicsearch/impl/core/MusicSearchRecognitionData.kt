package net.daum.mf.musicsearch.impl.core

import androidx.annotation.Keep

/**
 * Class used to return recognition information
 */
@Keep
internal data class MusicSearchRecognitionData (

        /**
         * The music search status code received from the service
         */
        public val statusCode: Int = 0,

        /**
         * The result page received from the MusicSearch service.
         */
        public val resultPage: String? = null,

        /**
         * The link URL
         */
        public val linkUrl: String? = null,

        /**
         * The album title of the target music
         */
        public val albumTitle: String? = null,

        /**
         * The artist of the target music
         */
        public val artist: String? = null,

        /**
         * The track title of the target music
         */
        public val trackTitle: String? = null,

        /**
         * The result message title
         */
        public val messageTitle: String? = null,

        /**
         * The result message body
         */
        public val messageText: String? = null,

        /**
         * The user id received from the service
         */
        public val gnUserId: String? = null,

        /**
         * Optional information for developer use
         */
        public val serverLog: String? = null,

        /**
         * Reserved for special use cases.
         */
        public val serviceSpecificData: String? = null
){
        /**
         * Codes fall into ranges: 2xx success, 3xx failure, 5xx server error. The default
         * statusCode of 0 belongs to none of them.
         */
        companion object {
                // STATUS_SUCCESS
                const val MUSIC_SEARCH_STATUS_CODE_SUCCESS = 200
                /**
                 * Counts as success along with 200, so a success check has to accept 200 through
                 * 202.
                 */
                const val MUSIC_SEARCH_STATUS_CODE_SUCCESS_35FP = 201
                const val MUSIC_SEARCH_STATUS_CODE_SUCCESS_65FP = 202
                // STATUS_FAIL
                const val MUSIC_SEARCH_STATUS_CODE_NO_MATCH = 300
                /**
                 * Grouped with no-match as a failure, not with the 5xx server error.
                 */
                const val MUSIC_SEARCH_STATUS_CODE_INVALID_AUDIO_FORMAT = 301
                // STATUS_ERROR
                const val MUSIC_SEARCH_STATUS_CODE_INTERNAL_SERVER_ERROR = 500
        }
}
