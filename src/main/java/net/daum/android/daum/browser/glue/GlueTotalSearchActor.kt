/*
 * Acts only when the view is an AppWebView and the first path segment equals "open" in any letter
 * case. The keyword query value is put into an OpenSearchBox.Param, encoded to JSON and handed to
 * an OpenSearchBox that runs at once. Any other request returns the unknown-command result, and
 * purge(), which does nothing here, runs after either outcome.
 */
package net.daum.android.daum.browser.glue

import android.webkit.WebView
import net.daum.android.daum.browser.jsobject.action.OpenSearchBox
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.webkit.AppWebView

/**
 * "daum.search": "open" opens the search box with the "keyword" query value, as the page's
 * openSearchBox(keyword) call does.
 */
class GlueTotalSearchActor : GlueActor() {
    companion object {
        private const val SEARCH_HOST_NAME_OPEN = "open"
        private const val URI_QUERY_KEYWORD = "keyword"
    }

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        return (if (view is AppWebView && SEARCH_HOST_NAME_OPEN.equals(request.firstPathSegment, ignoreCase = true)) {
            val param = OpenSearchBox.Param().apply {
                keyword = request.uri.getQueryParameter(URI_QUERY_KEYWORD)
            }
            runCatching {
                // A missing keyword is encoded as null. If encoding fails, the box is not opened,
                // but success is returned either way.
                daumJson.encodeToString(OpenSearchBox.Param.serializer(), param)
            }.onSuccess { paramJson ->
                OpenSearchBox(view, paramJson).run()
            }
            GlueActor.GLUE_ACTOR_RESULT_SUCCESS
        } else {
            GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }).also { purge() }
    }

    override fun purge() {}
}
