/*
 * An hour and minute of the day, shown and parsed in the Korean "a hh:mm" form, with the 23:00 and
 * 08:00 bounds as presets.
 */
package net.daum.android.daum.domain.entity

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import java.util.Locale

data class EtiquetteTimeData(
    val hour: Int,
    val minute: Int
) {
    fun formatTime(): String {
        // Starts from the current moment and replaces only the hour and minute. The date and
        // seconds left over are not printed.
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        // For example, (23, 0) gives "오후 11:00" and (8, 0) gives "오전 08:00".
        return timeFormat.format(calendar.time)
    }

    companion object {
        private val timeFormat = SimpleDateFormat("a hh:mm", Locale.KOREA)
        val lastTime = EtiquetteTimeData(23, 0)
        val firstTime = EtiquetteTimeData(8, 0)

        // Parses a time formatted like formatTime(); falls back to the given default on failure.
        fun fromString(string: String, default: EtiquetteTimeData): EtiquetteTimeData {
            return runCatching {
                val calendar = Calendar.getInstance()
                // A string that cannot be parsed throws here, and runCatching then returns the
                // default.
                calendar.time = timeFormat.parse(string)
                // HOUR_OF_DAY turns the AM/PM reading back into 0–23, so "오후 11:00" gives (23, 0).
                EtiquetteTimeData(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            }.getOrDefault(default)
        }
    }
}
