/*
 * Builds a list of short tags naming which of four widget providers currently have instances on
 * the home screen, checking each provider with AppWidgetUtils.hasHomeScreenAppWidgets. The tags
 * always appear in the fixed order search_t, search_w, weather_t, weather_w. An absent widget adds
 * nothing, so with no widgets placed the result is an empty list rather than null.
 */
package net.daum.android.daum.appwidget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.appwidget.search.AppWidgetSearchProvider;
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherProvider;
import net.daum.android.daum.widget.SearchWidgetProvider;
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider;
import net.daum.android.framework.util.AppWidgetUtils;

public final class AppWidgetCheckUtils {

    public static List<String> getAppWidgetList(Context context) {
        List<String> keywordList = new ArrayList<>();
        // 전체검색 (커서)
        if (AppWidgetUtils.hasHomeScreenAppWidgets(context, AppWidgetSearchProvider.class)) {
            keywordList.add("search_t");
        }
        // 전체검색 (직선)
        if (AppWidgetUtils.hasHomeScreenAppWidgets(context, SearchWidgetProvider.class)) {
            keywordList.add("search_w");
        }
        // 날씨 (커서)
        if (AppWidgetUtils.hasHomeScreenAppWidgets(context, AppWidgetWeatherProvider.class)) {
            keywordList.add("weather_t");
        }
        // 날씨 (직선)
        if (AppWidgetUtils.hasHomeScreenAppWidgets(context, WeatherClockWidgetProvider.class)) {
            keywordList.add("weather_w");
        }
        return keywordList;
    }
}
