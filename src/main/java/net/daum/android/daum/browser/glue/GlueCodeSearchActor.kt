/*
 * Handles the code-search command: a first path segment of scan, in any case, runs OpenCodeSearch
 * on the view and returns success, and any other segment returns the unknown-command code.
 */
package net.daum.android.daum.browser.glue

import android.webkit.WebView
import net.daum.android.daum.browser.jsobject.action.OpenCodeSearch

class GlueCodeSearchActor : GlueActor() {

    override fun execute(
        view: WebView,
        request: SchemeActorRequest,
        provider: SchemeDataProvider,
    ): Int {
        return (if (request.firstPathSegment.equals("scan", ignoreCase = true)) {
            OpenCodeSearch(view).run()
            GlueActor.GLUE_ACTOR_RESULT_SUCCESS
        } else {
            GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }).also { purge() }
    }

    override fun purge() {}
}
