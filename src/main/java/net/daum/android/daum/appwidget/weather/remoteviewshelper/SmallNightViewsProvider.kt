/*
 * Fills the 4x1 night layout from a Weather. updateViews writes the current and next temperature,
 * the location, the character image and the fine-dust fields. setupPendingIntent wires three tap
 * targets: a weather web search, a location update and an emoticon update. Both methods do nothing
 * when weather is null, and both skip the interactive parts while progress is shown. Icons and
 * text switch between opaque and transparent variants through isTransparent.
 */
package net.daum.android.daum.appwidget.weather.remoteviewshelper

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import net.daum.android.daum.R
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.weather.WeatherModel.Weather

// Night Type은 Error가 없음
internal class SmallNightViewsProvider(
    widgetType: Int,
    weather: Weather
) : AbstractRemoteViewsProvider(widgetType, weather) {

    override val layoutId: Int
        get() = if (isTransparent) R.layout.view_appwidget_weather_transparency_4x1_night
            else R.layout.view_appwidget_weather_4x1_night

    override fun updateViews(context: Context, remoteViews: RemoteViews, appWidgetId: Int) {
        weather?.let { w ->
            remoteViews.setTextViewCompoundDrawables(R.id.temperature, w.getWeatherIconResource4x1(isTransparent), 0, 0, 0)
            remoteViews.setTextViewText(R.id.temperature, w.getTemperatureText(context))

            // Reading all three next values from one timestamp keeps them consistent if the clock
            // advances between calls.
            val now = System.currentTimeMillis()
            val desc = w.getNextDesc(context, now, 1)
            val iconResource = w.getNextIconResource4x1(now, 1, isTransparent)
            val temperature = w.getNextTemperature(context, now, 1)

            // The next-slot views are written only when text, icon and temperature are all
            // present; otherwise they keep whatever the layout or an earlier update left.
            if (desc.isNotEmpty() && iconResource > 0 && temperature.isNotEmpty()) {
                remoteViews.setTextViewText(R.id.temperature_next_desc, desc)
                remoteViews.setTextViewCompoundDrawables(R.id.temperature_next, iconResource, 0, 0, 0)
                remoteViews.setTextViewText(R.id.temperature_next, temperature)
            }

            remoteViews.setViewVisibility(R.id.progress, if (isProgress) View.VISIBLE else View.GONE)

            // The spinner and the location are mutually exclusive: showing progress hides the
            // location view.
            remoteViews.setViewVisibility(R.id.current_location, if (isProgress) View.GONE else View.VISIBLE)
            val currentLocation = w.regionName // 현재 위치
            // With no region name, the location view stays visible but keeps its previous icon and
            // text.
            if (!isProgress && !currentLocation.isNullOrEmpty()) {
                if (isTransparent) {
                    remoteViews.setTextViewCompoundDrawables(R.id.current_location, R.drawable.ico_appwidget_location_transparency_4x1, 0, 0, 0)
                } else {
                    remoteViews.setTextViewCompoundDrawables(R.id.current_location, R.drawable.ico_appwidget_location_4x1, 0, 0, 0)
                }
                remoteViews.setTextViewText(R.id.current_location, w.regionName)
            }

            remoteViews.setImageViewResource(R.id.weather_icon_friends, w.getFriendsResource4x1(isTransparent))

            w.getDustBundle().also {
                remoteViews.setTextViewText(R.id.dust_value, it.value)
                remoteViews.setTextViewText(R.id.dust_desc, it.desc)
                // Transparent widgets keep the layout's text color; only the opaque variant takes
                // the dust level color.
                if (!isTransparent) remoteViews.setTextColor(R.id.dust_desc, ContextCompat.getColor(context, it.color))

                remoteViews.setTextViewCompoundDrawables(R.id.dust_desc, it.drawable, 0, 0, 0)

                remoteViews.setImageViewResource(R.id.dust_icon, if (isTransparent) R.drawable.ico_dirt_white else R.drawable.ico_dirt_grey)
                remoteViews.setTextViewText(R.id.dust_text, context.resources.getString(R.string.weather_text_fine_dust))
            }
        }
    }

    override fun setupPendingIntent(context: Context, remoteViews: RemoteViews, appWidgetId: Int) {
        weather?.let {
            if (!isProgress) {
                // Activity intent that opens a web search for the weather keyword, tagged with
                // widget extras and tracking values. FLAG_ACTIVITY_NEW_TASK is needed because the
                // activity is started from outside an activity context.
                val intent = Intent().apply {
                    AppWidgetUtils.putExtraAppWidget(this)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse(getSearchWebUri(it.getSearchKeyword(), "weather"))
                    putExtra("dpath", "weather search")
                    putExtra("DA", "4WH")
                }
                // Request codes 0, 1 and 2 keep the three PendingIntents apart.
                // FLAG_UPDATE_CURRENT replaces the extras of an existing match, so the latest
                // dpath is sent.
                remoteViews.setOnClickPendingIntent(
                    R.id.search_weather,
                    PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                )
                // Tapping the location sends an update broadcast labelled as a location update.
                val locationUpdateIntent = AppWidgetUtils.newWeatherUpdateIntent(context, 1)
                    .apply {
                        AppWidgetUtils.putExtraAppWidget(this)
                        putExtra("dpath", "weather update location")
                    }
                remoteViews.setOnClickPendingIntent(
                    R.id.current_location,
                    PendingIntent.getBroadcast(context, 1, locationUpdateIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                )
                // Tapping the character sends an update broadcast labelled as an emoticon update.
                val emoticonUpdateIntent = AppWidgetUtils.newWeatherUpdateIntent(context, 2)
                    .apply {
                        AppWidgetUtils.putExtraAppWidget(this)
                        putExtra("dpath", "weather update emoticon")
                    }
                remoteViews.setOnClickPendingIntent(
                    R.id.weather_icon_friends,
                    PendingIntent.getBroadcast(context, 2, emoticonUpdateIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                )
            }
        }
    }

}
