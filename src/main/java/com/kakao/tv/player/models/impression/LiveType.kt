/*
 * Maps a live type code string onto one of the enum values.
 */
package com.kakao.tv.player.models.impression

import android.text.TextUtils

enum class LiveType(val code: String) {
    STREAMING(code = "STREAMING"),
    LINEAR(code = "LINEAR"),
    LIVE_TYPE_UNKNOWN(code = "LIVE_TYPE_UNKNOWN");
    companion object {
        /**
         * Matches codes exactly and case-sensitively, so "LINEAR" gives LINEAR, but "linear", null
         * or empty gives LIVE_TYPE_UNKNOWN.
         */
        fun convert(code: String?): LiveType {
            if (TextUtils.isEmpty(code)) {
                return LIVE_TYPE_UNKNOWN
            }
            LiveType.values().forEach { liveType ->
                if (liveType.code == code) {
                    return liveType
                }
            }
            return LIVE_TYPE_UNKNOWN
        }
    }
}
