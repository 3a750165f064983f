package unnamed

import java.util.Locale

/**
 * Formats one value of an ABR log line (EventAbrLog, PeriodAbrLog): fractional numbers with three
 * decimals in the root locale, so that a log reads the same on every device; anything else as its
 * own text.
 */
fun formatValue(value: Any): String =
    when (value) {
        is Double, is Float -> String.format(Locale.ROOT, "%.3f", value)
        else -> value.toString()
    }
