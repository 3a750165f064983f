/*
 * Helpers for the weather clock widget map digit strings and weather icon codes to drawable
 * resources, and format parts of the current date and time for display. They also read the widget
 * colour preference and restart the update service when widgets exist but the service is not
 * running. The methods are static and share no state. Each time helper reads the clock again, so
 * one redraw that calls several of them can in principle straddle a minute boundary.
 */
package net.daum.android.daum.widget.weatherclock;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.daum.android.daum.R;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.widget.keyguard.WeatherClockDaumAppWidgetService;
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.NumberUtils;
import net.daum.android.framework.util.WidgetUtils;

public final class WeatherClockWidgetUtils {
    /**
     * 온도 이미지 resource id
     */
    public static int getTemperatureImgRscId(final String number) {
        // A non-numeric string falls back to 0. The result indexes a 10-entry table, so only
        // single digits 0 to 9 are valid, and anything else throws ArrayIndexOutOfBoundsException.
        int result = NumberUtils.toInt(number, 0);
        final int[] temperature= {R.drawable.ic_widget_temperature_0, R.drawable.ic_widget_temperature_1,
                R.drawable.ic_widget_temperature_2, R.drawable.ic_widget_temperature_3,
                R.drawable.ic_widget_temperature_4, R.drawable.ic_widget_temperature_5,
                R.drawable.ic_widget_temperature_6, R.drawable.ic_widget_temperature_7,
                R.drawable.ic_widget_temperature_8, R.drawable.ic_widget_temperature_9};
        return temperature[result];
    }

    /**
     * 시간 이미지 resource id
     */
    public static int getTimeImgRscId(final String number) {
        // This is the same digit lookup as the temperature images, but it uses the clock digit
        // drawables.
        int result = NumberUtils.toInt(number, 0);
        final int[] time= {R.drawable.ic_widget_time_0, R.drawable.ic_widget_time_1,
                R.drawable.ic_widget_time_2, R.drawable.ic_widget_time_3,
                R.drawable.ic_widget_time_4, R.drawable.ic_widget_time_5,
                R.drawable.ic_widget_time_6, R.drawable.ic_widget_time_7,
                R.drawable.ic_widget_time_8, R.drawable.ic_widget_time_9};
        return time[result];
    }
    /**
     * 현재 월 구하기
     */
    public static String getCurrentMonth() {
        // The pattern "MM/" gives the zero-padded month with a trailing slash, e.g. "03/", so
        // month and day read "03/07," when shown side by side.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/");
        return sdf.format(new Date());
    }
    /**
     * 현재 일 구하기
     */
    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd,");
        return sdf.format(new Date());
    }
    /**
     * 현재 요일 구하기
     */
    public static String getCurrentDayOfWeek() {
        // The leading space and the English locale give a day name such as " Tue", whatever the
        // device language.
        SimpleDateFormat sdf = new SimpleDateFormat(" E", Locale.ENGLISH);
        return sdf.format(new Date());
    }
    /**
     * 현재 시간 구하기
     */
    public static String getCurrentTime() {
        // Hours are 12-hour and zero-padded, followed by minutes with no separator: 14:05 becomes
        // "0205", four characters with one per digit view.
        SimpleDateFormat sdf = new SimpleDateFormat("hhmm");
        return sdf.format(new Date());
    }

    /**
     * 날씨 아이콘 resource id
     */
    public static int getWeatherIconRscId(int iconId) {
        final int[] icons = new int[] {
                R.drawable.ic_widget_weather_01, R.drawable.ic_widget_weather_02, R.drawable.ic_widget_weather_03,
                R.drawable.ic_widget_weather_04, R.drawable.ic_widget_weather_04, R.drawable.ic_widget_weather_05,
                R.drawable.ic_widget_weather_05, R.drawable.ic_widget_weather_06, R.drawable.ic_widget_weather_07,
                R.drawable.ic_widget_weather_08, R.drawable.ic_widget_weather_09, R.drawable.ic_widget_weather_10,
                R.drawable.ic_widget_weather_11, R.drawable.ic_widget_weather_12, R.drawable.ic_widget_weather_13,
        };
        // This fallback icon is kept for negative codes and for codes past the end of the table.
        int iconResId = R.drawable.ic_widget_weather_03;
        if(iconId >= 0) {
            try {
                // Codes 0 and 1 both map to the first entry, and the others shift down by one.
                // E.g. code 5 → index 4 → ic_widget_weather_04; code 16 → index 15 is out of
                // bounds, so the exception is logged and the fallback returned.
                iconResId = icons[iconId > 0 ? iconId - 1 : iconId];
            } catch (IndexOutOfBoundsException e) {
                LogUtils.error(null, e);
            }
        }
        return iconResId;
    }

    public static void restoreWetherClockServiceWhenForceStop(Context context) {
        boolean isHomeScreenWidgetAdded = WidgetUtils.hasHomeScreenAppWidgets(context, WeatherClockWidgetProvider.class);
        boolean isLockScreenWidgetAdded = WidgetUtils.hasKeyGuardAppWidgets(context, WeatherClockWidgetProvider.class);

        if(isHomeScreenWidgetAdded || isLockScreenWidgetAdded) {
            // 시간 갱신
            // 날씨 업데이트 서비스 resatart.
            ActivityManager manager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            // If the update service is already running, nothing is started; Integer.MAX_VALUE lets
            // every running service be listed.
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (service != null && service.service != null && WeatherClockDaumAppWidgetService.class.getName().equals(service.service.getClassName())) {
                    return;
                }
            }
            
            Intent startServiceIntent;
            // The service is started once per placement that has widgets, so it may be started
            // twice, each time with that placement's update action.
            if(isHomeScreenWidgetAdded) {
                startServiceIntent = new Intent(context, WeatherClockDaumAppWidgetService.class);
                startServiceIntent.setAction("net.daum.android.daum.action.WEATHER_CLOCK_UPDATE");
                context.startService(startServiceIntent);
            }
            
            if(isLockScreenWidgetAdded) {
                startServiceIntent = new Intent(context, WeatherClockDaumAppWidgetService.class);
                startServiceIntent.setAction("net.daum.android.daum.action.KEYGUARD_WEATHER_CLOCK_UPDATE");
                context.startService(startServiceIntent);
            }
        }
    }

    public static int getAppWidgetColor(final boolean isKeyguard) {
        // The keys match the widget names used elsewhere. The value is -1 when unset, which as an
        // ARGB int is 0xFFFFFFFF, opaque white.
        return SharedPreferenceUtils.getInt(isKeyguard ? "lock_weather4x1" : "weather4x1", -1);
    }
}
