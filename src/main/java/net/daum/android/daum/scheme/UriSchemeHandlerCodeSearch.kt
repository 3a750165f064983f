/*
 * Starts the code search screen and logs the launch unless it came from an app widget.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils

/**
 *
 * 코드 검색 실행한다.
 */
internal class UriSchemeHandlerCodeSearch : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        // Widget launches skip the tracking event, so only launches from other sources are counted
        // under this name.
        if (!AppWidgetUtils.fromAppWidget(activity.intent)) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("code_search")
                .track()
        }
        FlexibleSearchDarkActivity.startCodeSearch(activity, null)
        return true
    }
}
