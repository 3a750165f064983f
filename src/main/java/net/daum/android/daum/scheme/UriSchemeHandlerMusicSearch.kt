/*
 * Starts music search and logs non-widget launches. It settles the DA value in the shared
 * schemeParams, then passes it along with the widget flag.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.music.MusicSearchParams
import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils

/**
 * 음악 검색을 실행한다.
 */
internal class UriSchemeHandlerMusicSearch : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val fromAppWidget = AppWidgetUtils.fromAppWidget(activity.intent)
        if (!fromAppWidget) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("music_search")
                .track()
            // A nonempty DA query value replaces the stored one, and an empty or missing value
            // keeps it.
            val daParamUri = uri.getQueryParameter("DA")
            if (!daParamUri.isNullOrEmpty()) {
                schemeParams.daParams = daParamUri
            }
        } else if (schemeParams.daParams.isNullOrEmpty()) {
            // Widget launches use a fixed default, but only when nothing is stored yet.
            schemeParams.daParams = "1SG"
        }
        val params = MusicSearchParams(
            widget = fromAppWidget,
            daParam = schemeParams.daParams,
        )
        FlexibleSearchActivity.startMusicSearchActivity(activity, params)
        return true
    }
}
