package net.daum.android.daum.util

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import net.daum.android.daum.appwidget.weather.AppWidgetWeatherUpdateReceiver

/**
 * App widget helpers of the app: whether widgets of a provider are placed, and the mark that an
 * intent was started from an app widget ("net.daum.android.daum.parent" = "appwidget", as the
 * widgets' click intents set it). The manager lookups are those of the framework's AppWidgetUtils.
 */
object AppWidgetUtils {
    private const val EXTRA_PARENT = "net.daum.android.daum.parent"
    private const val PARENT_APPWIDGET = "appwidget"

    @JvmStatic
    fun getAppWidgetManager(context: Context): AppWidgetManager? =
        net.daum.android.framework.util.AppWidgetUtils.getAppWidgetManager(context)

    @JvmStatic
    fun isAvailable(context: Context): Boolean =
        net.daum.android.framework.util.AppWidgetUtils.isAppWidgetManagerAvailable(context)

    @JvmStatic
    fun hasHomeScreenAppWidgets(context: Context, widgetProvider: Class<*>): Boolean =
        net.daum.android.framework.util.AppWidgetUtils.hasHomeScreenAppWidgets(context, widgetProvider)

    /**
     * True when a widget of the provider is on the home screen: the same check that
     * AppWidgetCheckUtils makes for the same list of widgets.
     */
    @JvmStatic
    fun isAppWidgetAdded(context: Context, widgetProvider: Class<*>): Boolean =
        hasHomeScreenAppWidgets(context, widgetProvider)

    /**
     * True when at least one widget of the provider is placed, on the home screen or the keyguard.
     */
    @JvmStatic
    fun hasWidget(context: Context, widgetProvider: Class<*>): Boolean {
        val manager = getAppWidgetManager(context) ?: return false
        return manager.getAppWidgetIds(ComponentName(context, widgetProvider))?.isNotEmpty() == true
    }

    /**
     * The weather widgets' update request, as the providers build it: [type] 0 = update if due, 1 = one widget
     * ([appWidgetId]) redrawn, 3 = refresh asked by the user; addressed to the app's own update receiver.
     */
    @JvmStatic
    fun buildIntent(context: Context, type: Int, appWidgetId: Int, transparency: Boolean): Intent =
        Intent(AppWidgetWeatherUpdateReceiver.ACTION_APPWIDGET_WEATHER_UPDATE)
            .setComponent(ComponentName(context, AppWidgetWeatherUpdateReceiver::class.java))
            .putExtra("appwidget.weather.update.type", type)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            .putExtra("appwidget.transparency", transparency)
            .setPackage(context.packageName)

    @JvmStatic
    fun fromAppWidget(intent: Intent?): Boolean =
        PARENT_APPWIDGET == intent?.getStringExtra(EXTRA_PARENT)

    @JvmStatic
    fun putExtraAppWidget(intent: Intent) {
        intent.putExtra(EXTRA_PARENT, PARENT_APPWIDGET)
    }
}
