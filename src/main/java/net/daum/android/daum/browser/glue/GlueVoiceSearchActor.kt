/*
 * Matches "listen" against the first path segment in any letter case, without checking the view's
 * type. The DA query value, or an empty string when it is absent, goes into OpenVoiceSearch.Param,
 * which is encoded to JSON and set as the action's paramJson before the action runs. Other
 * segments get the unknown-command result, and purge() runs either way.
 */
package net.daum.android.daum.browser.glue

import android.webkit.WebView
import net.daum.android.daum.browser.jsobject.action.OpenVoiceSearch
import net.daum.android.daum.core.common.utils.serialization.daumJson

/**
 * "daum.voiceSearch": "listen" opens voice search with the page's DA value, as the music search
 * actor does for "listen".
 */
class GlueVoiceSearchActor : GlueActor() {
    companion object {
        private const val VOICE_HOST_NAME_LISTEN = "listen"
        private const val URI_QUERY_DA = "DA"
    }

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        return (if (VOICE_HOST_NAME_LISTEN.equals(request.firstPathSegment, ignoreCase = true)) {
            val payload = OpenVoiceSearch.Param().apply {
                da = request.uri.getQueryParameter(URI_QUERY_DA) ?: ""
            }
            runCatching {
                // The action runs only when encoding succeeds, but the success result does not
                // depend on it.
                daumJson.encodeToString(OpenVoiceSearch.Param.serializer(), payload)
            }.onSuccess { payloadJson ->
                OpenVoiceSearch(view).apply {
                    paramJson = payloadJson
                }.run()
            }
            GlueActor.GLUE_ACTOR_RESULT_SUCCESS
        } else {
            GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }).also { purge() }
    }

    override fun purge() {}
}
