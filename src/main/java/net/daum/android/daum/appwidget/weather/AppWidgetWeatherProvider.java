package net.daum.android.daum.appwidget.weather;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider;

import unnamed.AbstractDecoder;
import unnamed.AccountLoadSuspendLambda;
import unnamed.CoroutineLauncher;
import unnamed.WeatherUpdater;
import unnamed.WeatherWidgetUpdater;
import unnamed.WidgetHelper;

public final class AppWidgetWeatherProvider extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle widgetOptions) {
        context.getClass();
        appWidgetManager.getClass();
        // Options change for one widget: update type 1, the real widget id, and transparency true.
        Intent intent = new Intent("net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE");
        intent.setComponent(new ComponentName(context, AppWidgetWeatherUpdateReceiver.class));
        intent.putExtra("appwidget.weather.update.type", 1);
        intent.putExtra("appWidgetId", i);
        intent.putExtra("appwidget.transparency", true);
        intent.setPackage(context.getPackageName());
        WeatherUpdater.INSTANCE.getClass();
        WeatherUpdater.handleUpdateIntent(context, intent);
    }

    @Override
    public final void onDisabled(Context context) {
        context.getClass();
        if (!WidgetHelper.hasWidgetProvider(context, WeatherClockWidgetProvider.class)) {
            // Runs only when no WeatherClockWidgetProvider widget remains, because that widget may
            // still need the shared state.
            CoroutineLauncher.launch$default(AbstractDecoder.createDefaultScope(), null, null, new AccountLoadSuspendLambda(2, 0, null), 3);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        WeatherUpdater weatherUpdater = WeatherUpdater.INSTANCE;
        // Redraw at once from the cached weather and status, so widgets show something before the
        // fresh update below arrives.
        WeatherWidgetUpdater.updateWidgets(context, appWidgetIds, false, true, WeatherUpdater.cachedWeather, WeatherUpdater.status);
        Intent intent = new Intent("net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE");
        intent.setComponent(new ComponentName(context, AppWidgetWeatherUpdateReceiver.class));
        // Full update request: type 0, id 0 and transparency false, unlike the per-widget options
        // path.
        intent.putExtra("appwidget.weather.update.type", 0);
        intent.putExtra("appWidgetId", 0);
        intent.putExtra("appwidget.transparency", false);
        intent.setPackage(context.getPackageName());
        WeatherUpdater.handleUpdateIntent(context, intent);
    }
}
