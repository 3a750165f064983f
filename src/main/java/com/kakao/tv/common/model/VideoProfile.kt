/*
 * Lists the quality tiers, each with a code, a standardResolution and a display label. convert
 * maps a code string back to its tier.
 */
package com.kakao.tv.common.model

enum class VideoProfile(val code: String, val standardResolution: Int, val label: String) {
    LOW("LOW", 102240, "240P"),
    BASE("BASE", 230400, "360P"),
    MAIN("MAIN", 345600, "480P"),
    HIGH("HIGH", 921600, "720P HD"),
    HIGH4("HIGH4", 2073600, "1080P HD"),
    SUPER("SUPER", 3686400, "1440P HD"),
    ULTRA("ULTRA", 8294400, "2160P 4K"),
    /**
     * AUTO has a standardResolution of 0 instead of a real size.
     */
    AUTO("AUTO", 0, "Auto");

    companion object {
        @JvmStatic
        val DEFAULT = MAIN

        @JvmStatic
        fun convert(value: String): VideoProfile {
            // The match is exact and case-sensitive, so a value such as "low" falls through to
            // DEFAULT, which is MAIN.
            for (profile in values()) {
                if (profile.code == value) {
                    return profile
                }
            }
            return this.DEFAULT
        }
    }
}
