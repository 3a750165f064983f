package net.daum.android.daum.browser.glue

import android.webkit.WebView
import unnamed.UriParts
import unnamed.WebCommandTask

class GlueCodeSearchActor : GlueActor() {

    override fun execute(
        view: WebView,
        request: UriParts,
        provider: SchemeDataProvider,
    ): Int {
        // Only a "scan" segment, ignoring case, runs the command task, and no payload is set on
        // it. Anything else is an unknown command.
        return (if (request.firstSegment.equals("scan", ignoreCase = true)) {
            WebCommandTask(view, 0).run()
            GlueActor.GLUE_ACTOR_RESULT_SUCCESS
        } else {
            GlueActor.GLUE_ACTOR_RESULT_UNKNOWN_COMMAND
        }).also { purge() }
    }

    override fun purge() {}
}
