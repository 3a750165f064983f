/*
 * Maps a live-type code string to its enum constant, returning LIVE_TYPE_UNKNOWN for null, empty
 * or unmatched input.
 */
package com.kakao.tv.player.model.impression

import android.text.TextUtils

/**
 * 라이브 구분
 */
enum class LiveType(val code: String) {
    STREAMING("STREAMING"),

    LINEAR("LINEAR"),

    LIVE_TYPE_UNKNOWN("LIVE_TYPE_UNKNOWN");

    companion object {
        fun convert(value: String?): LiveType {
            if (TextUtils.isEmpty(value)) {
                return LIVE_TYPE_UNKNOWN
            }
            for (it in values()) {
                // Matching is exact and case-sensitive, so "streaming" gives LIVE_TYPE_UNKNOWN.
                if (it.code == value) {
                    return it
                }
            }
            return LIVE_TYPE_UNKNOWN
        }
    }
}
