/*
 * Opens integrated search with the URI's keyword, the widget flag, and the DA type held in the
 * shared schemeParams.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.ui.search.SearchActivity
import net.daum.android.daum.ui.search.SearchIntentExtras
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils

/**
 * 앱을 통합검색으로 실행한다.
 */
internal class UriSchemeHandlerSearch : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val fromAppWidget = AppWidgetUtils.fromAppWidget(activity.intent)
        // Launches from an app widget skip the tracking event.
        if (!fromAppWidget) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("search")
                .track()
        }
        // keyword is null when the URI has no keyword query parameter, and it is passed on as is.
        val extras = SearchIntentExtras(
            isLaunchedByWidget = fromAppWidget,
            keyword = uri.getQueryParameter("keyword"),
            daParamType = schemeParams.daType,
        )
        SearchActivity.start(activity, extras)
        return true
    }
}
