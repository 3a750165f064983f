/*
 * Handles the voice-search scheme: it records a tracking event unless the request came from an app
 * widget, settles the DA value in schemeParams, and opens voice search through
 * FlexibleSearchActivity. Outside a widget, a non-empty DA query parameter overwrites
 * schemeParams.daParams. From a widget, the query is ignored, and "1SF" fills the value only when
 * none is set yet. The handler then reports the URI as handled.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.voice.VoiceSearchParams

class UriSchemeHandlerVoiceSearch : UriSchemeHandler() {
    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        val isWidget = AppWidgetUtils.fromAppWidget(activity.intent)
        if (!isWidget) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("voice_search")
                .track()
            val da = uri.getQueryParameter("DA")
            // An empty or missing DA leaves whatever schemeParams already held, so voice search
            // may receive an earlier value or none.
            if (!da.isNullOrEmpty()) {
                schemeParams.daParams = da
            }
        } else if (schemeParams.daParams.isNullOrEmpty()) {
            schemeParams.daParams = "1SF" // 위젯 DA 기본값
        }
        // This build's voice page takes no service type (the "type" parameter).
        val params = VoiceSearchParams(
            widget = isWidget,
            daParam = schemeParams.daParams,
        )
        FlexibleSearchActivity.startVoiceSearchActivity(activity, params)
        return true
    }

    companion object {
        private const val PARAMETER_NAME_TYPE = "type"
        private const val SERVICE_TYPE_WEB = "web"
        private const val SERVICE_TYPE_LOCAL = "local"
        private const val SERVICE_TYPE_DICTATION = "dictation"

        private fun getServiceType(type: String?): String = when (type) {
            SERVICE_TYPE_LOCAL -> "LOCAL"
            SERVICE_TYPE_DICTATION -> "DICTATION"
            SERVICE_TYPE_WEB -> "WEB"
            else -> "WEB"
        }
    }
}
