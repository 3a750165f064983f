/*
 * Builds the RemoteViews for each weather clock widget and pushes them to AppWidgetManager. The
 * render entry point loads the current weather item once and then builds a view per widget id.
 * Each build picks a layout by placement (home, full keyguard or small keyguard), draws the clock
 * digits, date and AM/PM, and draws either the weather or a sun/moon placeholder. It also wires
 * the click targets: the clock app, a search page, the configuration screen and, with 2 to 6 saved
 * locations, a next-location broadcast. One colour from preferences tints every element.
 */
package net.daum.android.daum.widget.weatherclock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Locale;

import net.daum.android.daum.EnvironmentType;
import net.daum.android.daum.R;
import net.daum.android.daum.data.weather.WeatherInfoItem;
import net.daum.android.daum.setting.SharedPreferenceUtils;
import net.daum.android.daum.widget.WidgetDataManager;
import net.daum.android.daum.widget.configure.WeatherClockWidgetConfigureActivity;
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.util.WidgetUtils;

public final class WeatherClockWidgetViewRenderer {
    /**
     * Each of the four digit views shows one character of the "hhmm" string in order: hour tens,
     * hour units, minute tens, minute units.
     */
    private static void setAppWidgetTimeTickViews(final Context context, final RemoteViews rv, int color) {
        // 시간
        final int[] timeIds = {R.id.hour1, R.id.hour2, R.id.min1, R.id.min2};
        final char[] cTime = WeatherClockWidgetUtils.getCurrentTime().toCharArray();
        int rscId;
        String sTime;
        int i;
        for(i=0; i<timeIds.length; i++) {
            sTime = String.valueOf(cTime[i]);
            rscId = WeatherClockWidgetUtils.getTimeImgRscId(sTime);
            rv.setImageViewResource(timeIds[i], rscId);
            // setColorFilter is invoked on the ImageView through RemoteViews, tinting the digit
            // drawable with the chosen colour.
            rv.setInt(timeIds[i], "setColorFilter", color);
        }

        // 월 일
        final int[] dateIds = {R.id.month, R.id.date, R.id.day_of_week};
        final String[] sDate = {WeatherClockWidgetUtils.getCurrentMonth(), WeatherClockWidgetUtils.getCurrentDate(), WeatherClockWidgetUtils.getCurrentDayOfWeek()};
        for(i=0; i<dateIds.length; i++) {
            rv.setTextViewText(dateIds[i], sDate[i]);
            rv.setInt(dateIds[i], "setTextColor", color);
        }

        final Resources res = context.getResources();
        rv.setImageViewResource(R.id.time_colon, R.drawable.ic_widget_time_colon);
        rv.setInt(R.id.time_colon, "setColorFilter", color);
        rv.setInt(R.id.ampm, "setTextColor", color);
        // Calendar.AM is 0, so 0 shows the AM string and any other value shows PM.
        if(Calendar.getInstance().get(Calendar.AM_PM) == 0) {
            rv.setTextViewText(R.id.ampm, res.getText(R.string.am));
        } else {
            rv.setTextViewText(R.id.ampm, res.getText(R.string.pm));
        }
    }

