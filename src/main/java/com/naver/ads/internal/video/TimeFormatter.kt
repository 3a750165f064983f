package com.naver.ads.internal.video

/**
 * Time values of the VAST documents.
 */
object TimeFormatter {

    /**
     * A VAST time "HH:MM:SS" or "HH:MM:SS.mmm" in milliseconds; -1 when the value is absent or not
     * of that form.
     */
    @JvmStatic
    fun parseDuration(value: String?): Long {
        val parts = value?.trim()?.split(':') ?: return -1L
        if (parts.size != 3) return -1L
        val hours = parts[0].toLongOrNull() ?: return -1L
        val minutes = parts[1].toLongOrNull() ?: return -1L
        val seconds = parts[2].toBigDecimalOrNull() ?: return -1L
        if (hours < 0 || minutes !in 0..59 || seconds.signum() < 0) return -1L
        return (hours * 3600 + minutes * 60) * 1000 + seconds.movePointRight(3).toLong()
    }
}
