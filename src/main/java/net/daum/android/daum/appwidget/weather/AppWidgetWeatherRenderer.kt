/*
 * Draws the weather widgets from a weather model and a load state. updateAllWidgets gets the ids
 * of the lock-screen clock widgets and of the weather widgets and updates each, the first group
 * opaque and the second transparent. For each widget, updateWidget reads the size options and sets
 * bits in a WidgetType. It then picks a big, small or error views provider for two layouts and
 * sends them as one RemoteViews. Nothing happens when AppWidgetUtils reports widgets unavailable
 * or returns no manager.
 */
package net.daum.android.daum.appwidget.weather

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.text.TextUtils
import android.widget.RemoteViews
import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.remoteviewshelper.BigViewsProvider
import net.daum.android.daum.appwidget.weather.remoteviewshelper.ErrorViewsProvider
import net.daum.android.daum.appwidget.weather.remoteviewshelper.SmallViewsProvider
import net.daum.android.daum.core.network.model.weather.WeatherApiModel
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.widget.keyguard.WeatherClockWidgetProvider

object AppWidgetWeatherRenderer {

    fun updateAllWidgets(context: Context, isLoading: Boolean, model: WeatherApiModel?, state: WidgetWeatherManager.State) {
        if (!AppWidgetUtils.isAvailable(context))
            return

        AppWidgetUtils.getAppWidgetManager(context)?.let { manager ->
            // Widget for KeyguardLocker
            val clockWidgetIds = manager.getAppWidgetIds(ComponentName(context, WeatherClockWidgetProvider::class.java))
            updateWidgets(context, clockWidgetIds, isLoading, false, model, state)

            // Weather widget
            val daumWidgetIds = manager.getAppWidgetIds(ComponentName(context, AppWidgetWeatherProvider::class.java))
            // Weather widgets are drawn with the transparency flag; the clock widgets are drawn
            // without it.
            updateWidgets(context, daumWidgetIds, isLoading, true, model, state)
        }
    }

    fun updateWidgets(context: Context, appWidgetIds: IntArray?, isLoading: Boolean, isTransparency: Boolean, model: WeatherApiModel?, state: WidgetWeatherManager.State) {
        if (appWidgetIds == null || appWidgetIds.isEmpty()) return
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetId, isLoading, isTransparency, model, state)
        }
    }

    fun updateWidget(context: Context, appWidgetId: Int, isLoading: Boolean, isTransparency: Boolean, model: WeatherApiModel?, state: WidgetWeatherManager.State) {
        // The check is repeated here because this method is public and can be reached without
        // going through updateAllWidgets.
        if (!AppWidgetUtils.isAvailable(context))
            return

        AppWidgetUtils.getAppWidgetManager(context)?.let { manager ->
            val appWidgetOptions = manager.getAppWidgetOptions(appWidgetId)
            val type = WidgetType.Builder().run {
                if (isLoading)
                    flags = flags or WidgetType.FLAG_LOADING
                if (isTransparency)
                    flags = flags or WidgetType.FLAG_TRANSPARENCY

                // getInt returns 0 when a key is missing. A height of 0 leaves the widget
                // collapsed and landscape.
                val minHeight = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                val maxHeight = appWidgetOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
                // option heights are in dp, so the dimensions are converted from px
                val minPortraitHeight = (context.resources.getDimension(R.dimen.appwidget_weather_4x2_height_land) / context.resources.displayMetrics.density).toInt()
                val maxPortraitHeight = (context.resources.getDimension(R.dimen.appwidget_weather_4x2_height) / context.resources.displayMetrics.density).toInt()

                // Example: with the landscape 4x2 height at 110dp and the portrait one at 180dp,
                // options of min 100 and max 200 clear EXPANDED and set PORTRAIT.
                flags = if (minHeight < minPortraitHeight)
                    flags and WidgetType.FLAG_EXPANDED.inv() // small
                else
                    flags or WidgetType.FLAG_EXPANDED // big
                flags = if (maxHeight < maxPortraitHeight)
                    flags and WidgetType.FLAG_PORTRAIT.inv() // land
                else
                    flags or WidgetType.FLAG_PORTRAIT // portrait

                // A missing forecast, an empty temperature or an empty icon code sets the error
                // bit. That bit later forces error views even when a model exists.
                if (model?.shortTermForecast == null
                        || TextUtils.isEmpty(model.shortTermForecast?.temperature)
                        || TextUtils.isEmpty(model.shortTermForecast?.weatherIconCode))
                    flags = flags or WidgetType.FLAG_ERROR

                build()
            }
            // The first boolean comes from the expanded bit and the second from the portrait bit;
            // each one picks the size of one provider. With a usable model, true gives
            // BigViewsProvider and false gives SmallViewsProvider. Otherwise both are
            // ErrorViewsProvider, told the size and whether the state is NO_REGION. zipWithNext on
            // this two-element list yields exactly one pair, so first() always finds an element.
            // The first provider is built with true and goes in the constructor's landscape slot.
            // The second is built with false and goes in the portrait slot.
            listOf(
                (type.flags and WidgetType.FLAG_EXPANDED) == WidgetType.FLAG_EXPANDED,
                (type.flags and WidgetType.FLAG_PORTRAIT) == WidgetType.FLAG_PORTRAIT)
                .map { isLarge ->
                    if (model != null && (type.flags and WidgetType.FLAG_ERROR) != WidgetType.FLAG_ERROR)
                        // The same WidgetType is passed to every provider; only the boolean
                        // decides between big and small.
                        if (isLarge) BigViewsProvider(type, model) else SmallViewsProvider(type, model)
                    else
                        ErrorViewsProvider(type, isLarge, state == WidgetWeatherManager.State.NO_REGION)
                }
                .zipWithNext()
                .first()
                .let { (portrait, land) ->
                    manager.updateAppWidget(
                        appWidgetId,
                        RemoteViews(
                            portrait.createRemoteViews(context, appWidgetId, true),
                            land.createRemoteViews(context, appWidgetId, false)
                        )
                    )
                }
        }
    }
}
