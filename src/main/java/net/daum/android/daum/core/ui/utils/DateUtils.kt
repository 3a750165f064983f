/*
 * Turns a millisecond epoch timestamp string into a date in the default time zone, written as
 * year.month.day with a trailing dot.
 */
package net.daum.android.daum.core.ui.utils

import java.util.Calendar
import java.util.Locale

object DateUtils {
    fun formatDate(timestamp: String): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp.toLong()
        val year = calendar.get(Calendar.YEAR)
        // Calendar months start at zero, hence the +1; epoch 0 in UTC gives 1970.01.01.
        val month = calendar.get(Calendar.MONTH) + 1
        val date = calendar.get(Calendar.DAY_OF_MONTH)
        return String.format(Locale.getDefault(), "%d.%02d.%02d.", year, month, date)
    }
}
