/*
 * Fills the smaller 4x1 weather widget using only the inherited shared weather binding and click
 * intents. Unlike the 4x2 provider, it adds no per-hour forecast slots.
 */
package net.daum.android.daum.appwidget.weather.remoteviewshelper

import android.content.Context
import android.widget.RemoteViews
import net.daum.android.daum.R
import net.daum.android.daum.appwidget.weather.WidgetType
import net.daum.android.daum.core.network.model.weather.WeatherApiModel

class SmallViewsProvider(
    type: WidgetType,
    weather: WeatherApiModel,
) : AbstractRemoteViewsProvider(type, weather) {

    override val layoutIds: Pair<Int, Int>
        get() = R.layout.view_appwidget_weather_4x1_land to R.layout.view_appwidget_weather_4x1

    override fun bindExtraViews(context: Context, views: RemoteViews) {
        bindClickIntents(context, views)
    }

    override fun bindBaseViews(context: Context, views: RemoteViews) {
        bindWeatherData(context, views)
    }
}
