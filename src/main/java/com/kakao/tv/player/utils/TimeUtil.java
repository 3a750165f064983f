/*
 * Converts playback times between millisecond or second counts and clock-style strings, and turns
 * colon-separated time strings into spoken-style Korean descriptions. timeToString rounds both
 * position and duration to whole seconds and lets the duration choose the layout, so every
 * position within one clip is printed with the same width. secondToString and the one-argument
 * timeToString pass the same value as both position and duration. Parsing goes through
 * stringToMilliseconds, which reads "HH:mm:ss" in UTC, and stringToSeconds floors that result to
 * whole seconds.
 */
package com.kakao.tv.player.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * Scales seconds to milliseconds and formats the value as its own duration, for example 75
     * becomes 75000 ms and then "1:15".
     */
    public static String secondToString(int position) {
        return timeToString(position * 1000);
    }

    public static String timeToString(long position) {
        return TimeUtil.timeToString(position, position);
    }

    /**
     * Example with position 65400 ms: it rounds to 65 s, which is 1 min 5 s. A 3,600,000 ms
     * duration has 1 hour, so the result is "0:01:05". A 754000 ms duration has 12 minutes, so it
     * gives "01:05". Any shorter duration gives "1:05".
     */
    public static String timeToString(long position, long duration) {
        // Float division then Math.round rounds to the nearest second with halves going up, so
        // 1500 ms counts as 2 s and 1499 ms as 1 s.
        int floatPosition = Math.round(position / 1000.f);
        int floatDuration = Math.round(duration / 1000.f);
        int positionSeconds = floatPosition % 60;
        int durationSeconds = floatDuration % 60;
        int positionMinutes = (floatPosition / 60) % 60;
        int durationMinutes = (floatDuration / 60) % 60;
        int positionHours = floatPosition / 3600;
        int durationHours = floatDuration / 3600;
        StringBuilder positionStringBuilder = new StringBuilder();
        Formatter positionFormatter = new Formatter(positionStringBuilder, Locale.getDefault());
        positionStringBuilder.setLength(0);
        // The branch is chosen by the duration's hours and minutes, not the position's, so a short
        // position inside a long clip still gets the hour field.
        if (durationHours > 0) {
            return positionFormatter.format("%d:%02d:%02d", positionHours,
                    positionMinutes, positionSeconds).toString();
        } else if (durationMinutes >= 10) {
            return positionFormatter.format("%02d:%02d", positionMinutes,
                    positionSeconds).toString();
        } else {
            return positionFormatter.format("%d:%02d", positionMinutes, positionSeconds).toString();
        }
    }

    public static int getSeconds(long milliseconds) {
        // Floors to whole seconds and keeps only the seconds within the minute, for example 125900
        // ms becomes 125 s and then 5.
        return (int) ((long) Math.floor(milliseconds / 1000.f) % 60);
    }

    public static int msToSec(long ms) {
        return (int) Math.floor(ms / 1000.f);
    }

    /**
     * The UTC zone makes the parsed Date's epoch milliseconds equal the time of day, so "01:02:03"
     * gives 3723000. Text that cannot be parsed returns 0.
     */
    public static long stringToMilliseconds(String timeString) {
        SimpleDateFormat f = new SimpleDateFormat("HH:mm:ss", Locale.US);

        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date d = f.parse(timeString);
            return d.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A null string counts as 0 ms, so it yields 0 seconds instead of reaching the parser.
     */
    public static int stringToSeconds(String timeString) {
        return msToSec(timeString == null ? 0 : stringToMilliseconds(timeString));
    }

    /**
     * The parts between colons are inserted exactly as written under hour, minute and second
     * labels, so "01:05" becomes "01분 05초". More than three parts, or input such as ":" for which
     * split keeps no parts, returns "".
     */
    public static String stringToDescription(String timeString) {
        String[] timeArr = timeString.split(":");
        if (timeArr.length < 1) {
            return "";
        }

        StringBuilder descriptionBuilder = new StringBuilder();
        Formatter descriptionFormatter = new Formatter(descriptionBuilder, Locale.getDefault());
        descriptionBuilder.setLength(0);
        switch (timeArr.length) {
            case 3:
                return descriptionFormatter.format("%s시간 %s분 %s초", timeArr[0], timeArr[1], timeArr[2]).toString();
            case 2:
                return descriptionFormatter.format("%s분 %s초", timeArr[0], timeArr[1]).toString();
            case 1:
                return descriptionFormatter.format("%s초", timeArr[0]).toString();
        }

        return "";
    }
}
