/*
 * Quality profiles, each pairing a sort rank with a lowercase type string.
 */
package com.kakao.kampmediaextension.common

enum class MediaProfile(private val order: Int, private val type: String) {
    AUDIO(0, "audio"),
    HIGHAUDIO(1, "highaudio"),
    BASE(2, "base"),
    LOW(3, "low"),
    MAIN(4, "main"),
    HIGH(5, "high"),
    HIGH4(6, "high4"),
    SUPER(7, "super"),
    ULTRA(8, "ultra"),
    AUTO(9, "auto"),
    /**
     * Ranks run from 0 for AUDIO up to 9 for AUTO, and UNKNOWN sits outside that range at -1.
     */
    UNKNOWN(-1, "unknown");

    companion object
}
