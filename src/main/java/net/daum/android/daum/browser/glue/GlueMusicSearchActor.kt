package net.daum.android.daum.browser.glue

import android.content.Context
import android.view.View
import android.webkit.WebView
import java.lang.ref.WeakReference
import unnamed.JsonHolder
import unnamed.MusicPayload
import unnamed.SpecialHistoryTargets
import unnamed.SpecialSearchHelper
import unnamed.UriParts
import unnamed.WebCommandTask

class GlueMusicSearchActor : GlueActor() {
    companion object {
        private const val MUSIC_HOST_NAME_LISTEN = "listen"
        private const val MUSIC_HOST_NAME_HISTORY = "history"
        private const val URI_QUERY_DA = "DA"
    }

    override fun execute(
        view: WebView,
        request: UriParts,
        provider: SchemeDataProvider,
    ): Int {
        return when {
            // "listen" forwards the DA query value as musicText. A missing DA is sent as an empty
            // string.
            MUSIC_HOST_NAME_LISTEN.equals(request.firstSegment, ignoreCase = true) -> run {
                val musicPayload = MusicPayload().apply {
                    musicText = request.uri.getQueryParameter(URI_QUERY_DA) ?: ""
                }
                // If encoding throws, the command task is skipped but SUCCESS is still returned.
                runCatching {
                    JsonHolder.codec.encode(MusicPayload.serializer(), musicPayload)
                }.onSuccess { musicPayloadJson ->
                    WebCommandTask(view, 2).apply {
                        cmdPayloadStr = musicPayloadJson
                    }.run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            MUSIC_HOST_NAME_HISTORY.equals(request.firstSegment, ignoreCase = true) -> run {
                // If no context is obtained, the history page is not opened, yet SUCCESS is still
                // returned.
                val host: Context? = WeakReference<View?>(view).get()?.context
                if (host != null) {
                    SpecialSearchHelper.openHistoryPage(host, SpecialHistoryTargets.history)
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }.also { purge() }
    }

    override fun purge() {}
}
