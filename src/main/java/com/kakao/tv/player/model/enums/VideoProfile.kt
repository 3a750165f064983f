/*
 * Quality levels, each with a pixel count, a label and an optional flag and tag. convert matches
 * codes case-insensitively. get tries an id prefix first, then the nearest size; both fall back to
 * MAIN.
 */
package com.kakao.tv.player.model.enums

import android.text.TextUtils
import kotlin.math.abs

@Suppress("MagicNumber", "UNUSED")
enum class VideoProfile(
    val code: String,
    val standardResolution: Int,
    val label: String,
    val flag: String = "",
    val tag: String = "",
) {

    LOW("LOW", 462 * 240, "240"),
    BASE("BASE", 640 * 360, "360"),
    MAIN("MAIN", 854 * 480, "480"),
    HIGH("HIGH", 1280 * 720, "720", "HD", "p"),
    HIGH4("HIGH4", 1920 * 1080, "1080", "HD", "p"),
    SUPER("SUPER", 2560 * 1440, "1440", "HD", "p"),
    ULTRA("ULTRA", 3840 * 2160, "2160", "4K", "p"),

    AUTO("AUTO", 0, "Auto"),
    AUDIO("AUDIO", 0, "AUDIO"),

    SEEKING("SEEKING", 0, "SEEKING"),
    ;

    companion object {
        @JvmStatic
        val DEFAULT = MAIN

        @JvmStatic
        fun convert(value: String): VideoProfile =
            entries.firstOrNull { it.code.uppercase() == value.uppercase() } ?: MAIN

        fun get(
            id: String?,
            width: Int,
            height: Int,
        ): VideoProfile = id?.split('_')?.firstOrNull().orEmpty().let {
            // Text before the first underscore must exactly equal an entry name: "HIGH4_x" gives
            // HIGH4. Any other text makes valueOf throw, and the size search runs.
            runCatching {
                valueOf(it)
            }.getOrNull()
        } ?: entries.minByOrNull {
            // For a square frame, digit-only labels are compared with the height, so 720x720 picks
            // HIGH. Non-square sizes compare pixel counts instead.
            if (width == height && TextUtils.isDigitsOnly(it.label)) {
                abs(it.label.toInt() - height)
            } else {
                abs(it.standardResolution - (width * height))
            }
        } ?: MAIN
    }
}
