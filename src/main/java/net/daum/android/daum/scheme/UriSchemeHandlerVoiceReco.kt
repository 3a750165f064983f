package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.tiara.ProtocolTiara
import net.daum.android.daum.util.AppWidgetUtils
import net.daum.android.daum.voice.VoiceSearchParams

class UriSchemeHandlerVoiceReco : UriSchemeHandler() {
    override fun processUriScheme(activity: Activity, uri: Uri): Boolean {
        // Read once so that the same flag both gates tracking and is passed on as params.widget.
        val fromAppWidget = AppWidgetUtils.fromAppWidget(activity.intent)
        if (!fromAppWidget) {
            ProtocolTiara.daumApps.newBuilder()
                .formatName("voice_reco")
                .track()
        }
        // Either URL is null when the query omits it, and it is forwarded as is.
        val onSuccessUrl = uri.getQueryParameter("onSuccessUrl")
        val onErrorUrl = uri.getQueryParameter("onErrorUrl")
        val params = VoiceSearchParams()
        params.widget = fromAppWidget
        params.voiceMode = 1
        params.searchUrl = onSuccessUrl
        params.searchFailureUrl = onErrorUrl
        FlexibleSearchActivity.startVoiceSearchActivity(activity, params)
        return true
    }
}
