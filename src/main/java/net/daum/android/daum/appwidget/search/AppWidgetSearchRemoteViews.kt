/*
 * Builds the search home-screen widget. The layout comes from the theme named in the widget
 * options. Each widget button gets a deep link into the app as a click PendingIntent.
 */
package net.daum.android.daum.appwidget.search

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import net.daum.android.daum.R

class AppWidgetSearchRemoteViews(
    val context: Context,
    options: Bundle?
) : RemoteViews(context.packageName, findTheme(options).layoutId) {
    companion object {
        /**
         * The option must match an enum name exactly; null options, a missing key or an unknown
         * name all fall back to Dark.
         */
        private fun findTheme(options: Bundle?): SearchThemes {
            val theme = options?.getString("appwidget_search_theme")
            return SearchThemes.entries.firstOrNull { it.name == theme } ?: SearchThemes.Dark
        }
    }

    init {
        setClickIntent(
            DeepLinkIntents.create(Uri.parse("daumapps://open"), "search logo"),
            R.id.appwidget_search_logo
        )
        setClickIntent(
            DeepLinkIntents.create(Uri.parse("daumapps://search"), "search text", daFlag = 0x41200000),
            R.id.appwidget_search_bar
        )
        setClickIntent(
            DeepLinkIntents.create(Uri.parse("daumapps://voiceSearch?type=total"), "search voice", da = "4SF"),
            R.id.appwidget_search_voice
        )
        setClickIntent(
            DeepLinkIntents.create(Uri.parse("daumapps://musicSearch"), "search music", da = "4SG"),
            R.id.appwidget_search_music
        )
        setClickIntent(
            DeepLinkIntents.create(Uri.parse("daumapps://flowerSearch"), "search flower", da = "4SW"),
            R.id.appwidget_search_flower
        )
        setClickIntent(
            DeepLinkIntents.create(Uri.parse("daumapps://codeSearch"), "search code"),
            R.id.appwidget_search_code
        )
    }

    fun setClickIntent(intent: Intent, id: Int) {
        // Every button shares request code 1010. The PendingIntents stay distinct only because
        // each deep link has a different data URI, and extras do not count toward matching.
        val requestCode = 1010
        // FLAG_UPDATE_CURRENT refreshes extras on a matching PendingIntent. FLAG_IMMUTABLE stops
        // the widget host from filling in the intent.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags)
        setOnClickPendingIntent(id, pendingIntent)
    }
}
