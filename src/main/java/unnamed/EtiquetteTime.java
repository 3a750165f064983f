/*
 * Holds a time of day as hour and minute, with fixed NIGHT (23:00) and MORNING (8:00) instances.
 * It renders the time through a shared Korean-locale formatter, and compares and hashes by both
 * fields.
 */
package unnamed;

import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;

import java.util.Locale;

public final class EtiquetteTime {

    public final int hour;

    public final int minute;

    /**
     * The pattern puts the AM/PM marker before a 12-hour clock, so NIGHT prints as the PM marker
     * followed by 11:00.
     */
    public static final SimpleDateFormat FORMATTER = new SimpleDateFormat("a hh:mm", Locale.KOREA);

    public static final EtiquetteTime NIGHT = new EtiquetteTime(23, 0);

    public static final EtiquetteTime MORNING = new EtiquetteTime(8, 0);

    public EtiquetteTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /**
     * Takes the current calendar and overwrites only hour and minute, so the date and seconds come
     * from the moment of the call.
     */
    public final String format() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, this.hour);
        calendar.set(Calendar.MINUTE, this.minute);
        String format = FORMATTER.format(calendar.getTime());
        return format;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EtiquetteTime)) {
            return false;
        }
        EtiquetteTime etiquetteTime = (EtiquetteTime) other;
        if (this.hour != etiquetteTime.hour) {
            return false;
        }
        return this.minute == etiquetteTime.minute;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * hour + minute, matching equals. For example, MORNING hashes to 8 * 31 + 0 =
        // 248.
        return Integer.hashCode(this.minute) + (Integer.hashCode(this.hour) * 31);
    }

    @Override
    public final String toString() {
        return TextJoiner.join(this.hour, this.minute, "EtiquetteTimeData(hour=", ", minute=", ")");
    }
}
