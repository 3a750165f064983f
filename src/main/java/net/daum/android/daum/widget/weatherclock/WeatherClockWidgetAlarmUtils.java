/*
 * Schedules and cancels the repeating broadcasts that drive the weather clock widget: an hourly
 * data refresh and, when no weather locations are set, a 3-second clock redraw. Home-screen and
 * keyguard widgets are kept apart by request codes 1014 and 1015, so each placement owns its own
 * pair of alarms. Each register method first clears that placement's old alarms and then sets up
 * its view alarm and its data alarm again. Every cancel rebuilds the same action and request code
 * so that it matches the PendingIntent that was registered.
 */
package net.daum.android.daum.widget.weatherclock;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider;
import net.daum.android.framework.util.WidgetUtils;

public final class WeatherClockWidgetAlarmUtils {
    /**
     * 1000 * 60 * 60 = 3,600,000 ms; it is public so other widget code can reuse the refresh
     * period.
     */
    public static final int INTERVAL_DATA_UPDATE = 1000 * 60 * 60; // 1시간
    private static final int INTERVAL_VIEW_UPDATE = 3000; // 3초

    private static volatile WeatherClockWidgetAlarmUtils sInstance = null;

    /**
     * 날씨 데이터 업데이트 알람 등록
     */
    public static void registerHomeScreenAlarm(final Context context) {
        // Clearing first stops a repeated registration from stacking alarms; the data alarm is
        // only cancelled here when no widget of the provider remains.
        unregisterDataUpdateAlarm(context);
        unregisterViewUpdateHomeScreenAlarm(context);

        // 홈 화면 알람 업데이트
        registerAlarmByAppWidgetCategory(context, "net.daum.android.daum.action.WEATHER_CLOCK_UPDATE",
                1014);
    }

    /**
     * 날씨 데이터 업데이트 알람 등록
     */
    public static void registerKeyguardAlarm(final Context context) {
        unregisterDataUpdateAlarm(context);
        unregisterViewUpdateKeyGuardAlarm(context);

        // 키가드 화면 알람 업데이트
        registerAlarmByAppWidgetCategory(context, "net.daum.android.daum.action.KEYGUARD_WEATHER_CLOCK_UPDATE",
                1015);
    }

    /**
     * 위젯 카테고리(홈, 키가드)에 따른 알람 등록
     */
    private static void registerAlarmByAppWidgetCategory(final Context context, String action, int requestCode) {
        registerViewUpdateAlarm(context, action, requestCode);
        registerDataUpdateAlarm(context, requestCode);
    }

    /**
     * Both placements use the same data-update action, and only the request code (1014 or 1015)
     * keeps their two PendingIntents apart.
     */
    private static void registerDataUpdateAlarm(final Context context, int requestCode) {
        // 1시간마다 데이터 업데이트
        final AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = getPendingIntent(context, "net.daum.android.daum.widget.action.WEATHER_DATA_UPDATE", requestCode);
        // RTC does not wake the device, and the inexact variant lets the system batch deliveries;
        // the first broadcast is due at once.
        am.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis(), INTERVAL_DATA_UPDATE, pi);
    }

    /** 기본 3초마다 알람 업데이트 */
    public static void registerViewUpdateAlarm(final Context context, String action, int requestCode) {
        // The default of -1 means an unset preference registers no view alarm; only an explicit
        // count of 0 does.
        final int locationCount = SharedPreferenceUtils.getInt("setting.widget.weather.location.count", -1);
        // 위치 정보가 0개 일때만 clock update 알람 등록
        if(locationCount == 0) {
            final AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            PendingIntent pi = getPendingIntent(context, action, requestCode);
            // The first tick comes 3 s from now and then every 3 s, using exact repeating.
            am.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + INTERVAL_VIEW_UPDATE, INTERVAL_VIEW_UPDATE, pi);
        }
    }

    /**
     * 알람 해제
     */
    public static void unregisterViewUpdateHomeScreenAlarm(final Context context) {
        cancelAlarm(context, "net.daum.android.daum.action.WEATHER_CLOCK_UPDATE", 1014);
    }

    public static void unregisterViewUpdateKeyGuardAlarm(final Context context) {
        cancelAlarm(context, "net.daum.android.daum.action.KEYGUARD_WEATHER_CLOCK_UPDATE", 1015);
    }

    private static void cancelAlarm(final Context context, String action, int requestCode) {
        final AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = getPendingIntent(context, action, requestCode);
        // getBroadcast with the same action and request code yields a PendingIntent equal to the
        // registered one, so cancelling it and handing it to AlarmManager.cancel removes the
        // matching alarm.
        pi.cancel();
        am.cancel(pi);
    }

    public static void unregisterDataUpdateAlarm(final Context context) {
        // Data alarms are kept while any widget of the provider exists; once none remain, each
        // placement's alarm is cancelled behind that placement's own presence check.
        if (!isWeatherClockWidgetExist(context)) {
            if(!WidgetUtils.hasHomeScreenAppWidgets(context, WeatherClockWidgetProvider.class)) {
                cancelAlarm(context, "net.daum.android.daum.widget.action.WEATHER_DATA_UPDATE", 1014);
            }
            if(!WidgetUtils.hasKeyGuardAppWidgets(context, WeatherClockWidgetProvider.class)) {
                cancelAlarm(context, "net.daum.android.daum.widget.action.WEATHER_DATA_UPDATE", 1015);
            }
        }
    }

    private static PendingIntent getPendingIntent(final Context context, String action, int requestCode) {
        Intent i = new Intent(action);
        PendingIntent pi = PendingIntent.getBroadcast(context, requestCode, i, PendingIntent.FLAG_UPDATE_CURRENT);
        return pi;
    }

    private static boolean isWeatherClockWidgetExist(final Context context) {
        boolean isExist = false;
        if (WidgetUtils.isAppWidgetManagerAvailable(context)) {
            ComponentName cn = new ComponentName(context, WeatherClockWidgetProvider.class);
            int[] ids = WidgetUtils.getAppWidgetManager(context).getAppWidgetIds(cn);
            // An unavailable AppWidgetManager counts as no widget existing.
            isExist = ids.length > 0 ? true : false;
        }
        return isExist;
    }
}
