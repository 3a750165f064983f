package net.daum.android.daum.appwidget.weather

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the weather widgets' update requests (the providers', the refresh and retry taps) and hands
 * them to [WidgetWeatherManager].
 */
class AppWidgetWeatherUpdateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        WidgetWeatherManager.requestUpdate(context, intent)
    }

    companion object {
        const val ACTION_APPWIDGET_WEATHER_UPDATE = "net.daum.android.daum.action.APPWIDGET_WEATHER_UPDATE"
    }
}