    private static void setAppWidgetWeatherViews(final RemoteViews rv, int color, WeatherInfoItem weatherItem) {
        rv.setImageViewResource(R.id.widget_bg_temperature, R.drawable.ic_widget_bg_temperature);
        rv.setInt(R.id.widget_bg_temperature, "setColorFilter", color);
        boolean hasWeather = true;
        if(weatherItem == null) {
            hasWeather = false;
        }
        // With no weather data, the progress indicator and a placeholder icon stay visible until a
        // later render has an item.
        if(!hasWeather) {
            rv.setViewVisibility(R.id.default_icon, View.VISIBLE);
            rv.setViewVisibility(android.R.id.progress, View.VISIBLE);
            rv.setViewVisibility(R.id.weather_content, View.GONE);

            int hours = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            int rscId = R.drawable.ic_widget_moon;
            // The sun shows from 06:00 to 18:59 on the 24-hour clock and the moon otherwise; e.g.
            // hour 19 gives the moon.
            if(hours >= 6 && hours < 19) {
                rscId = R.drawable.ic_widget_sun;
            }
            rv.setImageViewResource(R.id.default_icon, rscId);
            rv.setInt(R.id.default_icon, "setColorFilter", color);
        } else {
            rv.setViewVisibility(R.id.default_icon, View.GONE);
            rv.setViewVisibility(android.R.id.progress, View.GONE);
            rv.setViewVisibility(R.id.weather_content, View.VISIBLE);

            rv.setTextViewText(R.id.location, weatherItem.getLocation());
            rv.setInt(R.id.location, "setTextColor", color);
            rv.setImageViewResource(R.id.temperature_c, R.drawable.ic_widget_temperature_c);
            rv.setInt(R.id.temperature_c, "setColorFilter", color);

            int t = weatherItem.getTemperature();
            // The minus sign is a separate text view, and the digits below are drawn from the
            // absolute value.
            if(t < 0) {
                rv.setViewVisibility(R.id.minus_temperature, View.VISIBLE);
                rv.setTextViewText(R.id.minus_temperature, "-");
                rv.setInt(R.id.minus_temperature, "setTextColor", color);
            } else {
                rv.setViewVisibility(R.id.minus_temperature, View.GONE);
            }

            // Zero-padding to two digits makes sure both indexes exist: -7 becomes "07" and 23
            // stays "23".
            String sT = String.format("%02d", Math.abs(t));
            char[] cT = sT.toCharArray();
            // A leading zero hides the tens view: "07" draws only 7 in temperature2, while "23"
            // draws 2 and 3.
            if("0".equals(String.valueOf(cT[0]))) {
                rv.setViewVisibility(R.id.temperature1, View.GONE);
                rv.setImageViewResource(R.id.temperature2, WeatherClockWidgetUtils.getTemperatureImgRscId(String.valueOf(cT[1])));
                rv.setInt(R.id.temperature2, "setColorFilter", color);
            } else {
                rv.setViewVisibility(R.id.temperature1, View.VISIBLE);
                final int[] partIds = {R.id.temperature1, R.id.temperature2};
                String sEachT;
                int rscId;
                for (int i = 0; i < partIds.length; i++) {
                    sEachT = String.valueOf(cT[i]);
                    rscId = WeatherClockWidgetUtils.getTemperatureImgRscId(sEachT);
                    rv.setImageViewResource(partIds[i], rscId);
                    rv.setInt(partIds[i], "setColorFilter", color);
                }
            }

            rv.setImageViewResource(android.R.id.icon, WeatherClockWidgetUtils.getWeatherIconRscId(weatherItem.getIconId()));
        }
    }

