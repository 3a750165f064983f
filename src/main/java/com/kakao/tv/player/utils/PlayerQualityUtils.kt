/*
 * Splits a quality label at its first uppercase P. For example, "1080P HDR" gives the quality
 * "1080" and the trimmed badge "HDR".
 */
package com.kakao.tv.player.utils

internal object PlayerQualityUtils {

    fun getQualityFromLabel(label: String): String {
        val p = label.indexOf("P")
        if (p > -1) {
            return label.substring(0, p)
        }
        return label
    }

    fun getBadgeFromLabel(label: String): String {
        val p = label.indexOf("P")
        if (p > -1) {
            return label.substring(p + 1).trim()
        }
        return ""
    }
}
