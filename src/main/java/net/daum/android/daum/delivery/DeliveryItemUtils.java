/*
 * Turns the gap between two millisecond timestamps into a short elapsed-time label built from
 * string resources.
 */
package net.daum.android.daum.delivery;

import android.content.Context;

import java.util.Calendar;

import net.daum.android.daum.R;

public final class DeliveryItemUtils {

    public static String millisecondToDate(Context context, long start, long end) {
        // Integer division truncates at each step: a 150-minute gap gives delta 150, deltaHour 2
        // and deltaDay 0.
        long delta = (end - start) / 60000;
        long deltaHour = delta / 60;
        long deltaDay = deltaHour / 24;
        String result;
        if (deltaDay > 0) {
            result = deltaDay + context.getResources().getString(R.string.delivery_day);
        } else if (deltaHour > 0) {
            // With at least one hour but under a day, a gap that crosses into another calendar day
            // is labelled as one day rather than in hours.
            if (isToday(start, end)) {
                result = deltaHour + context.getResources().getString(R.string.delivery_hour);
            } else {
                result = 1 + context.getResources().getString(R.string.delivery_day);
            }
        } else if (delta < 1) {
            result = context.getResources().getString(R.string.delivery_0_minute);
        } else {
            result = delta + context.getResources().getString(R.string.delivery_minute);
        }
        return result;
    }

    /**
     * Compares only the year and day-of-month fields, using the default time zone.
     */
    private static boolean isToday(long start, long end) {
        Calendar beginTime = Calendar.getInstance();
        beginTime.setTimeInMillis(start);

        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(end);

        return beginTime.get(Calendar.YEAR) == endTime.get(Calendar.YEAR)
                && beginTime.get(Calendar.DATE) == endTime.get(Calendar.DATE);
    }
}
