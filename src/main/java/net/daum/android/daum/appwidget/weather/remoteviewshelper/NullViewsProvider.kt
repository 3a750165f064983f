/*
 * Fallback provider returned when a widget type has neither size bit set; it reports layout id 0
 * and leaves the RemoteViews untouched.
 */
package net.daum.android.daum.appwidget.weather.remoteviewshelper

import android.content.Context
import android.widget.RemoteViews

internal class NullViewsProvider : AbstractRemoteViewsProvider(0, null) {
    override val layoutId = 0
    override fun updateViews(context: Context, remoteViews: RemoteViews, appWidgetId: Int) {}
    override fun setupPendingIntent(context: Context, remoteViews: RemoteViews, appWidgetId: Int) {}
}
