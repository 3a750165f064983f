/*
 * Handles the image search scheme. It logs non-widget launches, updates the shared DA value, and
 * then starts the flower search capture screen.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils

/**
 * 이미지 검색을 실행한다.
 */
internal class UriSchemeHandlerImageSearch : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val fromAppWidget = AppWidgetUtils.fromAppWidget(activity.intent)
        if (!fromAppWidget) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("image_search")
                .track()
            // Outside a widget launch, a nonempty DA query value overwrites schemeParams.daParams;
            // otherwise the stored value stays.
            val daParamUri = uri.getQueryParameter("DA")
            if (!daParamUri.isNullOrEmpty()) {
                schemeParams.daParams = daParamUri
            }
        } else if (schemeParams.daParams.isNullOrEmpty()) {
            // A widget launch sets a fixed default only when schemeParams.daParams is null or
            // empty.
            schemeParams.daParams = "1SE"
        }
        // Starts the same capture screen as flower search (this build's capture page has no
        // separate object-search mode).
        val params = FlowerSearchParams(
            widget = fromAppWidget,
        )
        // The params carry only the widget flag, and every other field keeps its default.
        FlexibleSearchDarkActivity.startFlowerSearch(activity, params, null)
        return true
    }
}
