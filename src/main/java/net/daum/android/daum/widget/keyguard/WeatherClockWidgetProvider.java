/*
 * A weather-clock widget provider that does no weather work itself. Each update path builds an
 * APPWIDGET_WEATHER_UPDATE intent aimed at AppWidgetWeatherUpdateReceiver inside this package and
 * hands it to WidgetWeatherManager.requestUpdate. onUpdate first redraws the given widgets from
 * the manager's last model and state, so they show cached data before the refresh arrives.
 * onDisabled clears the manager's updated time only when no AppWidgetWeatherProvider widget
 * remains.
 */
package net.daum.android.daum.widget.keyguard;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.daum.android.daum.appwidget.weather.AppWidgetWeatherProvider;
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherRenderer;
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherUpdateReceiver;
import net.daum.android.daum.appwidget.weather.WidgetWeatherManager;
import net.daum.android.daum.util.AppWidgetUtils;

public final class WeatherClockWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        context.getClass();
        appWidgetManager.getClass();
        // A change to a widget's options requests update type 1 for only that widget's id, with
        // transparency off.
        Intent intent = new Intent("net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE");
        intent.setComponent(new ComponentName(context, (Class<?>) AppWidgetWeatherUpdateReceiver.class));
        intent.putExtra("appwidget.weather.update.type", 1);
        intent.putExtra("appWidgetId", i);
        intent.putExtra("appwidget.transparency", false);
        intent.setPackage(context.getPackageName());
        WidgetWeatherManager.INSTANCE.requestUpdate(context, intent);
    }

    @Override
    public final void onDisabled(Context context) {
        context.getClass();
        // While another weather widget is still placed, the shared updated time is left as it is.
        if (AppWidgetUtils.hasWidget(context, AppWidgetWeatherProvider.class)) {
            return;
        }
        WidgetWeatherManager.INSTANCE.resetUpdatedTime();
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        context.getClass();
        appWidgetManager.getClass();
        // Draw from cached data first, with both boolean flags false, then request a type 0 update
        // that carries widget id 0 instead of the ids passed in.
        AppWidgetWeatherRenderer.INSTANCE.updateWidgets(context, iArr, false, false, WidgetWeatherManager.INSTANCE.getLastModel(), WidgetWeatherManager.INSTANCE.getLastState());
        Intent putExtra = new Intent("net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE").setComponent(new ComponentName(context, (Class<?>) AppWidgetWeatherUpdateReceiver.class)).putExtra("appwidget.weather.update.type", 0).putExtra("appWidgetId", 0).putExtra("appwidget.transparency", false);
        putExtra.setPackage(context.getPackageName());
        WidgetWeatherManager.INSTANCE.requestUpdate(context, putExtra);
    }
}
