/*
 * Cancels alarms that earlier widget update schedules may have left behind. Each pair of an action
 * string and a request code identifies one broadcast PendingIntent. cancelAlarm first probes for
 * that PendingIntent with FLAG_NO_CREATE, and only when it exists does it fetch the intent, cancel
 * it and remove it from AlarmManager.
 */
package net.daum.android.daum.appwidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public final class AppWidgetLegacyUtils {

    @Deprecated private static final String ACTION_UPDATE_4X2_RECOMMEND_KEYWORD_WIDGET = "net.daum.android.daum.widget.action.VIEW_UPDATE_RECOMMEND_ISSUE";
    @Deprecated private static final String ACTION_UPDATE_4X1_HOT_ISSUE_WIDGET          = "net.daum.android.daum.widget.action.VIEW_UPDATE_HOT_ISSUE";
    @Deprecated private static final String ACTION_WEATHER_CLOCK_WIDGET_UPDATE          = "net.daum.android.daum.action.WEATHER_CLOCK_UPDATE";
    @Deprecated private static final String ACTION_WEATHER_CLOCK_KEYGUARD_WIDGET_UPDATE = "net.daum.android.daum.action.KEYGUARD_WEATHER_CLOCK_UPDATE";
    @Deprecated public static final String ACTION_WIDGET_WEATHER_DATA_UPDATE            = "net.daum.android.daum.widget.action.WEATHER_DATA_UPDATE";

    @Deprecated private static final int REQUEST_CODE_HOTISSUE_WIDGET = 1001;
    @Deprecated private static final int REQUEST_CODE_RECOMMEND_KEYWORD_WIDGET = 1002;
    /**
     * Request codes 1014 and 1015 are each paired with two different actions in
     * removeLegacyAlarms. PendingIntent matching also compares the Intent action, so each of those
     * pairs is a separate alarm.
     */
    @Deprecated private static final int REQUEST_CODE_WEATHER_CLOCK_WIDGET = 1014;
    @Deprecated private static final int REQUEST_CODE_WEATHER_CLOCK_KEYGUARD_WIDGET = 1015;

    /**
     * 남아있을 가능성이 있는 이전 버전의 알람 제거
     *
     * @param context Context
     */
    public static void removeLegacyAlarms(Context context) {
        // 핫이슈 (직선)
        cancelAlarm(context, ACTION_UPDATE_4X1_HOT_ISSUE_WIDGET, REQUEST_CODE_HOTISSUE_WIDGET);

        // 전체 검색 (직선)
        cancelAlarm(context, ACTION_UPDATE_4X2_RECOMMEND_KEYWORD_WIDGET, REQUEST_CODE_RECOMMEND_KEYWORD_WIDGET);

        // 날씨, 시계 (직선)
        cancelAlarm(context, ACTION_WEATHER_CLOCK_WIDGET_UPDATE, REQUEST_CODE_WEATHER_CLOCK_WIDGET);
        cancelAlarm(context, ACTION_WEATHER_CLOCK_KEYGUARD_WIDGET_UPDATE, REQUEST_CODE_WEATHER_CLOCK_KEYGUARD_WIDGET);

        // 날씨 (커서)
        cancelAlarm(context, ACTION_WIDGET_WEATHER_DATA_UPDATE, REQUEST_CODE_WEATHER_CLOCK_WIDGET);
        cancelAlarm(context, ACTION_WIDGET_WEATHER_DATA_UPDATE, REQUEST_CODE_WEATHER_CLOCK_KEYGUARD_WIDGET);
    }

    private static void cancelAlarm(Context context, String action, int requestCode) {
        // Returning early when nothing matches keeps getBroadcast below from creating a new
        // PendingIntent only to cancel it.
        if (!hasAlarm(context, action, requestCode)) {
            return ;
        }
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(action);
        // The same context, request code and action match the PendingIntent found by hasAlarm, and
        // FLAG_UPDATE_CURRENT returns that existing instance.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (pendingIntent != null) {
            // Cancelling the PendingIntent makes later FLAG_NO_CREATE lookups return null, and
            // alarm.cancel removes any alarm scheduled with a matching intent.
            pendingIntent.cancel();
            alarm.cancel(pendingIntent);
        }
    }

    private static boolean hasAlarm(Context context, String action, int requestCode) {
        Intent intent = new Intent(action);
        // FLAG_NO_CREATE returns null when no matching PendingIntent exists, so this checks for
        // one without creating it.
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_NO_CREATE) != null;
    }
}
