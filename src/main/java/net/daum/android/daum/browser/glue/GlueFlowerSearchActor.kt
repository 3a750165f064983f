/*
 * Handles flower-search commands by first path segment, ignoring case. scan encodes the DA query
 * value into an OpenFlowerSearch.Param, sets that JSON on an OpenFlowerSearch built from the view
 * and runs it. history opens the special-search history screen for SpecialSearch.Flower using the
 * view's context. Both return success, any other segment returns the unknown-command code, and
 * purge() runs afterwards.
 */
package net.daum.android.daum.browser.glue

import android.content.Context
import android.view.View
import android.webkit.WebView
import java.lang.ref.WeakReference
import net.daum.android.daum.browser.jsobject.action.OpenFlowerSearch
import net.daum.android.daum.core.model.specialsearch.SpecialSearch
import net.daum.android.daum.features.specialsearch.SpecialSearchFeature
import net.daum.android.daum.core.common.utils.serialization.daumJson

class GlueFlowerSearchActor : GlueActor() {
    companion object {
        private const val FLOWER_HOST_NAME_SCAN = "scan"
        private const val FLOWER_HOST_NAME_HISTORY = "history"
        private const val URI_QUERY_DA = "DA"
    }

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        return when {
            FLOWER_HOST_NAME_SCAN.equals(request.firstPathSegment, ignoreCase = true) -> run {
                val imagePayload = OpenFlowerSearch.Param().apply {
                    // A missing DA parameter is sent as an empty string rather than left out.
                    da = request.uri.getQueryParameter(URI_QUERY_DA) ?: ""
                }
                // paramJson must be set before run(). If encoding throws, nothing runs, but
                // success is still returned.
                runCatching {
                    daumJson.encodeToString(OpenFlowerSearch.Param.serializer(), imagePayload)
                }.onSuccess { imagePayloadJson ->
                    OpenFlowerSearch(view).apply {
                        paramJson = imagePayloadJson
                    }.run()
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS

            }

            FLOWER_HOST_NAME_HISTORY.equals(request.firstPathSegment, ignoreCase = true) -> run {
                // Wrapping the view in a WeakReference and reading it at once gives back the view
                // itself. The history screen opens only when the resolved context is non-null.
                val host: Context? = WeakReference<View>(view).get()?.context
                if (host != null) {
                    SpecialSearchFeature.openSpecialSearchHistory(host, SpecialSearch.Flower)
                }
                GlueActor.GLUE_ACTOR_RESULT_SUCCESS
            }

            else -> GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }.also { purge() }
    }

    override fun purge() {}
}
