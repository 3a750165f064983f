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
        // This build's voice page has no recognition mode that hands its text to onSuccessUrl or
        // onErrorUrl: it opens voice search.
        val params = VoiceSearchParams(widget = fromAppWidget)
        FlexibleSearchActivity.startVoiceSearchActivity(activity, params)
        return true
    }
}
