/*
 * Formats timestamp strings and epoch milliseconds for display in the system default time zone.
 * formatRelativeTime gives a relative label for recent instants and falls back to the dateFormat
 * pattern for older ones, while formatDateTime and formatDate accept either an instant or a
 * zone-less local date-time. Parse failures never escape: each parse catches Throwable, wraps it
 * in mwe, and treats that wrapper as no value, so unparsable input returns an empty string.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import net.daum.android.daum.R;

public abstract class DateTimeFormats {
    public static final DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    public static final DateTimeFormatter defaultFormatter = DateTimeFormatter.ofPattern("");
    public static final DateTimeFormatter secondFormatter = DateTimeFormatter.ofPattern("");
    public static final DateTimeFormatter thirdFormatter = DateTimeFormatter.ofPattern("");

    /**
     * str must be non-null, since getClass throws NullPointerException on null; the Y call at the
     * top is closed by p(false) on both the early return and the final return.
     */
    public static final String formatRelativeTime(String str, j84 composer) {
        Object parsed;
        str.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.Y(-126930234);
        Instant now = Instant.now();
        now.getClass();
        try {
            parsed = Instant.parse(str);
        } catch (Throwable th) {
            parsed = new mwe(th);
        }
        Instant instant = (Instant) (parsed instanceof mwe ? null : parsed);
        if (instant == null) {
            composerImpl.p(false);
            return "";
        }
        // Duration runs from the parsed instant to now, so a future instant gives a negative
        // duration whose toMinutes is below 1 and is shown as just now.
        Duration between = Duration.between(instant, now);
        String formattedString;
        // Thresholds use truncated whole units: 59 minutes 59 seconds gives toMinutes 59 and a
        // minutes label showing 59, while 90 minutes fails the 60-minute test and gives toHours 1,
        // so the hours label shows 1.
        if (between.toMinutes() < 1) {
            formattedString = FragmentEffectUtils.formatState(composerImpl, -1720862361, R.string.just_now, composerImpl, false);
        } else if (between.toMinutes() < 60) {
            composerImpl.Y(-1720860064);
            formattedString = rdm.h(R.string.minutes_ago, new Object[]{Long.valueOf(between.toMinutes())}, composerImpl);
            composerImpl.p(false);
        } else if (between.toHours() < 24) {
            composerImpl.Y(-1720857060);
            formattedString = rdm.h(R.string.hours_ago, new Object[]{Long.valueOf(between.toHours())}, composerImpl);
            composerImpl.p(false);
        } else {
            composerImpl.Y(-1720853566);
            composerImpl.p(false);
            // From 24 hours on, the instant is converted to the device's default zone and
            // formatted with dateFormat.
            formattedString = instant.atZone(ZoneId.systemDefault()).format(dateFormat);
            formattedString.getClass();
        }
        composerImpl.p(false);
        return formattedString;
    }

    /**
     * Tries Instant.parse first, which needs an ISO instant with a zone designator and is
     * converted to the system zone before formatting; otherwise tries LocalDateTime.parse, whose
     * value is formatted as is with no zone conversion.
     */
    public static final String formatDateTime(String str, DateTimeFormatter dateTimeFormatter) {
        str.getClass();
        dateTimeFormatter.getClass();
        Object parsed;
        try {
            parsed = Instant.parse(str);
        } catch (Throwable th) {
            parsed = new mwe(th);
        }
        Instant parse = (Instant) (parsed instanceof mwe ? null : parsed);
        if (parse != null) {
            String format = parse.atZone(ZoneId.systemDefault()).format(dateTimeFormatter);
            format.getClass();
            return format;
        }
        Object parsedLocal;
        try {
            parsedLocal = LocalDateTime.parse(str);
        } catch (Throwable th) {
            parsedLocal = new mwe(th);
        }
        LocalDateTime parse2 = (LocalDateTime) (parsedLocal instanceof mwe ? null : parsedLocal);
        if (parse2 != null) {
            String format2 = parse2.format(dateTimeFormatter);
            format2.getClass();
            return format2;
        }
        // Reached only when neither form parses.
        return "";
    }

    /**
     * Treats j as milliseconds since the epoch, converts it to the system default zone and formats
     * it with secondFormatter.
     */
    public static String formatEpochMillis(long j) {
        DateTimeFormatter dateTimeFormatter = secondFormatter;
        dateTimeFormatter.getClass();
        String format = Instant.ofEpochMilli(j).atZone(ZoneId.systemDefault()).format(dateTimeFormatter);
        format.getClass();
        return format;
    }

    /**
     * Same parsing rules as formatDateTime using dateFormat, so unparsable input yields an empty
     * string.
     */
    public static String formatDate(String str) {
        DateTimeFormatter dateTimeFormatter = dateFormat;
        dateTimeFormatter.getClass();
        return formatDateTime(str, dateTimeFormatter);
    }
}
