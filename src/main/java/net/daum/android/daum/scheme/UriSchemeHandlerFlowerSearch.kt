/*
 * Starts the flower photo search. It takes the DA value it passes along either from the URI or
 * from a widget default, and stores that value in the shared schemeParams.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils

/**
 *
 * 꽃 촬영 검색을 실행한다.
 * 위젯에서 실행된 경우와 아닌 경우 모두 처리한다.
 */
internal class UriSchemeHandlerFlowerSearch : UriSchemeHandler() {

    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val fromAppWidget = AppWidgetUtils.fromAppWidget(activity.intent)
        if (!fromAppWidget) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("flower_search")
                .track()
            // A non-widget launch takes DA from the URI query, and an absent or empty DA leaves
            // the stored schemeParams value in place.
            val daParamUri = uri.getQueryParameter("DA")
            if (!daParamUri.isNullOrEmpty()) {
                schemeParams.daParams = daParamUri
            }
        } else if (schemeParams.daParams.isNullOrEmpty()) {
            // A widget launch fills in a fixed default only when no DA value is already stored.
            schemeParams.daParams = "1SE"
        }
        val params = FlowerSearchParams(
            daParam = schemeParams.daParams,
            widget = fromAppWidget,
        )
        FlexibleSearchDarkActivity.startFlowerSearch(activity, params, null)
        return true
    }
}
