/*
 * Widget provider that draws weather widgets in the opaque style. On each update it first draws
 * every given widget from WidgetWeatherManager's last model and state. It then asks
 * WidgetWeatherManager for a fresh update through an intent from AppWidgetUtils. All three
 * callbacks are final, so subclasses keep this behavior.
 */
package net.daum.android.daum.appwidget.weather

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.WeatherWidgetUpdatedTime
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.util.SharedPreferenceUtils

open class AppWidgetWeatherWhiteProvider : AppWidgetProvider() {

    final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?) {
        val model = WidgetWeatherManager.lastModel
        val state = WidgetWeatherManager.lastState

        AppWidgetWeatherRenderer.updateWidgets(context, appWidgetIds, false, false, model, state)

        WidgetWeatherManager.requestUpdate(context, AppWidgetUtils.buildIntent(context, 0, 0, false))
    }

    final override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        // A size change only requests an update, passing 1 and this widget's id to buildIntent;
        // nothing is redrawn here.
        WidgetWeatherManager.requestUpdate(context, AppWidgetUtils.buildIntent(context, 1, appWidgetId, false))
    }

    final override fun onDisabled(context: Context) {
        // The saved update time is reset to 0 only when no AppWidgetWeatherProvider widgets
        // remain. The save runs in a coroutine on a new MainScope.
        if (!AppWidgetUtils.hasWidget(context, AppWidgetWeatherProvider::class.java)) {
            MainScope().launch {
                SharedPreferenceUtils.saveSettings(WeatherWidgetUpdatedTime(0L))
            }
        }
    }
}
