/*
 * Redraws every widget id in an update with new search views. The theme comes from
 * getSearchExtras(), which is null in this base class.
 */
package net.daum.android.daum.appwidget.search

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle

/**
 * Draws the search widget; a subclass picks the theme through [getSearchExtras].
 */
open class AppWidgetSearchProvider : AppWidgetProvider() {

    open fun getSearchExtras(): Bundle? = null

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            // getSearchExtras() is called again for each id, so each id gets its own views.
            appWidgetManager.updateAppWidget(appWidgetId, AppWidgetSearchRemoteViews(context, getSearchExtras()))
        }
    }
}
