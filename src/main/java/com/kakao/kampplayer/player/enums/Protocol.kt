/*
 * Maps streaming protocol strings to enum values without regard to case, falls back to UNKNOWN,
 * and prints each value as its lowercase type string.
 */
package com.kakao.kampplayer.player.enums

import androidx.annotation.Keep

/**
 * 프로토콜 타입
 */

enum class Protocol(val type: String) {
    MP4("mp4"),
    HLS("hls"),
    LL_HLS("ll_hls"),
    DASH("dash"),
    LL_DASH("ll_dash"),
    SS("ss"),
    RTMP("rtmp"),
    KAPS("kaps"),
    KAPS_DASH("kaps_dash"),
    KAPS_HLS("kaps_hls"),
    KAPS_LL_DASH("kaps_ll_dash"),
    KAPS_LL_HLS("kaps_ll_hls"),
    UNKNOWN("unknown");

    @Keep
    companion object {
        /**
         * Goes through getType, so "LL_HLS" gives true, while "unknown" or an unmatched string
         * such as "rtsp" gives false.
         */
        fun contains(value: String): Boolean {
            val type = getType(value)
            return values().contains(type) && type != UNKNOWN
        }

        /**
         * Input is lowercased before the comparison, so "Kaps_Dash" resolves to KAPS_DASH.
         */
        fun getType(value: String): Protocol {
            val type = value.lowercase()
            return values().firstOrNull { it.type == type } ?: UNKNOWN
        }
    }

    override fun toString(): String {
        return type
    }
}
