/*
 * Sets up the look and click targets of a search bar shown both as a home-screen widget and as a
 * notification's simple search view. setupSearchViews paints the background and text color for the
 * transparent or opaque style. It then wires the logo, text, voice, music, flower and code
 * buttons, each to a PendingIntent that opens a daumapps deep link carrying a dpath label, and for
 * some buttons a DA or daFlag extra. updateWidget runs that setup on a landscape layout and a
 * default layout and pushes both as one RemoteViews; updateWidgets repeats this for each id.
 */
package net.daum.android.daum.appwidget.search

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import net.daum.android.daum.R

object AppWidgetSearchRenderer {
    @SuppressLint("NewApi")
    fun setupSearchViews(views: RemoteViews, context: Context, isTransparency: Boolean) {
        // RemoteViews applies this by calling setBackgroundResource on the remote view with the
        // chosen drawable id.
        views.setInt(R.id.background, "setBackgroundResource", if (isTransparency) R.drawable.bg_appwidget_search_transparency else R.drawable.bg_appwidget_search)
        views.setTextColor(R.id.appwidget_search_bar,
                ContextCompat.getColor(context, if (isTransparency) R.color.appwidget_search_input_transparency else R.color.appwidget_search_input))

        val requestCode = 1010
        setLogoClickIntent(views, context, requestCode, "search logo")
        // The daFlag and DA values are put into the intent exactly as given.
        setTextClickIntent(views, context, requestCode, "search text", daFlag = 0x41200000)
        setVoiceClickIntent(views, context, requestCode, "search voice", da = "4SF")
        setMusicClickIntent(views, context, requestCode, "search music", da = "4SG")
        setFlowerClickIntent(views, context, requestCode, "search flower", da = "4SW")
        setCodeClickIntent(views, context, requestCode, "search code")
    }

    @SuppressLint("NewApi")
    fun createSimpleSearchViews(context: Context) = RemoteViews(context.packageName, R.layout.view_noti_simple_search_special).apply {
        // The same six buttons as setupSearchViews, but with request code 100, dpath labels
        // prefixed with "simplesearch" and their own extra values. This layout gets no background
        // or text-color setup.
        val requestCode = 100
        setLogoClickIntent(this, context, requestCode, "simplesearch logo")
        setTextClickIntent(this, context, requestCode, "simplesearch text", daFlag = 0x4000000)
        setVoiceClickIntent(this, context, requestCode, "simplesearch voice", da = "ACF")
        setMusicClickIntent(this, context, requestCode, "simplesearch music", da = "ACG")
        setFlowerClickIntent(this, context, requestCode, "simplesearch flower", da = "ACW")
        setCodeClickIntent(this, context, requestCode, "simplesearch code")
    }

    /**
     * Each helper builds an intent with only a data URI and extras, and no component. The activity
     * that opens is found by matching the daumapps URI when the PendingIntent fires.
     */
    private fun setTextClickIntent(views: RemoteViews, context: Context, requestCode: Int, dpath: String, daFlag: Int) {
        val intent = Intent()
        intent.putExtra("net.daum.android.daum.parent", "appwidget")
        intent.data = Uri.parse("daumapps://search")
        intent.putExtra("daFlag", daFlag)
        intent.putExtra("dpath", dpath)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so a
        // changed dpath or daFlag takes effect on the next render. FLAG_IMMUTABLE keeps the sender
        // from changing the intent.
        views.setOnClickPendingIntent(R.id.appwidget_search_bar, PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    private fun setLogoClickIntent(views: RemoteViews, context: Context, requestCode: Int, dpath: String) {
        val intent = Intent()
        intent.putExtra("net.daum.android.daum.parent", "appwidget")
        intent.data = Uri.parse("daumapps://open")
        intent.putExtra("dpath", dpath)
        views.setOnClickPendingIntent(R.id.appwidget_search_logo, PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    private fun setVoiceClickIntent(views: RemoteViews, context: Context, requestCode: Int, dpath: String, da: String) {
        val intent = Intent()
        intent.putExtra("net.daum.android.daum.parent", "appwidget")
        intent.data = Uri.parse("daumapps://voiceSearch?type=total")
        intent.putExtra("DA", da)
        intent.putExtra("dpath", dpath)
        views.setOnClickPendingIntent(R.id.appwidget_search_voice, PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    private fun setMusicClickIntent(views: RemoteViews, context: Context, requestCode: Int, dpath: String, da: String) {
        val intent = Intent()
        intent.putExtra("net.daum.android.daum.parent", "appwidget")
        intent.data = Uri.parse("daumapps://musicSearch")
        intent.putExtra("DA", da)
        intent.putExtra("dpath", dpath)
        views.setOnClickPendingIntent(R.id.appwidget_search_music, PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    private fun setFlowerClickIntent(views: RemoteViews, context: Context, requestCode: Int, dpath: String, da: String) {
        val intent = Intent()
        intent.putExtra("net.daum.android.daum.parent", "appwidget")
        intent.data = Uri.parse("daumapps://flowerSearch")
        intent.putExtra("DA", da)
        intent.putExtra("dpath", dpath)
        views.setOnClickPendingIntent(R.id.appwidget_search_flower, PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    private fun setCodeClickIntent(views: RemoteViews, context: Context, requestCode: Int, dpath: String) {
        val intent = Intent()
        intent.putExtra("net.daum.android.daum.parent", "appwidget")
        intent.data = Uri.parse("daumapps://codeSearch")
        intent.putExtra("dpath", dpath)
        views.setOnClickPendingIntent(R.id.appwidget_search_code, PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    @SuppressLint("NewApi")
    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, isTransparency: Boolean) {
        // Both layouts get the same setup, so clicks and styling match whichever one the system
        // shows.
        val viewsLand = RemoteViews(context.packageName, R.layout.view_appwidget_search_special_4x1_land)
        setupSearchViews(viewsLand, context, isTransparency)
        val viewsDefault = RemoteViews(context.packageName, R.layout.view_appwidget_search_special_4x1)
        setupSearchViews(viewsDefault, context, isTransparency)
        // The two-argument RemoteViews constructor takes the landscape views first and the
        // portrait views second. The system then switches between viewsLand and viewsDefault as
        // the orientation changes.
        appWidgetManager.updateAppWidget(appWidgetId, RemoteViews(viewsLand, viewsDefault))
    }

    fun updateWidgets(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray?, isTransparency: Boolean) {
        // A null or empty id array ends the call without touching the manager.
        if (appWidgetIds == null || appWidgetIds.isEmpty()) return
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId, isTransparency)
        }
    }
}
