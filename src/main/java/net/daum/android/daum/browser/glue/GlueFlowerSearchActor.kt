package net.daum.android.daum.browser.glue

import android.content.Context
import android.view.View
import android.webkit.WebView
import java.lang.ref.WeakReference
import unnamed.ImagePayload
import unnamed.JsonHolder
import unnamed.SearchHistoryTargets
import unnamed.SpecialSearchHelper
import unnamed.UriParts
import unnamed.WebCommandTask

class GlueFlowerSearchActor : GlueActor() {
    companion object {
        private const val FLOWER_HOST_NAME_SCAN = "scan"
        private const val FLOWER_HOST_NAME_HISTORY = "history"
        private const val URI_QUERY_DA = "DA"
    }

    override fun execute(
        view: WebView,
        request: UriParts,
        provider: SchemeDataProvider,
    ): Int {
        return when {
            // "scan" forwards the DA query value as imageText. A missing DA is sent as an empty
            // string.
            FLOWER_HOST_NAME_SCAN.equals(request.firstSegment, ignoreCase = true) -> run {
                val imagePayload = ImagePayload().apply {
                    imageText = request.uri.getQueryParameter(URI_QUERY_DA) ?: ""
                }
                // If encoding throws, the command task is skipped but SUCCESS is still returned.
                runCatching {
                    JsonHolder.codec.encode(ImagePayload.serializer(), imagePayload)
                }.onSuccess { imagePayloadJson ->
                    WebCommandTask(view, 1).apply {
                        cmdPayloadStr = imagePayloadJson
                    }.run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS

            }

            FLOWER_HOST_NAME_HISTORY.equals(request.firstSegment, ignoreCase = true) -> run {
                // If no context is obtained, the history page is not opened, yet SUCCESS is still
                // returned.
                val host: Context? = WeakReference<View>(view).get()?.context
                if (host != null) {
                    SpecialSearchHelper.openHistoryPage(host, SearchHistoryTargets.history)
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }.also { purge() }
    }

    override fun purge() {}
}