    /**
     * build daumapps web intent
     */
    private static PendingIntent getPendingIntent(final Context context, int requestCode, String uri, String widgetName, String dpath, String category) {
        // The daumapps URI becomes the intent data and the rest travel as extras. With
        // FLAG_UPDATE_CURRENT, a later call with the same request code and an equal intent
        // replaces the extras of the earlier PendingIntent.
        final Intent clickIntent = new Intent();
        clickIntent.putExtra("dpath", dpath);
        clickIntent.setData(Uri.parse(uri));
        clickIntent.putExtra("net.daum.android.daum.parent", "widget");
        clickIntent.putExtra("widget_service_name", widgetName);
        clickIntent.putExtra("widget_category_name", category);
        clickIntent.putExtra("DA", "4WH");
        return PendingIntent.getActivity(context, requestCode, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void renderClockWeatherAppWidgetView(final Context context, int[] appWidgetIds, boolean isHomeScreen) {
        if (WidgetUtils.isAppWidgetManagerAvailable(context)) {
            final AppWidgetManager awm = WidgetUtils.getAppWidgetManager(context);
            // A null array means render every widget bound to the provider; home and keyguard
            // widgets share that one provider class.
            if(appWidgetIds == null) {
                ComponentName cn = new ComponentName(context, WeatherClockWidgetProvider.class);
                appWidgetIds = awm.getAppWidgetIds(cn);
            }

            // Widget ID가 존재 할 경우에만 위젯 View를 만든다.
            if (appWidgetIds != null) {
                // The item is fetched once so every widget in this pass shows the same weather; it
                // may be null before any data is loaded.
                final WeatherInfoItem item = WidgetDataManager.getInstance().getWeatherWidetDataLoader().getWeatherInfoItem();
                for (int appWidgetId : appWidgetIds) {
                    // A view is built for every widget, but only widgets on the requested surface
                    // are updated below.
                    final RemoteViews rv = createClockWeatherAppWidgetView(context, appWidgetId, item);

                    if(isHomeScreen) {
                        if (!WidgetUtils.isKeyguard(context, appWidgetId)) {
                            awm.updateAppWidget(appWidgetId, rv);
                        }
                    } else {
                        if (WidgetUtils.isKeyguard(context, appWidgetId)) {
                            awm.updateAppWidget(appWidgetId, rv);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a fully bound view for one widget id. Keyguard placement decides the layout, the
     * colour key, the widget name and the request code (1015 for keyguard, 1014 for home), so home
     * and keyguard click intents with otherwise equal intents stay separate.
     */
    private static RemoteViews createClockWeatherAppWidgetView(final Context context, int appWidgetId, WeatherInfoItem weatherItem) {
        // 위젯 위치(홈, 키가드)에 따른 레이아웃 선택
        int resId = R.layout.widget_weather_clock;
        final boolean isKeyguard = WidgetUtils.isKeyguard(context, appWidgetId);
        if(isKeyguard) {
            boolean isFullScreen = WidgetUtils.isFullScreenKeyguard(context, appWidgetId);
            if (isFullScreen) {
                resId = R.layout.widget_weather_clock_keyguard;
            } else {
                resId = R.layout.widget_weather_clock_small_keyguard;
            }
        }

        final RemoteViews rv = new RemoteViews(context.getPackageName(), resId);
        // The clock area becomes clickable only when one of the listed clock activities is
        // installed.
        Intent intent = getAlarmPackage(context);
        if(intent != null) {
            PendingIntent pi = PendingIntent.getActivity(context, 0,
                    intent, 0);
            rv.setOnClickPendingIntent(R.id.widget_clock, pi);
        }

        final int color = WeatherClockWidgetUtils.getAppWidgetColor(isKeyguard);
        setAppWidgetTimeTickViews(context, rv, color);
        setAppWidgetWeatherViews(rv, color, weatherItem);

        final boolean isNavigate = showLocationNavigate();

        // 위젯 이름
        final String widgetName = isKeyguard ? "lock_weather4x1" : "weather4x1";
        // 요청코드
        final int requestCode = isKeyguard ? 1015 : 1014;

        // An empty location query sends the tap to the plain search screen instead of a weather
        // search.
        final String searchUri = getSearchWebUri(WidgetDataManager.getInstance().getWeatherWidetDataLoader().getLocationQuery());
        final String dpath = "weather";
        rv.setOnClickPendingIntent(R.id.weather, getPendingIntent(context, requestCode, searchUri, widgetName, dpath, "contents"));
        rv.setInt(R.id.settings, "setColorFilter", color);
        // Opens the configuration activity in edit mode with this widget's id, type and current
        // colour, so the screen can start from the present settings.
        Intent configIntent = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE);
        configIntent.setClass(context, WeatherClockWidgetConfigureActivity.class);
        configIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        configIntent.putExtra("widgetType", widgetName);
        configIntent.putExtra("widgetColor", color);
        configIntent.putExtra("widgetEdit", true);
        PendingIntent pi = PendingIntent.getActivity(context, requestCode, configIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        rv.setOnClickPendingIntent(R.id.settings, pi);

        if(isNavigate) {
            // The broadcast carries the widget id and whether it is a home widget, so the receiver
            // can redraw the right widget.
            Intent nextIntent = new Intent("net.daum.android.daum.widget.action.NEXT_LOCATION_WEATHER");
            nextIntent.putExtra("appwidgetId", appWidgetId);
            nextIntent.putExtra("isHomeAppWidget", !isKeyguard); // provider 구분용
            pi = PendingIntent.getBroadcast(context, requestCode, nextIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            rv.setOnClickPendingIntent(R.id.next_location, pi);
            rv.setViewVisibility(R.id.next_location, View.VISIBLE);
            rv.setInt(R.id.next_location, "setColorFilter", color);
        } else {
            rv.setViewVisibility(R.id.next_location, View.GONE);
        }

        return rv;
    }

    /**
     * The count defaults to 0 when unset; only counts 2 through 6 show the button, e.g. 3 shows
     * it, while 1 or 7 hides it.
     */
    private static boolean showLocationNavigate() {
        int locationCount = SharedPreferenceUtils.getInt("setting.widget.weather.location.count", 0);
        return locationCount > 1 && locationCount <= 6;
    }

    /**
     * build serach daumapps uri
     */
    private static String getSearchWebUri(String query) {
        String uri;
        final String host = "daumapps://";
        if(TextUtils.isEmpty(query)) {
            uri = host + "search";
        } else {
            uri = host + "web?url=" + buildSearchUrl(query, "weather");
        }
        return uri;
    }
    /**
     * 검색 url 생성
     */
    private static String buildSearchUrl(String query, String category) {
        String url = null;
        final String searchHost = EnvironmentType.getInstance().getSearchHost();
        // The query is inserted as is. The whole URL, query included, is then percent-encoded once
        // so it travels as a single url parameter value.
        String searchUrl = String.format(Locale.KOREA, "http://%s/search?w=tot&f=androidapp&nil_app=daumwidget&nil_widget=%s&q=%s&enc_all=utf8", searchHost, category, query);
        try {
            // Every Java platform must support UTF-8; the method returns null only if this encode
            // throws.
            url = URLEncoder.encode(searchUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.error(null, e);
        }
        return url;
    }

    /**
     * Builds a launcher intent for the device's clock app by probing a fixed table of package and
     * activity pairs.
     */
    private static Intent getAlarmPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);

        String[][] imps = { { "Standard Alarm", "com.android.alarmclock",
                "com.android.alarmclock.AlarmClock" },
                { "HTC Alarm ClockDT", "com.htc.android.worldclock",
                        "com.htc.android.worldclock.WorldClockTabControl" },
                { "Standard Alarm ClockDT", "com.android.deskclock",
                        "com.android.deskclock.AlarmClock" },
                { "Froyo Nexus Alarm ClockDT", "com.google.android.deskclock",
                        "com.android.deskclock.DeskClock" },
                { "Moto Blur Alarm ClockDT", "com.motorola.blur.alarmclock",
                        "com.motorola.blur.alarmclock.AlarmClock" },
                { "Samsung Galaxy Clock", "com.sec.android.app.clockpackage",
                        "com.sec.android.app.clockpackage.ClockPackage" },
                { "LG optimus", "com.lge.clock",
                        "com.lge.clock.AlarmClockActivity" },
                { "LG optimus", "com.lge.clock",
                        "com.lge.clock.DefaultAlarmClockActivity" },
                { "LG Vega", "com.android.deskclock",
                        "com.android.deskclock.AlarmClock" } };

        // trial & error
        boolean bFoundClockImp = false;
        // The loop does not stop at a match: each installed entry overwrites the component, so the
        // last installed match in the table wins.
        for (int i = 0; i < imps.length; i++) {
            String pName = imps[i][1];
            String aName = imps[i][2];

            try {
                ComponentName cn = new ComponentName(pName, aName);
                // getActivityInfo throws NameNotFoundException when the activity is not installed;
                // that exception and any other one simply skip the entry.
                packageManager.getActivityInfo(cn, PackageManager.GET_META_DATA);
                intent.setComponent(cn);
                bFoundClockImp = true;
            } catch (PackageManager.NameNotFoundException e) {
            } catch (Exception e) {
            }
        }
        // Returning null tells the caller to leave the clock area without a click action.
        if (!bFoundClockImp) {
            return null;
        }

        return intent;
    }
}
