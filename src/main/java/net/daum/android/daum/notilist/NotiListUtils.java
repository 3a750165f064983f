/*
 * Helpers for the notification list: opening its screen, turning a timestamp into a relative or
 * calendar date label, and choosing the instance id and page size sent with list requests. The
 * last two depend on build tier and server type; a sandbox setting can override them only outside
 * production and the real server.
 */
package net.daum.android.daum.notilist;

import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import net.daum.android.daum.BuildType;
import net.daum.android.daum.R;
import net.daum.android.daum.ServerType;
import net.daum.android.daum.home.Reentrantable;
import net.daum.android.daum.sandbox.SandboxPreferenceUtils;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.util.IntentUtils;

public class NotiListUtils {
    private static final int DEFAULT_PAGE_SIZE = 50;
    private static final String DEV_INSTANCE_ID = "a_devel";

    public static void startNotiListActivity(Context context) {
        Intent intent = new Intent("net.daum.android.daum.action.NOTI_LIST");
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // A Reentrantable context receives the intent itself instead of starting an activity;
        // otherwise the package-scoped intent with CLEAR_TOP and SINGLE_TOP reuses an existing
        // list screen rather than stacking a copy.
        if (context instanceof Reentrantable) {
            ((Reentrantable) context).onReentrant(intent);
        }  else {
            IntentUtils.startActivity(context, intent);
        }
    }

    public static String getDateString(Context context, long timestamp) {
        if (timestamp == 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - timestamp;

        long minute = diff / 60000;
        long hour = minute / 60;
        long day = hour / 24;
        long week = day / 7;

        // The buckets go from largest to smallest: a 90-minute diff gives minute 90, hour 1, day
        // 0, so the hour label with 1; a 10-day diff gives week 1 and a month-day date, with the
        // year added only if it differs from the current year.
        if (week > 0) {
            Calendar today = Calendar.getInstance();
            Calendar date = Calendar.getInstance();
            date.setTimeInMillis(timestamp);
            if (today.get(Calendar.YEAR) == date.get(Calendar.YEAR)) {
                return context.getResources().getString(R.string.delivery_date_month,
                        date.get(Calendar.MONTH) + 1,
                        date.get(Calendar.DAY_OF_MONTH));
            }

            return context.getResources().getString(R.string.delivery_date_year,
                    date.get(Calendar.YEAR),
                    date.get(Calendar.MONTH) + 1,
                    date.get(Calendar.DAY_OF_MONTH));

        } else if (day > 0) {
            return context.getResources().getString(R.string.delivery_date_day, day);
        } else if (hour > 0) {
            return context.getResources().getString(R.string.delivery_date_hour, hour);
        } else if (minute < 5) {
            // Anything under five minutes shows the now label, including a future timestamp, whose
            // negative diff makes minute negative.
            return context.getResources().getString(R.string.delivery_date_now);
        } else {
            return context.getResources().getString(R.string.delivery_date_minute, minute);
        }
    }

    public static String getInstanceId() {
        if (BuildType.Tier.isProduction() || ServerType.getInstance().isReal()) {
            return SharedPreferenceUtils.getInstanceId();
        } else {
            if (SandboxPreferenceUtils.isNotiDevInstanceId()) {
                return DEV_INSTANCE_ID;
            } else {
                return SharedPreferenceUtils.getInstanceId();
            }
        }
    }

    public static int getPageSize() {
        if (BuildType.Tier.isProduction() || ServerType.getInstance().isReal()) {
            return DEFAULT_PAGE_SIZE;
        } else {
            return SandboxPreferenceUtils.getNotiListPageSize();
        }
    }
}
