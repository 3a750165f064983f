/*
 * Builds the 4x2 error state of the weather widget. The base class gets no weather, the layout
 * depends on transparency, and the only content is a progress spinner and a tap target that asks
 * for a weather update.
 */
package net.daum.android.daum.appwidget.weather.remoteviewshelper

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.LayoutRes

import net.daum.android.daum.R
import net.daum.android.daum.util.AppWidgetUtils

internal class BigErrorViewsProvider(
    widgetType: Int
) : AbstractRemoteViewsProvider(widgetType, null) {

    override val layoutId: Int
        @LayoutRes
        get() = if (isTransparent) R.layout.view_appwidget_weather_transparency_4x2_error
            else R.layout.view_appwidget_weather_4x2_error

    override fun updateViews(context: Context, remoteViews: RemoteViews, appWidgetId: Int) {
        remoteViews.setViewVisibility(R.id.progress, if (isProgress) View.VISIBLE else View.GONE)
    }

    override fun setupPendingIntent(context: Context, remoteViews: RemoteViews, appWidgetId: Int) {
        // No click handler is attached while progress is shown.
        if (!isProgress) {
            val emoticonUpdateIntent = AppWidgetUtils.newWeatherUpdateIntent(context, 2)
            // With request code 2 and FLAG_UPDATE_CURRENT, an existing PendingIntent for the same
            // intent and code is reused and its extras are replaced.
            remoteViews.setOnClickPendingIntent(R.id.weather_icon_friends,
                PendingIntent.getBroadcast(context, 2, emoticonUpdateIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }
    }

}
