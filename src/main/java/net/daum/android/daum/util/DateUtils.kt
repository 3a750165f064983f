/*
 * Formats an epoch-millisecond timestamp string as year.month.day. in the device's default time
 * zone, with month and day padded to two digits.
 */
package net.daum.android.daum.util

import java.util.Calendar
import java.util.Locale

object DateUtils {
    fun formatTimestamp(timestamp: String): String {
        val calendar = Calendar.getInstance().apply {
            // toLong throws NumberFormatException for non-numeric text.
            timeInMillis = timestamp.toLong()
        }
        return String.format(
            Locale.getDefault(),
            "%d.%02d.%02d.",
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }
}
