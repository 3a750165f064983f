/*
 * Turns the home-screen weather widget's lifecycle callbacks into work for WidgetWeatherManager. A
 * regular update first redraws the given widgets from the manager's last model and state, then
 * sends an update request to AppWidgetWeatherUpdateReceiver inside this package. An options change
 * sends the same kind of request, but for one widget id. Disabling resets the manager's updated
 * time, unless a WeatherClockWidgetProvider widget still exists.
 */
package net.daum.android.daum.appwidget.weather;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.daum.android.daum.util.AppWidgetUtils;
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider;

public final class AppWidgetWeatherProvider extends AppWidgetProvider {
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle widgetOptions) {
        // The getClass calls do nothing with their result; they only make a null argument fail
        // here with a NullPointerException.
        context.getClass();
        appWidgetManager.getClass();
        Intent intent = new Intent("net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE");
        intent.setComponent(new ComponentName(context, AppWidgetWeatherUpdateReceiver.class));
        // Update type 1 with the changed widget's id and transparency true marks a single-widget
        // request, unlike the one sent from onUpdate.
        intent.putExtra("appwidget.weather.update.type", 1);
        intent.putExtra("appWidgetId", i);
        intent.putExtra("appwidget.transparency", true);
        intent.setPackage(context.getPackageName());
        WidgetWeatherManager.INSTANCE.requestUpdate(context, intent);
    }

    @Override
    public final void onDisabled(Context context) {
        context.getClass();
        // The reset is skipped while any WeatherClockWidgetProvider instance remains, so that
        // widget keeps the manager's updated time.
        if (!AppWidgetUtils.hasWidget(context, WeatherClockWidgetProvider.class)) {
            WidgetWeatherManager.INSTANCE.resetUpdatedTime();
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        // Drawing from the cached model and state first fills the widgets without waiting for the
        // request below to finish.
        AppWidgetWeatherRenderer.INSTANCE.updateWidgets(context, appWidgetIds, false, true, WidgetWeatherManager.INSTANCE.getLastModel(), WidgetWeatherManager.INSTANCE.getLastState());
        Intent intent = new Intent("net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE");
        intent.setComponent(new ComponentName(context, AppWidgetWeatherUpdateReceiver.class));
        // This request carries update type 0, widget id 0 and transparency false.
        intent.putExtra("appwidget.weather.update.type", 0);
        intent.putExtra("appWidgetId", 0);
        intent.putExtra("appwidget.transparency", false);
        intent.setPackage(context.getPackageName());
        WidgetWeatherManager.INSTANCE.requestUpdate(context, intent);
    }
}
