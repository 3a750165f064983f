package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.voice.VoiceSearchParams

class UriSchemeHandlerVoiceRecg : UriSchemeHandler() {
    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        // Tracking is skipped for app-widget launches, so only scheme launches are counted.
        if (!AppWidgetUtils.fromAppWidget(activity.intent)) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("voice_recg")
                .track()
        }
        // This build's voice page has no recognition mode that hands its text to onSuccessUrl or
        // onErrorUrl (nor a title, guide, timeout, encoding or service type): it opens voice search.
        // The DA value here is always the fixed "DA", whatever the caller's query holds.
        val params = VoiceSearchParams(daParam = "DA")
        FlexibleSearchActivity.startVoiceSearchActivity(activity, params)
        return true
    }

    companion object {
        private const val PARAM_SERVICE_TYPE = "serviceType"
        private const val PARAM_TITLE = "title"
        private const val PARAM_GUIDE = "guide"
        private const val PARAM_RECO_TIMEOUT_SEC = "recoTimeoutSec"
        private const val PARAM_ENCODING = "encoding"
        private const val SERVICE_TYPE_WEB = "web"
        private const val SERVICE_TYPE_LOCAL = "local"
        private const val SERVICE_TYPE_DICTATION = "dictation"
        /**
         * A missing or unknown serviceType maps to "WEB". The "web" value reaches that same
         * default.
         */
        private fun getServiceType(uri: Uri): String {
            return when (uri.getQueryParameter(PARAM_SERVICE_TYPE)) {
                SERVICE_TYPE_LOCAL -> "LOCAL"
                SERVICE_TYPE_DICTATION -> "DICTATION"
                else -> "WEB"
            }
        }
    }
}
