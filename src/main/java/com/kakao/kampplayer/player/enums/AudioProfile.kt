/*
 * Maps audio profile strings to enum values without regard to case, falls back to UNKNOWN, and
 * prints each value as its lowercase type string.
 */
package com.kakao.kampplayer.player.enums

import androidx.annotation.Keep

/**
 * 오디오 프로파일 타입
 */

enum class AudioProfile(val type: String) {
    AUDIO("audio"),
    HIGHAUDIO("highaudio"),
    UNKNOWN("unknown");

    @Keep
    companion object {
        /**
         * Only audio and highaudio count, so "HighAudio" gives true and "unknown" gives false.
         */
        fun contains(value: String): Boolean {
            val type = value.lowercase()
            return type == AUDIO.type || type == HIGHAUDIO.type
        }

        fun getType(value: String): AudioProfile {
            val type = value.lowercase()
            return values().firstOrNull { it.type == type } ?: UNKNOWN
        }
    }

    override fun toString(): String {
        return type
    }
}
